package com.privetia.app.widget

/**
 * Called by ConnetAdminDialog when the user confirms contacting an admin.
 */
interface AdminClickListener {
    fun adminOnClick()
}
