/*
 * Collects an account (phone or email) and a password entered twice to finish signing up with a
 * social identity passed in the intent, then registers through LoginViewModel after an image
 * captcha. Text watchers keep the Next button's look and clickability in step with the fields, and
 * tapping it runs validateInput before a captcha is requested. Observers then chain the steps: the
 * captcha opens an ImageCodeVerifyPop, the checked key is posted to the app-wide codeResult, that
 * triggers registerWithSocial, and the returned tokens are saved before user info is fetched and
 * the screen closes. mImageCodeVerifyPop is shared by the popup callbacks and the captcha-check
 * observer, so a rejected code can reopen the same popup.
 */
package com.privetia.app.ui.newlogin

import android.annotation.SuppressLint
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
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivitySocialSignupBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

/**
 * Screen state: the social type and id come from the intent, inviteCode from MMKV storage, and the
 * two visibility flags track each password field's eye toggle.
 */
class SocialSignupActivity : BaseVMActivity<LoginViewModel, ActivitySocialSignupBinding>() {

    /**
     * Holds the last popup built by showImgCodePop and stays null until the first captcha arrives,
     * so most uses go through ?.
     */
    private var mImageCodeVerifyPop: ImageCodeVerifyPop? = null

    private var type = ""
    private var socialId = ""
    private var inviteCode = ""

    /**
     * Both flags start true, so the first tap on each eye icon switches its field to password
     * masking.
     */
    private var passwordVisible = true
    private var reenterPasswordVisible = true

