package com.privetia.app.ui.player

import kotlinx.coroutines.delay

/**
 * skipHandler 中：延迟 180ms 后调用 finishAndOpenFloating
 */
private suspend fun VideoPlayerActivity3.finishAfterSkipDelay() {
    // Suspends without blocking the thread, so the UI keeps running during the 180 ms.
    delay(180)
    finishAndOpenFloating()
}
