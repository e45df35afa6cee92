/*
 * Holds up to four nullable SocialDetailBean slots; google defaults to null, so three arguments
 * suffice.
 */
package com.privetia.app.model

class SocialListBean(
    wx: SocialDetailBean?,
    qq: SocialDetailBean?,
    sina: SocialDetailBean?,
    google: SocialDetailBean? = null
) {
    var wx: SocialDetailBean? = wx

    var qq: SocialDetailBean? = qq

    var sina: SocialDetailBean? = sina
    var google: SocialDetailBean? = google
}
