/*
 * Gives the resource id of the addmore view as a constant.
 */
package com.privetia.app.ui.chatroom

import com.privetia.app.R

internal object ChatFragmentSetUpPanel12 : Function0<Int> {
    override fun invoke(): Int = R.id.addmore
}
