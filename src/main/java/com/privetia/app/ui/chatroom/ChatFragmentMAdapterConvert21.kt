/*
 * Callback that stops the voice animation and resets voicePlayingItem to -1.
 */
package com.privetia.app.ui.chatroom

import android.graphics.drawable.AnimationDrawable

internal class ChatFragmentMAdapterConvert21(private val drawable: AnimationDrawable, private val fragment : ChatFragment) : Function0<Unit> {
    override fun invoke() {
        drawable.stop()
        fragment.voicePlayingItem = -1
    }
}
