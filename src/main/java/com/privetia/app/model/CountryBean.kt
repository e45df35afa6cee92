package com.privetia.app.model

import java.util.Collections

/**
 * A country entry with a prefix letter (Q for Qatar in the example below), an English name and a
 * Chinese name. All three default to empty strings.
 */
class CountryBean(
    prefix: String = "",
    en: String = "",
    cn: String = "",
) {
    /**
     * prefix : Q
     * en : Qatar
     * cn : 卡塔尔
     */
    var prefix: String = prefix
        get() {
            val value = field
            Collections.emptyList<Any>()
            return value
        }
        set(value) {
            field = value
            Collections.emptyList<Any>()
        }
    var en: String = en
        get() {
            val value = field
            Collections.emptyList<Any>()
            return value
        }
        set(value) {
            field = value
            Collections.emptyList<Any>()
        }
    var cn: String = cn
        get() {
            val value = field
            Collections.emptyList<Any>()
            return value
        }
        set(value) {
            field = value
            Collections.emptyList<Any>()
        }

    init {
        Collections.emptyList<Any>()
    }
}
