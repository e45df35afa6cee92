/*
 * Groups a mutable VideoBean list with its type_id, rec_name and bgpic.
 */
package com.privetia.app.model

class RecommendRecBean(
    var type_id: Int,
    var rec_name: String,
    var bgpic: String,
    var list: MutableList<VideoBean>
)
