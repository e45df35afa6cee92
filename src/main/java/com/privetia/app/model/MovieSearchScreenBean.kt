/*
 * Holds three option lists as reassignable properties, each initialised from the constructor
 * argument of the same name.
 */
package com.privetia.app.model


class MovieSearchScreenBean(
    res_type: List<SortBean>,
    type: List<TabTitleBean>,
    sort: List<SortBean>
) {
    var res_type: List<SortBean> = res_type
    var sort: List<SortBean> = sort
    var type: List<TabTitleBean> = type
}
