/*
 * Gives a height of 150 dp in pixels, using the fragment's current context.
 */
package com.privetia.app.ui.chatroom

import com.privetia.app.utils.UIUtil

internal class ChatFragmentSetUpPanel11(private val fragment: ChatFragment) : Function0<Int> {
    override fun invoke(): Int = UIUtil.dip2px(fragment.requireContext(), 150)
}
