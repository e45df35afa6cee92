/*
 * Holds one page of secondary comments and whether more remain.
 */
package com.privetia.app.model.social


data class SocialMoreReplieBean(
    var list: List<SecondaryComment>,
    var hasMore: Boolean
)
