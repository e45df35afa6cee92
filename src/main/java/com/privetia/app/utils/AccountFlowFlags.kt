package com.privetia.app.utils

/**
 * Set just before ForgotPasswordActivity (password reset) and SocialBindActivity (identity bound,
 * logged in) finish on success, and cleared when they open. The login sheet reads them when it
 * comes back into view.
 */
var forgotPasswordSuccess = false
var socialBindSuddess = false
