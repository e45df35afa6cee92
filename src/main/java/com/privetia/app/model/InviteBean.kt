/*
 * Mutable holder for an invite code and its sign, both starting empty.
 */
package com.privetia.app.model

class InviteBean {
    var invite_code: String = ""//邀请码
    var invite_sign: String = ""//口令
}