    companion object {
        /**
         * Puts the two extras that initData reads, so callers should start this screen through
         * here.
         */
        fun newIntent(context: Context, type: String, socialId: String): Intent {
            val intent = Intent(context, SocialSignupActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("socialId", socialId)
            return intent
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivitySocialSignupBinding.inflate(layoutInflater)

        return mBinding.getRoot()
    }

    override fun initData() {
        super.initData()

        mRootView.hideTitleBar()

        // The casts to non-null String throw if either extra is missing.
        type = intent.getStringExtra("type") as String
        socialId = intent.getStringExtra("socialId") as String
        inviteCode = MMKVUtil.getString("inviteCode").toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so when it fails the process exits before any of
        // the base class setup runs.
        if (!IntegrityChecker.verifyAppAtRuntime(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        // Asks for the keyboard to show when the window takes focus, so typing can start at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        super.setListener()

        // Runs on both gaining and losing focus, and each time leaves the field with a transparent
        // background; the next two listeners do the same for the password fields.
        mBinding.etPhoneEmail.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            mBinding.etPhoneEmail.setBackgroundColor(Color.TRANSPARENT)
        }

        mBinding.etPassword.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            mBinding.etPassword.setBackgroundColor(Color.TRANSPARENT)
        }

        mBinding.etReenterPassword.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            mBinding.etReenterPassword.setBackgroundColor(Color.TRANSPARENT)
        }

        // Tapping the background container closes the keyboard, whichever field opened it.
        mBinding.cl.setOnClickListener {
            // 隐藏所有输入法键盘
            hideSoftKeyboard(mBinding.etPhoneEmail)
            hideSoftKeyboard(mBinding.etPassword)
            hideSoftKeyboard(mBinding.etReenterPassword)
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Switches the field's masking and the icon together, so the icon always matches
        // passwordVisible.
        mBinding.ivEye.setOnClickListener {
            if (passwordVisible) {
                // 如果当前是可见状态，则转为隐藏密码，并更新图标
                passwordVisible = false
                mBinding.ivEye.setImageResource(R.drawable.ic_eye_close) // 替换为闭眼图标
                mBinding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                // 如果当前是隐藏状态，则转为显示密码，并更新图标
                passwordVisible = true
                mBinding.ivEye.setImageResource(R.drawable.ic_eye_open) // 替换为睁眼图标
                mBinding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            }
            // 将光标移动到文本末尾
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }

        // Same toggle as above, for the re-entered password with its own flag.
        mBinding.ivEyeReEnter.setOnClickListener {
            if (reenterPasswordVisible) {
                // 如果当前是可见状态，则转为隐藏密码，并更新图标
                reenterPasswordVisible = false
                mBinding.ivEyeReEnter.setImageResource(R.drawable.ic_eye_close) // 替换为闭眼图标
                mBinding.etReenterPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                // 如果当前是隐藏状态，则转为显示密码，并更新图标
                reenterPasswordVisible = true
                mBinding.ivEyeReEnter.setImageResource(R.drawable.ic_eye_open) // 替换为睁眼图标
                mBinding.etReenterPassword.inputType = InputType.TYPE_CLASS_TEXT
            }
            // 将光标移动到文本末尾
            mBinding.etReenterPassword.setSelection(mBinding.etReenterPassword.text.length)
        }

        // Every edit to any of the three fields re-runs checkButtonState, so the button always
        // reflects the current text.
        mBinding.etPhoneEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()

            }
        })

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()

            }
        })

        mBinding.etReenterPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })

        // validateInput repeats the checks with a toast on failure; on success a loading dialog
        // opens and requestUserCaptcha starts the chain handled in createObserver.
        mBinding.btnNext.setOnClickListener {
            if (validateInput()) {
                showLoadingExt(false)
                mViewModel.requestUserCaptcha()
            }
        }
    }

    /**
     * Closes the keyboard for the window that holds the given field.
     */
    private fun hideSoftKeyboard(view: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun checkButtonState() {
        // 获取输入字段的文本
        val emailOrPhone = mBinding.etPhoneEmail.text
        val password = mBinding.etPassword.text
        val reenterPassword = mBinding.etReenterPassword.text

        // 简单的验证逻辑
        val isPasswordMatched =
            reenterPassword.toString() == password.toString()

        // Example: account "ab@cd" (5 characters) with password "123456" and repeat "123456" gives
        // the black, clickable style; a repeat of "12345" or a 4-character account gives the grey,
        // unclickable one.
        if (emailOrPhone.length >= 5 && password.length >= 6 && isPasswordMatched) {
            // 条件满足，启用按钮并设置为黑色
            mBinding.btnNext.isClickable = true
            mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
            mBinding.btnNext.setTextColor(resources.getColor(R.color.black))
        } else {
            // 条件不满足，禁用按钮并设置为灰色
            mBinding.btnNext.isClickable = false
            mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
            mBinding.btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
        }
    }

    /**
     * Checks run in order and only the first failure is toasted: empty account, then a password
     * under 6 characters, then a mismatch; returns true only when all three pass.
     */
    private fun validateInput(): Boolean {
        // 获取输入字段的文本
        val emailOrPhone = mBinding.etPhoneEmail.text
        val password = mBinding.etPassword.text
        val reenterPassword = mBinding.etReenterPassword.text

        var errorMsg = ""

        // 简单的验证逻辑
        if (emailOrPhone.isEmpty()) {
            errorMsg = "账号不能为空"
        } else if (password.length < 6) {
            errorMsg = "密码不能为空"
        } else {
            val isPasswordMatched =
                reenterPassword.toString() == password.toString()

            if (!isPasswordMatched) {
                errorMsg = "密码错误"
            } else {
                return true
            }
        }
        showToast(errorMsg)
        return false
    }

    /**
     * Each captcha delivered by userCaptchaData builds and shows a new popup and replaces
     * mImageCodeVerifyPop.
     */
    private fun showImgCodePop(responseBean: UserCaptchaBean) {
        // isDestroyOnDismiss(false) keeps the popup usable after it is hidden, which the
        // captcha-check observer relies on to show it again with an error.
        XPopup.Builder(this)
            .isViewMode(false)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false)
            .asCustom(
                ImageCodeVerifyPop(this, mViewModel, responseBean, { response, code ->

                    Log.e("test_login", "requestCheckCaptcha")

                    showLoadingExt(false)
                    mViewModel.requestCheckCaptcha(response.key, code)

                    mImageCodeVerifyPop?.toggle()
                }, {
                    // 调用接口获取验证码
                    Log.e("test_login", "requestUserCaptcha")
                    // Fetches another captcha without opening a loading dialog.
                    mViewModel.requestUserCaptcha(false)
                }, {
                    //返回
                    mImageCodeVerifyPop?.toggle()
                })
            ).show().apply {
                //赋值
                val pop = this as ImageCodeVerifyPop
                // Stored so the callbacks and observers can reach the popup after show returns.
                mImageCodeVerifyPop = pop
            }

        // Clears any error state on the fresh popup; the !! holds because the apply block above
        // has just assigned the field.
        mImageCodeVerifyPop!!.setErrorStatus(false)
    }

    override fun createObserver() {
        super.createObserver()

        // Closes the loading dialog opened by the Next button, then shows the captcha.
        mViewModel.userCaptchaData.observe(this) {
            dismissLoadingExt()

            // 验证码UI
            showImgCodePop(it)
        }

        mViewModel.checkCaptchaData.observe(this, Observer {
            dismissLoadingExt()

            // A non-empty msg means the captcha was rejected. The popup, hidden on submit, is
            // shown again with its error state.
            if (!TextUtils.isEmpty(it.msg)) {
                mImageCodeVerifyPop?.let { pop ->
                    if (!pop.isShow) {
                        pop.show()
                    }
                    mImageCodeVerifyPop?.setErrorStatus(true)
                }
            } else {
                // On success the popup is dismissed and the verified key goes to the app-wide
                // codeResult, which the next observer turns into the register call.
                mImageCodeVerifyPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = it.key
            }

        })

        // codeResult belongs to an app-wide object, so it is reset to null at once; otherwise a
        // later observer would get the stale key and register again. The null that this emits is
        // skipped by it?.let.
        App.eventViewModelInstance.codeResult.observe(this, Observer {
            it?.let {
                showLoadingExt(false)
                App.eventViewModelInstance.codeResult.value = null

                Log.e("test_data", "${mBinding.etPhoneEmail.text} " +
                        "${inviteCode} ${type} ${socialId}")

                // Sends both password fields, the stored inviteCode, the intent's type and
                // socialId, and the verified captcha key.
                mViewModel.registerWithSocial(
                    mBinding.etPhoneEmail.text.toString(),
                    mBinding.etPassword.text.toString(),
                    mBinding.etReenterPassword.text.toString(),
                    inviteCode, type, socialId,
                    it
                )
            }
        })

        // On registration the access and refresh tokens are stored, user info is requested, and
        // loginChange on the app-wide event model is set to true.
        mViewModel.registerSocialBean.observe(this, Observer {
            it?.let {
                MMKVUtil.setToken(it.access_token)
                MMKVUtil.setRefreshToken(it.refresh_token)

                mViewModel.requestUserInfoData(false)

                App.eventViewModelInstance.loginChange.value = true
            }
        })

        // login suc
        mViewModel.userInfoData.observe(this, Observer {
            it?.let {
                // Caches the user as JSON and marks the account logged in and bound before the
                // screen closes.
                CacheUtil.setUserBean(it.toJson())

                //保存已登录状态
                MMKVUtil.setUserId(it.id.toString())
                MMKVUtil.setIsLogin(true)
                MMKVUtil.setIsBind(true)

                finish()

            }
        })

        // Any request error only closes the loading dialog; the fields, popup and button keep
        // their state.
        mViewModel.errorResponse.observe(this, Observer {
            dismissLoadingExt()
        })
    }
}
