/*
 * Links a third-party social sign-in to an existing phone or email account. Submitting the form
 * starts a chain through LoginViewModel: an image captcha is fetched and shown in a popup, and the
 * checked captcha key comes back through the app-wide codeResult event. That key is sent with the
 * typed credentials, the social type and the social id to socialLoginBind. The returned tokens are
 * stored, user info is fetched and cached, and the screen closes with RESULT_OK. A launching URI
 * can also carry the social callback directly, which either closes the screen or stores tokens for
 * an account that is already bound.
 */
package com.privetia.app.ui.newlogin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySocialBindBinding
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.socialBindSuddess
import com.privetia.app.viewmodel.LoginViewModel

import np.IntegrityChecker

class SocialBindActivity :
    BaseVMActivity<LoginViewModel, ActivitySocialBindBinding>() {


    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    private var boundFlag = 0
    private var callbackStatus: Boolean = false
    /**
     * Filled from the "socialId" extra in initData or the "social_id" URI parameter in onCreate;
     * openSignup and the bind request both dereference it with !!, so one of these sources must
     * supply it.
     */
    private var socialId: String? = ""
    private var phoneEmail = ""
    private var loginMode = "phoneEmail"
    private var extraText = ""
    private var captcha = ""
    /**
     * Starts true, so the first eye tap masks the password; togglePasswordVisibility flips this
     * flag together with the icon and the input type.
     */
    private var passwordVisible = true
    /**
     * Comes from the "type" extra or URI parameter and carries the same non-null precondition as
     * socialId.
     */
    private var type: String? = ""
    private var code: String? = ""
    private var boundStatus: String = ""
    private var loginToken: String? = ""
    private var message: String? = ""

    companion object {
        /**
         * The extra keys here must match the keys initData reads back with getStringExtra.
         */
        fun newIntent(context: Context, type: String, socialId: String) =
            Intent(context, SocialBindActivity::class.java).apply {
                putExtra("type", type)
                putExtra("socialId", socialId)
            }
    }

    private fun initViews() {

    }


    private fun hideKeyboard(view: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun onPhoneFocusChanged(binding: ActivitySocialBindBinding, v: View, hasFocus: Boolean) {
        binding.etPhoneEmail.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun openSignup(activity: SocialBindActivity, it: View) {
        // Throws if type or socialId is null, which happens when neither the extras nor the URI
        // supplied them.
        activity.startActivity(SocialSignupActivity.newIntent(activity, activity.type!!, activity.socialId!!))
    }

    private fun onPasswordFocusChanged(binding: ActivitySocialBindBinding, v: View, hasFocus: Boolean) {
        binding.etPassword.setBackgroundColor(Color.TRANSPARENT)

    }

    private fun hideKeyboardOnRootClick(activity: SocialBindActivity, binding: ActivitySocialBindBinding, it: View) {
        activity.hideKeyboard(binding.etPhoneEmail)
        activity.hideKeyboard(binding.etPassword)
    }

    fun finishActivity(activity: SocialBindActivity, view: View) {
        activity.finish()
    }

    private fun openForgotPassword(activity: SocialBindActivity, view: View) {
        activity.startActivity(ForgotPasswordActivity.newIntent(activity))
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    private fun togglePasswordVisibility(
        activity: SocialBindActivity,
        binding: ActivitySocialBindBinding,
        view: View
    ) {
        if (activity.passwordVisible) {
            activity.passwordVisible = false
            binding.ivEye.setImageResource(R.drawable.ic_eye_close)
            binding.etPassword.setInputType(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
        } else {
            activity.passwordVisible = true
            binding.ivEye.setImageResource(R.drawable.ic_eye_open)
            binding.etPassword.setInputType(
                InputType.TYPE_CLASS_TEXT
            )
        }
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        binding.etPassword.setSelection(binding.etPassword.getText().length)
    }

    private fun onSubmitClick(activity: SocialBindActivity, view: View) {

        if (activity.validateInput()) {
            activity.showLoadingExt(false)
            // Only the captcha is fetched here; the bind request is sent later from the codeResult
            // observer, once the captcha check passes.
            activity.mViewModel.requestUserCaptcha()
        }
    }


    private fun showImgCodePop(response: UserCaptchaBean) {
        // Each call replaces imageCodeVerifyPop with a new popup. isDestroyOnDismiss(false) keeps
        // the instance alive, so toggle can hide it while a check runs and show it again after a
        // failed check. Sending a code starts requestCheckCaptcha with the captcha key and then
        // hides the popup.
        imageCodeVerifyPop =
            XPopup.Builder(this).isViewMode(false).isCenterHorizontal(true).autoOpenSoftInput(true)
                .isDestroyOnDismiss(
                    false
                )
                .asCustom(ImageCodeVerifyPop(this, mViewModel, response, onSendListener = { it, code ->
                    Log.e("test_login", "requestCheckCaptcha")
                    showLoadingExt(false)
                    mViewModel.requestCheckCaptcha(it.key, code)
                    imageCodeVerifyPop?.toggle()
                }, onRefreshCode = {
                    Log.e("test_login", "requestUserCaptcha")
                    mViewModel.requestUserCaptcha(false)
                }, onDismiss = {
                    imageCodeVerifyPop?.toggle()
                })).show() as ImageCodeVerifyPop

        // The new popup starts without the error display that the checkCaptchaData observer turns
        // on after a failed check.
        imageCodeVerifyPop?.setErrorStatus(false)
    }

    private fun validateInput(): Boolean {
        when {
            mBinding.etPhoneEmail.text.isEmpty() -> {
                showToast("账号不能为空")
            }
            // Requires at least 6 characters, the same threshold the text watchers use, so a
            // 5-character password stops here and no captcha is requested.
            mBinding.etPassword.text.length < 6 -> {
                showToast("密码不能为空")
            }
            else -> return true
        }
        return false
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.userCaptchaData.observe(this, Observer {

            dismissLoadingExt()
            showImgCodePop(it)
        })


        mViewModel.checkCaptchaData.observe(this, Observer {

            dismissLoadingExt()
            // An empty msg counts as a passed check, and the key is published on the shared
            // codeResult event, which this activity observes below.
            if (TextUtils.isEmpty(it.msg)) {
                App.eventViewModelInstance.codeResult.value = it.key
            } else {
                // On failure the hidden popup is shown again in its error state, so the user can
                // retry without fetching a new captcha.
                imageCodeVerifyPop?.let {
                    it.toggle()
                    imageCodeVerifyPop?.setErrorStatus(true)
                };
            }
        })

        mViewModel.userInfoData.observe(this) {
            dismissLoadingExt()
            it?.let { data ->
                CacheUtil.setUserBean(data.toJson())
                MMKVUtil.setUserId(data.id.toString())
                MMKVUtil.setIsLogin(true)
                MMKVUtil.setIsBind(true)
                // The result is set before finish so the caller receives loginStatus 1; finish
                // only schedules closing, so the flag assignment after it still runs.
                setResult(
                    RESULT_OK,
                    Intent().putExtra("loginStatus", 1)
                )
                finish()
                socialBindSuddess = true
            }

        }


        App.eventViewModelInstance.codeResult.observe(this) {

            it?.let {
                captcha = it
                // codeResult is app-wide and replays its last value to new observers, so it is
                // cleared after use to avoid binding twice with the same key. The null this posts
                // is skipped by the let above.
                App.eventViewModelInstance.codeResult.value = null
                showLoadingExt(false)
                Log.e(
                    "test_login",
                    "" + phoneEmail + " " + mBinding.etPhoneEmail.text + " " + type + " " + socialId + " " + captcha
                )
                // The credentials are read from the fields at this moment, so edits made while the
                // captcha popup was open are included.
                mViewModel.socialLoginBind(
                    mBinding.etPhoneEmail.text.toString(), mBinding.etPassword.text.toString(), type!!, socialId!!, captcha
                )
            }

        }
        mViewModel.socialBindBean.observe(this) {
            dismissLoadingExt()
            it?.let { data ->
                MMKVUtil.setToken(data.access_token)
                MMKVUtil.setRefreshToken(data.refresh_token)
                showLoadingExt(false)
                mViewModel.requestUserInfoData(false)
                App.eventViewModelInstance.loginChange.value = true
            }
        }

        mViewModel.errorResponse.observe(this, Observer {
            // On any error only the loading dialog is closed, and the user stays on the form.
            dismissLoadingExt()

        })
    }

    override fun finish() {
        super.finish()
        // Every close path uses this transition, including the back button, finishActivity and a
        // successful bind.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun getRootLayout(): View {
        mBinding = ActivitySocialBindBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        socialBindSuddess = false
        type = intent.getStringExtra("type")
        socialId = intent.getStringExtra("socialId")
    }

    override fun onBackPressed() {
        // Back only leaves the screen in the phone/email mode
        if (loginMode == "phoneEmail") {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the check fails, the process exits before super.onCreate, so no view or observer is
        // ever set up.
        if (!IntegrityChecker.isIntact(this)) {
            System.exit(0);
            finish()
            return;
        }
        super.onCreate(savedInstanceState)

        intent.data?.let {
            Log.e("test_login", "!= null")
            type = it.getQueryParameter("type")
            code = it.getQueryParameter("code")
            message = it.getQueryParameter("message")
            socialId = it.getQueryParameter("social_id")
            // Prefixing with an empty string turns a missing parameter into "null", which then
            // fails the "bound" comparison below.
            boundStatus = "" + it.getQueryParameter("bound_status")
            loginToken = it.getQueryParameter("login_token")
            // Only a value equal to "true", ignoring case, passes; a missing parameter gives false
            // and closes the screen with the message.
            callbackStatus = it.getQueryParameter("callback_status").toBoolean()
            if (!callbackStatus) {
                Log.e("test_login", "callBackStatus else " + callbackStatus)
                showToast(message)
                finish()
            } else {
                Log.e("test_login", "callBackStatus " + callbackStatus)
                // If the account is already bound, the callback logs the user in directly without
                // the form. onResume then sees isLogin and requests user info, and that observer
                // closes the screen.
                if (boundStatus.isNotEmpty() && boundStatus == "bound") {
                    Log.e("test_login", "boundStatus " + boundStatus)
                    boundFlag = 1
                    // login_token must be JSON that maps to RefreshTokenBean; missing tokens
                    // inside it are stored as empty strings.
                    val loginData = Gson().fromJson<RefreshTokenBean>(
                        loginToken, RefreshTokenBean::class.java
                    )
                    MMKVUtil.setToken(loginData.access_token ?: "")
                    MMKVUtil.setRefreshToken(loginData.refresh_token ?: "")
                    MMKVUtil.setIsLogin(true)
                    MMKVUtil.setIsBind(true)
                    showToast(getString(R.string.login_success))
                    App.eventViewModelInstance.loginChange.value = true
                } else {
                    // If the account is not bound, the screen stays open so the user can bind an
                    // existing account or sign up, using the type and socialId from the URI.
                    showToast(message)
                    socialId?.let {
                        Log.e("test_login", "boundStatus else " + boundStatus + " " + type + "!! " + socialId)
                    }
                }
            }
        } ?: run {
            Log.e("test_login", "null data")
        }

    }

    override fun onResume() {
        super.onResume()
        // This also runs right after a bound callback in onCreate, which is how that path reaches
        // userInfoData and finishes.
        if (MMKVUtil.isLogin()) {
            mViewModel.requestUserInfoData(true, false)
        }
    }

    override fun setListener() {
        super.setListener()

        val binding = mBinding
        binding.apply {
            etPhoneEmail.setOnFocusChangeListener { v, hasFocus ->
                onPhoneFocusChanged(binding, v, hasFocus)
            }

            etPassword.setOnFocusChangeListener { v, hasFocus ->
                onPasswordFocusChanged(binding, v, hasFocus)
            }

            cl.setOnClickListener {
                hideKeyboardOnRootClick(
                    this@SocialBindActivity, binding, it
                )
            }

            ivBack.setOnClickListener {
                finishActivity(this@SocialBindActivity, it)
            }

            tvForgotPassword.setOnClickListener {
                openForgotPassword(this@SocialBindActivity, it)
            }

            etPhoneEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Both watchers share this rule, so editing either field re-evaluates it: for
                    // example, a 6-character account with a 5-character password leaves submit
                    // disabled.
                    if (binding.etPhoneEmail.text.length >= 6 && binding.etPassword.text.length >= 6) {
                        binding.btnSubmit.setClickable(true)
                        binding.btnSubmit.setBackgroundResource(R.drawable.button_login_signup_bg)
                        binding.btnSubmit.setTextColor(resources.getColor(R.color.black))
                    } else {
                        binding.btnSubmit.setClickable(false)
                        binding.btnSubmit.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        binding.btnSubmit.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                    }
                    // The account text is reset to white after each edit, whatever state the
                    // button is in.
                    binding.etPhoneEmail.setTextColor(resources.getColor(R.color.white))

                }
            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.etPhoneEmail.text.length >= 6 && binding.etPassword.text.length >= 6) {
                        binding.btnSubmit.setClickable(true)
                        binding.btnSubmit.setBackgroundResource(R.drawable.button_login_signup_bg)

                        binding.btnSubmit.setTextColor(resources.getColor(R.color.black))
                    } else {
                        binding.btnSubmit.setClickable(false)
                        binding.btnSubmit.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        binding.btnSubmit.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                    }
                    binding.etPhoneEmail.setTextColor(resources.getColor(R.color.white))

                }
            })

            ivEye.setOnClickListener {
                togglePasswordVisibility(this@SocialBindActivity, binding, it)
            }

            // setOnClickListener makes the button clickable until the first text change runs a
            // watcher, so validateInput in onSubmitClick stays the real guard.
            btnSubmit.setOnClickListener {
                onSubmitClick(this@SocialBindActivity, it)
            }

            tvSignup.setOnClickListener {
                openSignup(this@SocialBindActivity, it)
            }
        }
    }

    override fun setView() {
        super.setView()
        initViews()
    }

}
