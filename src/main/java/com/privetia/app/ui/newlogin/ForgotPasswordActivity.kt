/*
 * Runs a two-step password reset screen. The account step collects a phone number or email and a
 * new password typed twice, and the verification step collects a six-digit code that submits the
 * reset. The string field status selects the step and routes the shared button, the back arrow,
 * the back key and the captcha result. A Next click asks LoginViewModel for an image captcha, and
 * a passed captcha is relayed through App.eventViewModelInstance.codeResult, which starts a reset
 * session whose token is then used to request the code. When sending succeeds the screen switches
 * to verification, a 60-second countdown locks the button, and a full six-character code calls
 * setPassWord, whose success sets forgotPasswordSuccess and closes the activity.
 */
package com.privetia.app.ui.newlogin

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityForgotPasswordBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.forgotPasswordSuccess
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

class ForgotPasswordActivity : BaseVMActivity<LoginViewModel, ActivityForgotPasswordBinding>() {

    private var passwordVisible = false

    /**
     * Mirrors passwordVisible for the confirmation field; each eye icon flips only its own flag
     * and input type.
     */
    private var reEnterPasswordVisible = false
    /**
     * Set as a side effect of validateAccountInput to the phone or email error text and shown as a
     * toast when validation fails, so it is only meaningful right after that call.
     */
    private var validationMessage = ""
    /**
     * True when a text watcher last saw a non-empty account and identical password fields; only
     * the password watcher also checks the password rule. Next therefore checks it together with
     * isPasswordReady.
     */
    private var passwordDone = false
    /**
     * Either "phone_email" for the account step or "otp_verification" for the code step;
     * showAccountStep and gotoOtpVerification are the only writers, and every branch on the step
     * compares against these literals.
     */
    private var status = "phone_email"
    /**
     * Account text captured when a passed captcha starts the reset, and embedded in the
     * verification message.
     */
    private var phoneEmail = ""
    /**
     * Token from the forgetInit response; both code sending and setPassWord pass it, so the
     * verification step relies on it having been filled.
     */
    private var sessionToken = ""
    private var otpCode = ""
    /**
     * Set to "phone" or "email" when forgetInit arrives, and reused for resend requests.
     */
    private var type = ""

    /**
     * Holds the latest countdown so the back arrow and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Latest captcha popup; rebuilt on every captcha emission and shown again with an error when a
     * check fails.
     */
    private var mImageCodeVerifyPop: ImageCodeVerifyPop? = null

