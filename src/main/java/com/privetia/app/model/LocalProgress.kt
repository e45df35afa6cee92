package com.privetia.app.model

/**
 * Play progress of a downloaded file; state 1 means watched to the end.
 */
data class LocalProgress(val progress: Long = 0L, val state: Int = 0)
