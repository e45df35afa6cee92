package com.privetia.app.model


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
    var en: String = en
    var cn: String = cn
}
