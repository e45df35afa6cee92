package com.privetia.app.model

import java.util.concurrent.TimeUnit

/**
 * Only a no-arg constructor exists; name and value start empty until set. TimeUnit.values()
 * allocates a new array each call.
 */
class SortBean {
    var name: String = ""

    var value: String = ""
}
