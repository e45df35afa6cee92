package com.privetia.app.model

/**
 * social_id may be null, while auth_details must always be non-null.
 */
class SocialDetailBean(
    social_id: String?,
    auth_details: AuthSocialDetail
) {
    var social_id: String? = social_id

    var auth_details: AuthSocialDetail = auth_details
}
