package com.privetia.app.model


/**
 * token has no default and must always be supplied; status, social_id and message default to empty
 * strings.
 */
class SocialLoginCallbackBean(
    status: String = "",
    token: RefreshTokenBean,
    social_id: String = "",
    message: String = ""
) {

    var status: String = status

    /**
     * The setter swaps the whole reference.
     */
    var token: RefreshTokenBean = token

    var social_id: String = social_id

    var message: String = message
}
