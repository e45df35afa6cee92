/*
 * Runs the login and sign-up form in a bottom sheet and drives LoginViewModel through its captcha,
 * code, login, register and user-info requests. A login submit or a send-code tap first fetches an
 * image captcha. captchaFor records which request a passed captcha unlocks, and the
 * checkCaptchaData observer sends that request with the captcha key. Login and register replies
 * share one token handler, which stores the tokens and asks for user info; the user-info observer
 * saves the user, sets loginChange and closes the sheet. The companion's static handlers hold the
 * click, focus and observer logic and reach the fragment through its binding.
 */
package com.privetia.app.ui.newlogin

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.FragmentLoginSignupBottomSheetBinding
import com.privetia.app.downoadvideo.hideKeyboard
import com.privetia.app.downoadvideo.showKeyboard
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.ui.login.RegisterSelectActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.forgotPasswordSuccess
import com.privetia.app.utils.socialBindSuddess
import com.privetia.app.viewmodel.LoginViewModel

/**
 * The in-app login prompt. "Log in" takes an account and a password; "Sign up" takes a phone or an
 * email, a password and the code sent to it. Both pass the image captcha first, and both end with
 * the tokens stored, the user fetched and loginChange posted; then the sheet closes.
 */
class LoginSignupBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; the companion handlers read it, so they must not run before the view
     * exists.
     */
    lateinit var binding: FragmentLoginSignupBottomSheetBinding
    /**
     * Set in onSheetShow from the dialog's design_bottom_sheet view; it stays uninitialised if
     * that view is not found.
     */
    lateinit var bottomSheet: View
    private lateinit var mViewModel: LoginViewModel
    /**
     * Called from onDismiss after the sheet's own dismiss handling.
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null
    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    /**
     * Kept so that onDismiss, or a new code arriving, can cancel a running countdown.
     */
    private var countDownTimer: ResendCountDownTimer? = null
    /**
     * Set by setMode; submit branches on it between login and registration.
     */
    private var signup = false
    // What the passed captcha is for: "code" sends a sign-up code, "login" logs in.
    private var captchaFor = "login"
    private var passwordVisible = false
    /**
     * Set when registerData arrives, so the user-info step also opens AccountNameActivity before
     * the sheet closes.
     */
    private var registered = false

    companion object {
        fun newLoginSignupBottomSheetFragment(tag: String): LoginSignupBottomSheetFragment {
            return LoginSignupBottomSheetFragment().apply {
                // The given tag is stored in the arguments under the key "tag".
                arguments = Bundle().apply { putString("tag", tag) }
            }
        }

        @JvmStatic fun onCloseClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.dismiss()
        @JvmStatic fun onLoginTabClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.setMode(false)
        @JvmStatic fun onSignupTabClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.setMode(true)
        @JvmStatic fun onSendCodeClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.sendCode()
        @JvmStatic fun onPasswordToggleClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.togglePassword()
        @JvmStatic fun onClearAccountClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.binding.etAccount.setText("")
        @JvmStatic fun onClearCodeClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.binding.etCode.setText("")
        @JvmStatic fun onClearInviteClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.binding.etInviteCode.setText("")
        @JvmStatic fun onClearLoginPasswordClick(fragment: LoginSignupBottomSheetFragment, view: View) =
            fragment.binding.etLoginPassword.setText("")

        /**
         * A tap outside the fields clears focus from all four inputs and hides the keyboard.
         */
        @JvmStatic fun onWindowClick(fragment: LoginSignupBottomSheetFragment, view: View) {
            with(fragment.binding) {
                listOf(etAccount, etLoginPassword, etCode, etInviteCode).forEach { it.clearFocus(); it.hideKeyboard() }
            }
        }

        @JvmStatic fun onSubmitClick(fragment: LoginSignupBottomSheetFragment, view: View) = fragment.submit()

        /**
         * Opens the full registration screen over the sheet; if that ends in a login, onResume
         * closes the sheet.
         */
        @JvmStatic fun onRegisterClick(fragment: LoginSignupBottomSheetFragment, view: View) {
            RegisterSelectActivity.startActivity(fragment.requireContext())
        }

        @JvmStatic fun onForgotPasswordClick(fragment: LoginSignupBottomSheetFragment, view: View) {
            // If forgotPasswordSuccess is set while this screen is on top, onResume switches the
            // sheet back to login mode.
            fragment.startActivity(ForgotPasswordActivity.newIntent(fragment.requireContext()))
        }

        @JvmStatic fun onCodeFieldClick(fragment: LoginSignupBottomSheetFragment, view: View) =
            focusCodeInputFromParent(fragment, fragment.binding.etCode)

        @JvmStatic fun onFocusCodeFromResend(fragment: LoginSignupBottomSheetFragment, view: View) =
            focusCodeInputFromParent(fragment, fragment.binding.etCode)

        /**
         * Moves the cursor to the end of the text before showing the keyboard; the check methods
         * also use it to point at an empty field.
         */
        @JvmStatic fun focusCodeInputFromParent(fragment: LoginSignupBottomSheetFragment, editText: EditText) {
            editText.requestFocus()
            editText.setSelection(editText.text.length)
            editText.showKeyboard()
        }

        /**
         * The clear icon shows only while the field has focus and holds text; the text watcher
         * keeps it in step as the user types.
         */
        @JvmStatic fun onAccountFocusChange(fragment: LoginSignupBottomSheetFragment, view: View, hasFocus: Boolean) {
            fragment.binding.ivClearAccount.visibility =
                if (hasFocus && fragment.binding.etAccount.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic fun onLoginPasswordFocusChange(fragment: LoginSignupBottomSheetFragment, view: View, hasFocus: Boolean) {
            fragment.binding.ivClearLoginPassword.visibility =
                if (hasFocus && fragment.binding.etLoginPassword.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic fun onEditFocusChanged(fragment: LoginSignupBottomSheetFragment, view: View, hasFocus: Boolean) {
            // The code row is also marked selected while its field has focus.
            fragment.binding.llCode.isSelected = hasFocus
            fragment.binding.ivClearCode.visibility =
                if (hasFocus && fragment.binding.etCode.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic fun onSheetShow(fragment: LoginSignupBottomSheetFragment, dialogInterface: DialogInterface) {
            // Returns early, leaving bottomSheet unset, if the dialog has no design_bottom_sheet
            // view; otherwise the sheet opens fully expanded.
            val sheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) ?: return
            fragment.bottomSheet = sheet
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            sheet.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetGlobalLayoutListener(fragment))
        }

        // The LiveData observers hand each value to the callback they were made with.
        @JvmStatic fun observeLoginState(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun observeEvents(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun observeChanges(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun observeUpdates(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
        @JvmStatic fun observeUserInfo(callback: Function1<Any?, Unit>, value: Any?) = callback(value)
    }

    // Kotlin callers write setOnDismissListener { }; the JVM name keeps clear of the property setter.
    @JvmName("addOnDismissListener")
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginSignupBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each new sheet gets its own view model and observers.
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Set before onStart shows the dialog, so onSheetShow runs on the first show.
        dialog?.setOnShowListener(LoginSheetShowListener(this))
        with(binding) {
            ivClose.setOnClickListener(LoginSheetClickListenerOne(this@LoginSignupBottomSheetFragment))
            tvTabLogin.setOnClickListener(LoginSheetClickListenerTwo(this@LoginSignupBottomSheetFragment))
            tvTabSignup.setOnClickListener(LoginSheetClickListenerThree(this@LoginSignupBottomSheetFragment))
            btnLoginSignup.setOnClickListener(LoginSheetClickListenerFive(this@LoginSignupBottomSheetFragment))
            ivEye.setOnClickListener(LoginSheetClickListenerFour(this@LoginSignupBottomSheetFragment))
            ivClearAccount.setOnClickListener(LoginSheetClickListenerSix(this@LoginSignupBottomSheetFragment))
            ivClearCode.setOnClickListener(LoginSheetClickListenerSeven(this@LoginSignupBottomSheetFragment))
            ivClearInvite.setOnClickListener(LoginSheetClickListenerEight(this@LoginSignupBottomSheetFragment))
            ivClearLoginPassword.setOnClickListener(LoginSheetTapClickListener(this@LoginSignupBottomSheetFragment))
            root.setOnClickListener(LoginSheetWindowClickListener(this@LoginSignupBottomSheetFragment))
            btnSubmit.setOnClickListener(LoginSheetJumpClickListener(this@LoginSignupBottomSheetFragment))
            tvRegister.setOnClickListener(LoginSheetViewClickListener(this@LoginSignupBottomSheetFragment))
            tvForgotPassword.setOnClickListener(LoginSheetAltClickListener(this@LoginSignupBottomSheetFragment))
            llCode.setOnClickListener(LoginSheetPrimaryClickListener(this@LoginSignupBottomSheetFragment))
            tvCodeInfo.setOnClickListener(LoginSheetButtonClickListener(this@LoginSignupBottomSheetFragment))
            etAccount.onFocusChangeListener = LoginSheetFocusListener2(this@LoginSignupBottomSheetFragment)
            etLoginPassword.onFocusChangeListener = LoginSheetFocusListener(this@LoginSignupBottomSheetFragment)
            etCode.onFocusChangeListener = LoginSheetFocusChangeListener(this@LoginSignupBottomSheetFragment)
            // The password starts masked, matching passwordVisible = false.
            etLoginPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // One watcher serves all four fields and recomputes every clear icon after any
                // edit; only the invite icon ignores focus.
                override fun afterTextChanged(s: Editable?) {
                    ivClearAccount.visibility = if (etAccount.hasFocus() && etAccount.text.isNotEmpty()) View.VISIBLE else View.GONE
                    ivClearLoginPassword.visibility =
                        if (etLoginPassword.hasFocus() && etLoginPassword.text.isNotEmpty()) View.VISIBLE else View.GONE
                    ivClearCode.visibility = if (etCode.hasFocus() && etCode.text.isNotEmpty()) View.VISIBLE else View.GONE
                    ivClearInvite.visibility = if (etInviteCode.text.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            listOf(etAccount, etLoginPassword, etCode, etInviteCode).forEach { it.addTextChangedListener(watcher) }
        }
        // Runs after binding exists, because the observers write to its views.
        createObserver()
    }

    private fun createObserver() {
        // Each captcha fetched either opens the image-captcha popup or refreshes the one already
        // open.
        mViewModel.userCaptchaData.observe(viewLifecycleOwner, LoginSheetDataObserver { showImgCodePop(it as UserCaptchaBean) })
        mViewModel.checkCaptchaData.observe(viewLifecycleOwner, LoginSheetEventObserver { bean ->
            bean as UserCaptchaBean
            // An empty msg means the captcha passed: the popup closes and the request chosen by
            // captchaFor goes out with bean.key. Otherwise an open popup is marked wrong.
            if (bean.msg.isNullOrEmpty()) {
                imageCodeVerifyPop?.dismiss()
                val account = binding.etAccount.text.toString().trim()
                if (captchaFor == "code") {
                    mViewModel.requestCodeData(account, channelOf(account), bean.key)
                } else {
                    mViewModel.requestLoginData(account, binding.etLoginPassword.text.toString().trim(), bean.key)
                }
            } else if (imageCodeVerifyPop?.isShow == true) {
                imageCodeVerifyPop?.setErrorStatus(true)
            }
        })
        // Code sent: the text names the target account, the resend countdown starts again, and
        // focus moves to the code field through a posted runnable.
        mViewModel.codeData.observe(viewLifecycleOwner, LoginSheetStateObserver {
            binding.tvCodeInfo.text = getString(R.string.sheet_code_sent, binding.etAccount.text.toString().trim())
            binding.tvCodeInfo.visibility = View.VISIBLE
            // Cancelling first keeps two countdowns from running when a code is sent again.
            countDownTimer?.cancel()
            countDownTimer = ResendCountDownTimer(this).also { it.start() }
            binding.etCode.post(LoginSheetEditTextRunnable(this, binding.etCode))
        })
        // Shared by login and register. Values that are not RefreshTokenBean are ignored; tokens
        // are saved first, then user info is requested.
        val onTokens = LoginSheetCallbackObserver { bean ->
            if (bean is RefreshTokenBean) {
                MMKVUtil.setToken(bean.access_token)
                MMKVUtil.setRefreshToken(bean.refresh_token)
                mViewModel.requestUserInfoData()
            }
        }
        mViewModel.loginData.observe(viewLifecycleOwner, onTokens)
        // Marks the flow as a sign-up, then passes the value to the same token handling.
        mViewModel.registerData.observe(viewLifecycleOwner) {
            registered = true
            onTokens.onChanged(it)
        }
        mViewModel.userInfoData.observe(viewLifecycleOwner, LoginSheetObserver { user ->
            user as UserInfoBean
            // The user and the login flag are stored before loginChange is set, so anything
            // reacting to loginChange can already read them.
            CacheUtil.setUserBean(user.toJson())
            MMKVUtil.setUserId(user.getId().toString())
            MMKVUtil.setIsLogin(true)
            MMKVUtil.setAvatar(user.getAvatar())
            MMKVUtil.setNickname(user.getNickname())
            App.eventViewModelInstance.loginChange.value = true
            showToast(getString(R.string.login_success))
            // Only a fresh sign-up opens the account-name screen; the sheet closes either way.
            if (registered) startActivity(AccountNameActivity.newIntent(requireContext()))
            dismiss()
        })
    }

    override fun onResume() {
        super.onResume()
        // A login made elsewhere takes precedence; a finished password reset is handled only when
        // still logged out.
        if (socialBindSuddess || MMKVUtil.isLogin()) {
            // Logged in elsewhere while the sheet was covered (social bind, the full login screen).
            socialBindSuddess = false
            dismiss()
        } else if (forgotPasswordSuccess) {
            // Cleared so the reset message shows once.
            forgotPasswordSuccess = false
            setMode(false)
            showToast(getString(R.string.sheet_password_reset))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the resend countdown so it does not keep running after the sheet is gone.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
        // The external listener runs after the dialog's own dismiss handling.
        onDismissListener?.onDismiss(dialog)
    }

    /**
     * Login mode hides the code row, the code button and the invite field and shows
     * forgot-password; sign-up mode does the reverse. Text already typed in the account and
     * password fields is kept.
     */
    private fun setMode(signup: Boolean) {
        this.signup = signup
        with(binding) {
            tvTabLogin.isSelected = !signup
            tvTabSignup.isSelected = signup
            val codeViews = if (signup) View.VISIBLE else View.GONE
            llCode.visibility = codeViews
            btnLoginSignup.visibility = codeViews
            etInviteCode.visibility = codeViews
            tvForgotPassword.visibility = if (signup) View.GONE else View.VISIBLE
            btnSubmit.setText(if (signup) R.string.sheet_tab_signup else R.string.sheet_tab_login)
        }
    }

    /**
     * Switches between showing and masking the password, then puts the cursor back at the end of
     * the text.
     */
    private fun togglePassword() {
        passwordVisible = !passwordVisible
        with(binding) {
            ivEye.setImageResource(if (passwordVisible) R.drawable.ic_eye_open else R.drawable.ic_eye_close)
            etLoginPassword.transformationMethod =
                if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            etLoginPassword.setSelection(etLoginPassword.text.length)
        }
    }

    // An account with "@" is an email; anything else is a phone number.
    private fun channelOf(account: String) = if (account.contains("@")) "email" else "phone"

    /**
     * An account that is empty or only whitespace fails, with a toast and focus moved to the
     * account field.
     */
    private fun checkAccount(): Boolean {
        if (binding.etAccount.text.toString().trim().isEmpty()) {
            showToast("账号不能为空")
            focusCodeInputFromParent(this, binding.etAccount)
            return false
        }
        return true
    }

    /**
     * Same rule for the password field.
     */
    private fun checkPassword(): Boolean {
        if (binding.etLoginPassword.text.toString().trim().isEmpty()) {
            showToast("密码不能为空")
            focusCodeInputFromParent(this, binding.etLoginPassword)
            return false
        }
        return true
    }

    /**
     * Sending a code needs only the account; the code request itself waits until the image captcha
     * passes.
     */
    private fun sendCode() {
        if (!checkAccount()) return
        captchaFor = "code"
        mViewModel.requestUserCaptcha()
    }

    /**
     * Both modes need an account and a password. Login stops here after asking for a captcha, and
     * the login request goes out from the checkCaptchaData observer. Sign-up also needs the code
     * and registers directly.
     */
    private fun submit() {
        if (!checkAccount() || !checkPassword()) return
        val account = binding.etAccount.text.toString().trim()
        if (!signup) {
            captchaFor = "login"
            mViewModel.requestUserCaptcha()
            return
        }
        val code = binding.etCode.text.toString().trim()
        if (code.isEmpty()) {
            showToast("验证码不能为空")
            focusCodeInputFromParent(this, binding.etCode)
            return
        }
        val password = binding.etLoginPassword.text.toString().trim()
        val invite = binding.etInviteCode.text.toString().trim()
        // The registration route follows channelOf; the invite code may be empty.
        if (channelOf(account) == "email") {
            mViewModel.requestRegisterEmailData(account, code, password, invite)
        } else {
            mViewModel.requestRegisterPhoneData(account, code, password, invite)
        }
    }

    private fun showImgCodePop(response: UserCaptchaBean) {
        // If the popup is open, the new captcha replaces its bean and clears the error mark
        // instead of opening a second popup.
        if (imageCodeVerifyPop?.isShow == true) {
            imageCodeVerifyPop?.bean = response
            imageCodeVerifyPop?.setErrorStatus(false)
            return
        }
        // Submitting a typed code checks it against the captcha key, the second callback fetches a
        // new captcha, and the third toggles the popup. With isDestroyOnDismiss, a captcha that
        // arrives after the popup closes builds a new popup.
        imageCodeVerifyPop = XPopup.Builder(requireContext())
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(ImageCodeVerifyPop(requireContext(), mViewModel, response,
                { bean, code ->
                    mViewModel.requestCheckCaptcha(bean.key, code)
                },
                { mViewModel.requestUserCaptcha(false) },
                { imageCodeVerifyPop?.toggle() }
            )).show() as ImageCodeVerifyPop
    }
}