    companion object {

        /**
         * Builds the explicit intent callers use to open this screen; it carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The integrity check runs before super.onCreate, so on failure the process exits before
        // any layout or view model is set up.
        if (!IntegrityChecker.verify(this)) {
            Runtime.getRuntime().exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Requests that the soft keyboard be shown when the window takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        passwordDone = false
    }

    override fun getRootLayout(): View {
        // mBinding is assigned here; every listener and observer below reads views through it.
        mBinding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * The system back key only leaves from the account step; on the verification step it is
     * ignored and ivBack is the way back, which also cancels the countdown.
     */
    override fun onBackPressed() {
        if (status == "phone_email") {
            super.onBackPressed()
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Any generic request error only removes the loading dialog shown before the request.
        mViewModel.errorResponse.observe(this, Observer {
            dismissLoadingExt()
        })

        // Each new captcha image, whether from Next, resend or the popup's refresh button, opens a
        // fresh popup.
        mViewModel.userCaptchaData.observe(
            this,
            Observer {
                showImgCodePop(it)
            }
        )

        mViewModel.checkCaptchaData.observe(
            this,
            Observer {
                // An empty msg means the captcha passed, and its key is published on the shared
                // codeResult so the step-specific request runs in one place. Otherwise the popup,
                // hidden on submit, is toggled back with its error state.
                if (TextUtils.isEmpty(it.msg)) {
                    App.eventViewModelInstance.codeResult.value = it.key
                } else {

                    dismissLoadingExt()

                    if (mImageCodeVerifyPop != null) {
                        mImageCodeVerifyPop?.toggle()
                        mImageCodeVerifyPop?.setErrorStatus(true)
                    }
                }
            }
        )

        // Relays a passed captcha into the next request. The value is reset to null first so a
        // later subscription does not replay the same key, and the null check skips the callback
        // fired by that reset.
        App.eventViewModelInstance.codeResult.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(it: String?) {
                    if (it != null) {
                        App.eventViewModelInstance.codeResult.value = null

                        // On the account step the key starts the reset session. On the
                        // verification step it only re-sends the code with the stored type and
                        // sessionToken, so the key itself is not passed on.
                        if (status == "phone_email") {
                            phoneEmail = mBinding.etPhoneEmail.text.toString()
                            Log.e("test_forgot", "initData " + phoneEmail)
                            mViewModel.requestForgotPwdInitData(phoneEmail, it, false)
                        } else {
                            Log.e("test_forgot", "codeData " + type)
                            mViewModel.requestForgotPwdSendCodeData(type, sessionToken, false)

                        }

                    }
                }
            }
        )



        // Response to starting the reset: stores the session token and at once requests the code,
        // so the loading dialog stays up across both calls. A null response ends the flow and
        // removes the dialog.
        mViewModel.forgetInit.observe(
            this,
            Observer {
                if (it != null) {
                    Log.e("test_forgot", "it = " + it.email  + " " + it.email_str)
                    sessionToken = it.session_token
                    //get email or phone
                    type = if(isPhoneInput(mBinding.etPhoneEmail.text.toString()))
                        "phone"
                    else
                        "email"

                    // type is derived from the account field as it reads at this moment: any text
                    // without "@" counts as a phone.
                    mViewModel.requestForgotPwdSendCodeData(
                        type,
                        sessionToken,
                        false
                    )
                } else {
                    dismissLoadingExt()
                }
            }
        )


        // Code sent: switches to verification and starts a 60-second countdown that ticks once a
        // second. Each emission, resends included, creates a new timer and stores it in
        // countDownTimer.
        mViewModel.forgetSendCode.observe(
            this,
            Observer {

                dismissLoadingExt()

                gotoOtpVerification()

                countDownTimer = (object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                        // Convert milliseconds to minutes and seconds
                        val totalSeconds = (millisUntilFinished / 1000).toInt()
                        val minutes: Int = totalSeconds / 60
                        val seconds: Int = totalSeconds % 60

                        // Each tick re-applies the hint background and disables the button, so no
                        // new code can be requested while counting down.
                        mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        mBinding.btnNext.setTextColor(resources.getColor(R.color.white))

                        // Disable button clickability
                        mBinding.btnNext.isClickable = false

                        // Show only the seconds part on the button
                        val timeLeftFormatted: String = String.format("%02d:%02d", minutes, seconds)
                        // Example: millisUntilFinished 45300 gives totalSeconds 45, minutes 0 and
                        // seconds 45, formatted "00:45"; the part after the colon makes the label
                        // "45 s".
                        val timeLeft = timeLeftFormatted.split(":")[1]
                        mBinding.btnNext.text = timeLeft + " s"
                    }

                    // Restores the normal button. Since status is still "otp_verification", the
                    // next click takes the resend path.
                    override fun onFinish() {
                        mBinding.btnNext.isClickable = true
                        mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
                        mBinding.btnNext.setTextColor(resources.getColor(R.color.black))

                        // Offer to resend the code
                        mBinding.btnNext.text = getString(R.string.resend_code)
                    }
                }).start()
            }
        )

        // A successful reset sets forgotPasswordSuccess, which initData resets to false, and
        // closes the screen.
        mViewModel.setPassWord.observe(
            this,
            Observer {
                forgotPasswordSuccess = true
                finish()

            }
        )


        // Only code 1010 is handled: its message is shown and the typed code is wiped. Clearing
        // etCode fires its watcher with length 0, which also empties the six boxes, and focus
        // returns to etCode for retyping. Other codes are only logged.
        mViewModel.forgotPasswordErrorResponse.observe(
            this,
            Observer {
                Log.e("test_forgot", it.message + " " + it.code)
                if(it.code == 1010) {
                    mBinding.tvIncorrectOtpCode.visibility = View.VISIBLE
                    mBinding.tvIncorrectOtpCode.text = it.message
                    mBinding.et1.setText("")
                    mBinding.et2.setText("")
                    mBinding.et3.setText("")
                    mBinding.et4.setText("")
                    mBinding.et5.setText("")
                    mBinding.et6.setText("")
                    mBinding.etCode.setText("")

                    mBinding.etCode.requestFocus()
                    showKeyboard(mBinding.etCode)
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        countDownTimer?.cancel() // Cancel the CountDownTimer when the activity is destroyed
    }

    override fun setListener() {
        super.setListener()

        with(mBinding) {
            // Any focus change on the three input fields sets their background to transparent.
            etPhoneEmail.setOnFocusChangeListener { view, hasFocus ->
                etPhoneEmail.setBackgroundColor(Color.TRANSPARENT)
            }

            etPassword.setOnFocusChangeListener { view, hasFocus ->
                etPassword.setBackgroundColor(Color.TRANSPARENT)
            }

            etReEnterPassword.setOnFocusChangeListener { view, hasFocus ->
                etReEnterPassword.setBackgroundColor(Color.TRANSPARENT)
            }

            // Tapping the container hides the keyboard for whichever of the four inputs holds it.
            cl.setOnClickListener {
                hideKeyboard(etPhoneEmail)
                hideKeyboard(etPassword)
                hideKeyboard(etReEnterPassword)
                hideKeyboard(etCode)
            }

            // The six boxes only display characters; tapping any of them sends input to the single
            // etCode field, which the watcher below splits across the boxes.
            et1.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            et2.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            et3.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            et4.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            et5.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            et6.setOnClickListener {
                etCode.requestFocus()
                showKeyboard(etCode)
            }

            // Matches onBackPressed on the account step by closing the screen. On the verification
            // step it instead returns to the account step with the code cleared and the countdown
            // stopped.
            ivBack.setOnClickListener {
                if (status == "phone_email") {
                    finish()
                } else if (status == "otp_verification") {
                    // The countdown is cancelled before returning to the account step so that
                    // onTick cannot overwrite the button state set by showAccountStep. etCode
                    // is cleared as well.
                    mBinding.et1.setText("")
                    mBinding.et2.setText("")
                    mBinding.et3.setText("")
                    mBinding.et4.setText("")
                    mBinding.et5.setText("")
                    mBinding.et6.setText("")
                    mBinding.etCode.setText("")
                    countDownTimer?.cancel()
                    showAccountStep()
                }
            }

            ivCancel.setOnClickListener {
                finish()
            }

            // Switching inputType between plain text and the password variation shows or masks the
            // text, and setSelection puts the cursor back at the end after the type change.
            ivEye.setOnClickListener {
                if (passwordVisible) {
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivEye.setImageResource(R.drawable.ic_eye_close)
                    passwordVisible = false
                } else {
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT
                    ivEye.setImageResource(R.drawable.ic_eye_open)
                    passwordVisible = true
                }
                etPassword.setSelection(etPassword.text.length)
            }

            // Same show or mask toggle for the confirmation field, with its own flag.
            ivEyeReEnter.setOnClickListener {
                if (reEnterPasswordVisible) {
                    etReEnterPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivEyeReEnter.setImageResource(R.drawable.ic_eye_close)
                    reEnterPasswordVisible = false
                } else {
                    etReEnterPassword.inputType = InputType.TYPE_CLASS_TEXT
                    ivEyeReEnter.setImageResource(R.drawable.ic_eye_open)
                    reEnterPasswordVisible = true
                }
                etReEnterPassword.setSelection(etReEnterPassword.text.length)
            }

            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    Log.e("test_forgot", "it = " + s)
                    // etCode holds the real input, and its length picks how many boxes are filled.
                    // Lengths 2 to 6 keep the earlier boxes and put the last character in the next
                    // box: typing "4" then "8" gives et1 "4" and et2 "8". Deleting also works:
                    // shrinking "483" to "48" rewrites et2 from the last character and clears et3.
                    // Lengths above 6 match no branch and leave the boxes unchanged.
                    when (etCode.text.length) {
                        0 -> loadOtpCode(
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )

                        1 -> loadOtpCode(
                            s.toString(),
                            "",
                            "",
                            "",
                            "",
                            ""
                        )

                        2 -> loadOtpCode(
                            et1.text.toString(),
                            s.toString().takeLast(1),
                            "",
                            "",
                            "",
                            ""
                        )

                        3 -> loadOtpCode(
                            et1.text.toString(),
                            et2.text.toString(),
                            s.toString().takeLast(1),
                            "",
                            "",
                            ""
                        )

                        4 -> loadOtpCode(
                            et1.text.toString(),
                            et2.text.toString(),
                            et3.text.toString(),
                            s.toString().takeLast(1),
                            "",
                            ""
                        )

                        5 -> loadOtpCode(
                            et1.text.toString(),
                            et2.text.toString(),
                            et3.text.toString(),
                            et4.text.toString(),
                            s.toString().takeLast(1),
                            ""
                        )

                        // At exactly six characters the code is submitted with both password
                        // fields and sessionToken, after the keyboard is hidden and the loading
                        // dialog is shown.
                        6 -> {
                            loadOtpCode(
                                et1.text.toString(),
                                et2.text.toString(),
                                et3.text.toString(),
                                et4.text.toString(),
                                et5.text.toString(),
                                s.toString().takeLast(1)
                            )

                            otpCode = etCode.text.toString()
                            tvIncorrectOtpCode.visibility = View.GONE

                            hideKeyboard(etCode)

                            showLoadingExt(false)
                            mViewModel.setPassWord(
                                etPassword.text.toString(),
                                etReEnterPassword.text.toString(),
                                otpCode,
                                sessionToken,
                                object : LoginViewModel.CallBack {
                                    override fun onFail() {
                                    }
                                },
                                true
                            )

                            Log.e("test_login", "$phoneEmail ${etPhoneEmail.text}")
                        }
                    }
                }
            })

            // Editing the account re-checks whether Next may be enabled: the account must be
            // non-empty and both password fields identical. The password rule is not checked here,
            // and two empty passwords count as equal, so typing an account alone enables the
            // button until the click check in isPasswordReady.
            etPhoneEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No implementation needed
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No implementation needed
                }

                override fun afterTextChanged(s: Editable?) {
                    if (etPhoneEmail.text.isNotEmpty() && etPassword.text.toString() == etReEnterPassword.text.toString()) {
                        viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_correct_color))
                        etReEnterPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.tv_password_info_correct_color))
                        btnNext.isClickable = true
                        passwordDone = true
                        btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
                        btnNext.setTextColor(resources.getColor(R.color.black))
                    } else {
                        passwordDone = false
                        btnNext.isClickable = false
                        viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                        btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                    }
                    etPassword.setTextColor(resources.getColor(R.color.white))
                }
            })

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No implementation needed
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No implementation needed
                }

                // Colors the password hints in two passes. The first is by length: 8 to 25 shows
                // correct, 0 shows neutral, anything else shows a warning. The second is the rule
                // of at least one letter and one digit. The second pass overrides the first:
                // "abcdefgh" has a valid length but no digit, so the underline falls back to the
                // hint color and Next is disabled. "abc12345" passes both and enables Next only if
                // the account is non-empty and the confirmation matches.
                override fun afterTextChanged(s: Editable?) {
                    val regex = Regex("^(?=.*[a-zA-Z])(?=.*\\d).+\$")
                    val passwordLength = etPassword.text.toString().length

                    when {
                        passwordLength in 8..25 -> {
                            tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))
                            viewPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_correct_color))
                            etPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.tv_password_info_correct_color))
                        }
                        passwordLength == 0 -> {
                            tvForgotPassword.setTextColor(resources.getColor(R.color.text_hint_color))
                            viewPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                            etPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.edittext_hint_color))
                        }
                        else -> {
                            tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_color))
                            viewPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_color))
                            etPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.tv_password_info_color))
                        }
                    }

                    tvPasswordInfo.setTextColor(if (etPassword.text.toString().matches(regex)) resources.getColor(R.color.tv_password_info_correct_color) else resources.getColor(R.color.text_hint_color))

                    if (etPassword.text.toString().matches(regex) && etPassword.text.toString().length in 8..25) {
                        tvPasswordInfo.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))
                        tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))
                        if (etPhoneEmail.text.isNotEmpty() && etPassword.text.toString() == etReEnterPassword.text.toString()) {
                            passwordDone = true
                            btnNext.isClickable = true
                            btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
                            btnNext.setTextColor(resources.getColor(R.color.black))
                        } else {
                            passwordDone = false
                            btnNext.isClickable = false
                            btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                            btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                        }
                    } else {
                        passwordDone = false
                        btnNext.isClickable = false
                        viewPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                        etPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.edittext_hint_color))
                        btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                    }
                    etPassword.setTextColor(resources.getColor(R.color.white))
                }
            })

            // Same enable check as the account watcher, run whenever the confirmation changes; it
            // colors only the confirmation underline.
            etReEnterPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (etPhoneEmail.text.isNotEmpty() && etPassword.text.toString() == etReEnterPassword.text.toString()) {
                        viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_correct_color))
                        etReEnterPassword.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@ForgotPasswordActivity,
                                R.color.tv_password_info_correct_color
                            )
                        )
                        btnNext.isClickable = true
                        passwordDone = true
                        btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
                        btnNext.setTextColor(resources.getColor(R.color.black))
                    } else {
                        passwordDone = false
                        btnNext.isClickable = false
                        viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                        btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                    }
                    etPassword.setTextColor(resources.getColor(R.color.white))
                }
            })

            // On the account step, an invalid account shows validationMessage. A valid one
            // requests a captcha only when passwordDone and isPasswordReady both hold; otherwise
            // the click does nothing. On the verification step the click is the resend action,
            // which reaches requestForgotPwdSendCodeData through the captcha and codeResult.
            btnNext.setOnClickListener {
                if(status == "phone_email") {
                    val content = etPhoneEmail.text.toString()
                    if (validateAccountInput(content)) {
                        if (passwordDone && isPasswordReady()) {
                            mViewModel.requestUserCaptcha()
                        }
                    } else {
                        showToast(validationMessage)
                    }
                } else if(status == "otp_verification") {
                    //requestCode
                    mViewModel.requestUserCaptcha()
                    mBinding.tvIncorrectOtpCode.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Clears forgotPasswordSuccess for this screen, so it turns true only after a reset succeeds
     * here.
     */
    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()

        forgotPasswordSuccess = false
    }

    /**
     * Returns to the account step and resets the shared button to its enabled Next look, undoing
     * any countdown styling.
     */
    private fun showAccountStep() {
        status = "phone_email"
        mBinding.tvTitle.text = getString(R.string.forgot_password)
        mBinding.btnNext.text = getString(R.string.next)
        mBinding.btnNext.isClickable = true
        mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
        mBinding.btnNext.setTextColor(resources.getColor(R.color.black))
        mBinding.clVerification.visibility = View.GONE
        mBinding.clAccount.visibility = View.VISIBLE
    }

    // Switches the screen to the OTP verification step
    private fun gotoOtpVerification() {
        // Focus moves to etCode before the views switch; showKeyboard posts the keyboard request
        // itself 100 ms later.
        mBinding.etCode.requestFocus()
        showKeyboard(mBinding.etCode)

        status = "otp_verification"
        mBinding.tvTitle.text = getString(R.string.otp_verification)
        mBinding.clVerification.visibility = View.VISIBLE
        mBinding.clAccount.visibility = View.GONE
        mBinding.tvIncorrectOtpCode.visibility = View.GONE
        // The message embeds phoneEmail as white HTML text, so it shows the account captured when
        // the reset started.
        mBinding.tvOtpVerificationInfo.text =
            Html.fromHtml("验证码已发送至 <font color='#FFFFFF'>$phoneEmail</font>。 请检查您的邮件，如果没收到，请务必再次检查您的垃圾邮件")
    }

    /**
     * Hides the keyboard using the given field's window token; despite the parameter name, any
     * EditText can be passed.
     */
    private fun hideKeyboard(etPhoneEmail: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etPhoneEmail.windowToken, 0)
    }

    private fun validateAccountInput(input: String): Boolean {
        // Example validation for phone number or email address
        val phoneRegex = Regex("^1[3456789]\\d{9}\$")
        val emailRegex = Regex("^\\w+([.-]?\\w+)*@\\w+([.-]?\\w+)*(\\.\\w{2,})+\$")

        return when {
            isPhoneInput(input) -> {
                validationMessage = getString(R.string.invalid_phone_number)
                Regex("^1[3-9]\\d{9}\$")
            }
            else -> {
                validationMessage = getString(R.string.invalid_email_address)
                Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$")
            }
        }.matches(input)
    }

    /**
     * Any text without "@" counts as a phone, including empty text.
     */
    private fun isPhoneInput(input: String): Boolean {
        return !input.contains("@")
    }

    /**
     * Full password rule, recomputed from the fields rather than taken from passwordDone: at least
     * one letter and one digit, length 8 to 25, and an exact match with the confirmation.
     */
    private fun isPasswordReady(): Boolean {
        val password = mBinding.etPassword.text.toString()
        return password.matches(Regex("^(?=.*[a-zA-Z])(?=.*\\d).+\$")) &&
            password.length in 8..25 &&
            password == mBinding.etReEnterPassword.text.toString()
    }

    /**
     * Writes all six display boxes in one pass; callers pass empty strings for positions not yet
     * typed.
     */
    private fun loadOtpCode(
        one: String,
        two: String,
        three: String,
        four: String,
        five: String,
        six: String
    ) {
        mBinding.et1.setText(one)
        mBinding.et2.setText(two)
        mBinding.et3.setText(three)
        mBinding.et4.setText(four)
        mBinding.et5.setText(five)
        mBinding.et6.setText(six)
    }

    /**
     * Builds a popup that ignores outside taps and is not destroyed on dismiss, so toggle can show
     * it again. Its three callbacks do the following: submit the entered value for checking while
     * showing loading and hiding the popup; fetch a new image without a loading dialog; and close
     * it. The result of show() is cast back to ImageCodeVerifyPop, and the error flag is cleared
     * for the new image.
     */
    private fun showImgCodePop(userCaptchaBean: UserCaptchaBean) {
        dismissLoadingExt()
        mImageCodeVerifyPop =
            XPopup.Builder(this)
                .isViewMode(false)
                .isCenterHorizontal(true)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ImageCodeVerifyPop(
                        this,
                        mViewModel,
                        userCaptchaBean,
                        { key, capVal ->
                            showLoadingExt(false)
                            mViewModel.requestCheckCaptcha(key.key, capVal)
                            mImageCodeVerifyPop?.toggle()
                        },
                        {
                            // 刷新验证码
                            mViewModel.requestUserCaptcha(false)
                        },
                        {
                            mImageCodeVerifyPop?.dismiss()
                        }
                    )
                )
                .show() as ImageCodeVerifyPop
        mImageCodeVerifyPop?.setErrorStatus(false)
    }

    /**
     * Focus is requested at once, but showSoftInput is posted 100 ms later on the main looper, so
     * it runs after the focus change has been handled.
     */
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    override fun setView() {
        super.setView()
    }

    override fun onResume() {
        super.onResume()

        // Returning to the verification step refocuses etCode and reopens the keyboard.
        if (status == "otp_verification") {
            mBinding.etCode.requestFocus()
            showKeyboard(mBinding.etCode)
        }
    }

    override fun finish() {
        super.finish()
    }

}
