/*
 * Runs a 60-second countdown that ticks once a second on the fragment's login or signup button.
 * While it runs, the button is not clickable and shows the seconds left. When time runs out, the
 * button is restored and shows the resend-code text.
 */
package com.privetia.app.ui.newlogin

import android.os.CountDownTimer
import com.privetia.app.R

class ResendCountDownTimer(private val fragment: LoginSignupBottomSheetFragment) :
    CountDownTimer(60*1000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000).toInt()
        fragment.binding.btnLoginSignup.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
        fragment.binding.btnLoginSignup.setTextColor(fragment.resources.getColor(R.color.white))

        fragment.binding.btnLoginSignup.isClickable = false
        // The time is formatted as mm:ss and only the seconds part is kept; for example, 59000 ms
        // gives "00:59", which is shown as "59 s".
        val m = String.format("%02d:%02d", seconds/60, seconds%60)
        var s = m.split(":")[1]
        fragment.binding.btnLoginSignup.text = "$s s"
    }

    override fun onFinish() {
        // Clickability, background and text are all reset here because each tick overwrote them.
        fragment.binding.btnLoginSignup.isClickable = true
        fragment.binding.btnLoginSignup.setBackgroundResource(R.drawable.button_login_signup_bg)
        fragment.binding.btnLoginSignup.setTextColor(fragment.resources.getColor(R.color.white))
        fragment.binding.btnLoginSignup.text = fragment.getString(R.string.resend_code)
    }
}
