/*
 * Carries access_token and refresh_token strings, a token_type and an integer expires_in.
 */
package com.privetia.app.model

class RefreshTokenBean(
    var access_token: String, var token_type: String,
    var expires_in: Int, var refresh_token: String
)
