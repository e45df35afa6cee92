package com.privetia.app.model

/**
 * Only a no-arg constructor exists; name and value start empty until set.
 */
class SortBean {
    var name: String = ""

    var value: String = ""
}
