package com.privetia.app.ui.player

/**
 * The player screens' helpers name the controller's loading animation without an import; it is
 * the video controller's own enum.
 */
typealias PlayLoadingAnimation = xyz.doikki.videocontroller.delegate.PlayLoadingAnimation
