/*
 * Runs the screen that registers an account bound to a social login, from form input through
 * captcha to stored session. The typed fields enable the submit button, and submit validates them
 * and asks the view model for a captcha image, which opens a popup. A passed captcha check puts
 * its key on the app-wide codeResult event, whose observer sends the registration. The returned
 * tokens trigger a user-info fetch, whose result is cached before the screen finishes with
 * loginStatus as its result. The user name and both passwords are read into fields on submit,
 * because the registration call runs later, from an observer.
 */
package com.privetia.app.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySocialRegistrationBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

class SocialRegistrationActivity :
    BaseVMActivity<LoginViewModel, ActivitySocialRegistrationBinding>() {

    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    /**
     * Result value for the caller: 1 when already logged in at start or after a successful
     * registration, otherwise 0.
     */
    private var loginStatus: Int = 0
    private var inviteCode = ""
    private var userName: String = ""
    private var codeStr: String = ""
    private var codeConfirmStr: String = ""
    private var type = ""
    private var socialId = ""

    override fun getRootLayout(): View {
        mBinding = ActivitySocialRegistrationBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a failed check the whole process exits, so nothing below runs.
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle("绑定快捷登录")
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        mRootView.showBackImg()
        // Runs once with all fields empty, so the button starts disabled and shows the unable
        // image.
        setLoginButtonState()
        // Both extras are required: a missing one makes the cast fail. startActivity below always
        // supplies them.
        type = intent.getStringExtra("type") as String
        socialId = intent.getStringExtra("id") as String
        inviteCode = MMKVUtil.getString("inviteCode").toString()
        Log.e("test_code", "inviteCode = $inviteCode")
        // Set before any registration, so a user who was already logged in reports 1 even when
        // leaving with back.
        loginStatus = if (MMKVUtil.isLogin()) 1 else 0
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {

            // Both password fields start masked, which matches the false tags set on the toggle
            // icons below.
            pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            pwdConfirmEt.transformationMethod = PasswordTransformationMethod.getInstance()

            accountEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return
                    setLoginButtonState()
                }
            })

            pwdEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return

                    setLoginButtonState()

                    // The show/hide icon appears only while the field has text.
                    ivPasswordSwitchstate.visibility =
                        if (pwdEt.text.isNotEmpty()) View.VISIBLE else View.GONE
                }
            })

            pwdConfirmEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s == null) return

                    setLoginButtonState()
                    ivPasswordConfirmSwitchstate.visibility =
                        if (pwdConfirmEt.text.isNotEmpty()) View.VISIBLE else View.GONE
                }

            })

            submitTv.setOnDebouncedClickListener {
                // Values are trimmed here but counted untrimmed by setLoginButtonState, so "abcd "
                // (5 chars) enables the button yet submits "abcd".
                userName = accountEt.text.toString().trim()
                codeStr = pwdEt.text.toString().trim()
                codeConfirmStr = pwdConfirmEt.text.toString().trim()
                if (userName.isEmpty()) {
                    showToast("账号不能为空")
                } else if (codeStr.isEmpty() || codeConfirmStr.isEmpty()) {
                    showToast("密码不能为空")
                } else if (codeStr != codeConfirmStr) {
                    showToast("密码错误")
                } else {
                    // Only requests the captcha; the form values travel on through the userName,
                    // codeStr and codeConfirmStr fields to the codeResult observer.
                    mViewModel.requestUserCaptcha() //图形验证码显示
                }
            }

            // The tag records visibility: false means masked. Each click flips it along with the
            // icon and the transformation.
            ivPasswordSwitchstate.tag = false
            ivPasswordSwitchstate.setOnClickListener { view ->
                val tag = view?.tag as Boolean
                if (tag) {
                    view.tag = false
                    ivPasswordSwitchstate
                        .setImageResource(R.drawable.icon_login_show_password)
                    pwdEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    view.tag = true
                    ivPasswordSwitchstate
                        .setImageResource(R.drawable.icon_login_hide_password)
                    pwdEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                // Moves the cursor back to the end after the transformation change.
                pwdEt.setSelection(pwdEt.text.length)
            }

            ivPasswordConfirmSwitchstate.tag = false
            ivPasswordConfirmSwitchstate.setOnClickListener { view ->
                val tagPwd = view?.tag as Boolean
                if (tagPwd) {
                    view.tag = false
                    ivPasswordConfirmSwitchstate
                        .setImageResource(R.drawable.icon_login_show_password)
                    pwdConfirmEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    view.tag = true
                    ivPasswordConfirmSwitchstate
                        .setImageResource(R.drawable.icon_login_hide_password)
                    pwdConfirmEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
                pwdConfirmEt.setSelection(pwdConfirmEt.text.length)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen on return when another flow has already logged in and bound the
        // account.
        if (MMKVUtil.isLogin() && MMKVUtil.isBind()) {
            finish()
        }
    }

    private fun setLoginButtonState() {
        mBinding.apply {
            // For example, a 5-char account with passwords of 6 and 5 chars stays disabled until
            // the confirmation reaches 6.
            submitTv.isClickable =
                accountEt.text.length >= 5 &&
                pwdEt.text.length >= 6 &&
                pwdConfirmEt.text.length >= 6
            if (submitTv.isClickable) {
                submitTv.setImageResource(R.drawable.icon_login_able_new)
            } else {
                submitTv.setImageResource(R.drawable.icon_login_unable_new)
            }
        }
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.registerSocialBean.observe(this) { it ->
            if (it == null) {return@observe}
            loginStatus = 1
            MMKVUtil.setToken(it.access_token)
            MMKVUtil.setRefreshToken(it.refresh_token)
            mViewModel.requestUserInfoData(false)
            App.eventViewModelInstance.loginChange.value = true
        }
        mViewModel.userCaptchaData.observe(this) {
            showImgCodePop(it)
        }

        mViewModel.checkCaptchaData.observe(this) {
            // An empty msg means the captcha passed. Its key is handed to the codeResult event
            // rather than used directly.
            if (TextUtils.isEmpty(it.msg)) {
                imageCodeVerifyPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = it.key
            } else {
                // A failure only marks the popup as in error while it is still showing; otherwise
                // it is ignored.
                if (imageCodeVerifyPop != null && imageCodeVerifyPop?.isShow == true) {
                    imageCodeVerifyPop?.setErrorStatus(true)
                }
            }
        }

        mViewModel.userInfoData.observe(this) { userInfo: UserInfoBean? ->
            if (userInfo == null) return@observe
            // Caches the user and sets the login and bind flags, which makes the onResume check
            // finish the screen if it resumes again.
            CacheUtil.setUserBean(userInfo.toJson())
            MMKVUtil.setUserId(userInfo.id.toString())
            MMKVUtil.setIsLogin(true)
            MMKVUtil.setIsBind(true)
            // Success always reports RESULT_OK, carrying loginStatus, which is 1 at this point.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("loginStatus", loginStatus)
            })
            finish()
        }
        App.eventViewModelInstance.codeResult.observe(this) { captchaKey: String? ->
            if (captchaKey != null) {
                // The app-wide value is cleared before registering, so a later re-delivery of the
                // same key does not send a second registration.
                App.eventViewModelInstance.codeResult.value = null
                mViewModel.registerWithSocial(
                    userName,
                    codeStr,
                    codeConfirmStr,
                    inviteCode,
                    type,
                    socialId,
                    captchaKey
                )
            }
        }
    }

    private fun showImgCodePop(it: UserCaptchaBean) {

        // A captcha refreshed while the popup is shown goes into it. The popup is destroyed on
        // dismiss, so any other captcha fetch builds a new one and replaces this reference.
        imageCodeVerifyPop?.takeIf { it.isShow }?.let { pop -> pop.setUserCaptcha(it); return }
        // The popup cannot be dismissed by touching outside. Entered codes go to
        // requestCheckCaptcha, and the answer comes back through the checkCaptchaData observer.
        imageCodeVerifyPop = XPopup.Builder(this@SocialRegistrationActivity)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(ImageCodeVerifyPop(
                this@SocialRegistrationActivity,
                mViewModel,
                it, onSendListener = { dataBean, str ->
                    mViewModel.requestCheckCaptcha(dataBean.key, str)
                }, onRefreshCode = {
                    mViewModel.requestUserCaptcha(false)
                }, onDismiss = {
                    imageCodeVerifyPop?.dismiss()
                }))
            .show() as ImageCodeVerifyPop
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result before super handles the key, so leaving by the back key reports
            // loginStatus with RESULT_OK.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("loginStatus", loginStatus)
            })
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the same result as onKeyDown, but only after super has handled the back press.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("loginStatus", loginStatus)
        })
    }

    companion object {
        fun startActivity(context: Context?, type: String, id: String) {
            // A null context launches nothing, with no error.
            if (context == null) return
            val intent = Intent(context, SocialRegistrationActivity::class.java).apply {
                putExtra("type", type)
                putExtra("id", id)
            }
            context?.startActivity(intent)
        }
    }


}
