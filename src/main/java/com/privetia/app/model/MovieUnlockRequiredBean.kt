/*
 * Carries point requirements for unlocking episodes, with two flags each reachable under two
 * property names.
 */
package com.privetia.app.model


data class MovieUnlockRequiredBean(
    val points_required: Int,
    val current_points: Int,
    val can_unlock: Boolean,
    val points_needed: Int,
    val token_expiry_days: Int,
    var episode_name: String,
    var episode_ids: String,
    var isFinishPreview: Boolean,
    var isDownload: Boolean,
) {
    /**
     * isFinishPreview already generates setFinishPreview, so the JvmName annotations give the
     * alias setters distinct JVM names; the same applies to setDownload on the next line.
     */
    var finishPreview: Boolean get() = isFinishPreview; @JvmName("setFinishPreviewFlag") set(v) { isFinishPreview = v }
    var download: Boolean get() = isDownload; @JvmName("setDownloadFlag") set(v) { isDownload = v }
}
