/*
 * Wraps the given callback as a Function0 and runs it when invoked.
 */
package com.privetia.app.ui.chatroom

internal class ChatFragmentShowLockupTimeSlectorDialog1AlertDialog1(private val callback: () -> Unit) :  Function0<Unit>{
    override fun invoke() {
       callback.invoke()
    }
}
