/*
 * Lets the user enter a new phone number or email to bind, then obtains a one-time code for it
 * through an image-captcha step. The launch extras choose the mode in initData, which sets the
 * title, hint, input type and the pattern checked on submit. A valid submit stores the trimmed
 * input and asks LoginViewModel for a captcha, whose result opens an XPopup. A passed check hands
 * its key through the app-wide codeResult value to UserInfoViewModel.requestCodeData, whose reply
 * opens the confirm screen. The global SUCCESS_DONE flag is cleared before that launch and on
 * destroy, and closes this screen on resume when it is set.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityUserModifybindBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.SUCCESS_DONE
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import com.umeng.socialize.utils.Log

import np.IntegrityChecker


/**
 * 绑定 手机或邮箱
 */
class ModifyBindChannelActivity  : BaseVMActivity<UserInfoViewModel, ActivityUserModifybindBinding>() {
    /**
     * Kept alive across dismissals (isDestroyOnDismiss(false)) so a captcha refresh can update it
     * in place and a failed check can mark it as wrong.
     */
    private var captchaPop: ImageCodeVerifyPop? = null

    /**
     * Set only in initData from "type"; any value other than 0 is treated as email by validation
     * and input type, but the codeResult observer sends no request for values other than 0 and 1.
     */
    private var bindType = 0 // 用户绑定所需 类型 0 是手机 1 是邮箱
    /**
     * Refilled by validateAccount on every call, so the toast in onSubmitClick always matches the
     * mode just checked.
     */
    private var errorMessage = ""

    private fun hideSoftKeyboard(bind: EditText) {
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(bind.windowToken, 0)
    }

    companion object {
        /**
         * 页面跳转
         */
        fun startActivity(context: Context?, account: String, type: Int) {
            // A null context is ignored; otherwise the account goes in "data" and the mode in
            // "type", both read back in initData, which casts "data" to String and so needs it
            // present.
            if (context == null) return
            val intent = Intent(context, ModifyBindChannelActivity::class.java)
            intent.putExtra("data", account)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun onSubmitClick(activity: ModifyBindChannelActivity, binding: ActivityUserModifybindBinding, view: View) {
            // with(activity) lets this companion function reach the activity's private members.
            // The check runs on the untrimmed text, so the anchored patterns reject leading or
            // trailing spaces; the trimmed text is what later requests send.
            with(activity) {
                if (validateAccount(binding.etPhoneEmail.text.toString())) {
                    inputAccount = binding.etPhoneEmail.text.toString().trim()
                    showLoadingExt(false)
                    // The loading shown here is dismissed in showImageCodePop once userCaptchaData
                    // emits.
                    loginViewModel?.requestUserCaptcha()
                } else {
                    // 显示错误信息
                    showToast(errorMessage)
                }
            }
        }
    }


    override fun getRootLayout(): View {
        mBinding = ActivityUserModifybindBinding.inflate(layoutInflater)
        return mBinding.root
    }


    private var loginViewModel: LoginViewModel? = null
    /**
     * Scoped to this activity, so the same LoginViewModel instance is returned for the activity's
     * lifetime, including across configuration changes.
     */
    private fun initLoginViewModel() {
        val loginViewModelFactory = ViewModelProvider(this)
        loginViewModel = loginViewModelFactory[LoginViewModel::class.java]
    }

    private var account = ""
    private fun validateAccount(input: String): Boolean {
        val phonePattern = Regex("^1[3456789]\\d{9}\$")
        val emailPattern = Regex("^\\w+([.-]?\\w+)*@\\w+([.-]?\\w+)*(\\.\\w{2,})+\$")
        val pattern: Regex

        if (bindType == 0) {
            errorMessage = getString(R.string.invalid_phone_number)
            pattern = Regex("^1[3-9]\\d{9}\$")
        } else {
            errorMessage = getString(R.string.invalid_email_address)
            pattern = Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$") // 邮箱正则
        }
        return pattern.matches(input)
    }
    private var inputAccount = ""

    // 显示图片验证码弹窗
    private fun showImageCodePop(userCaptchaBean: UserCaptchaBean) {
        dismissLoadingExt()

        // A refresh while the popup is shown goes into it; any other userCaptchaData emission
        // builds a new popup that replaces the one held in captchaPop.
        captchaPop?.takeIf { it.isShow }?.let { it.setUserCaptcha(userCaptchaBean); return }
        captchaPop = XPopup.Builder(this)
            .isViewMode(false)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false)
            .asCustom(
                ImageCodeVerifyPop(
                    this,
                    loginViewModel,
                    userCaptchaBean,
                    { result,
                      input ->
                        // 验证 二次 验证码
                        showLoadingExt(false)
                        // The key from the captcha result and the typed characters go to the
                        // server check; the answer arrives through checkCaptchaData.
                        loginViewModel?.requestCheckCaptcha(
                            result.key,
                            input
                        )
                    },
                    {
                        // 刷新验证
                        loginViewModel?.requestUserCaptcha(false)

                    },
                    {
                        captchaPop?.dismiss()
                    },
                )
            )
            .show() as ImageCodeVerifyPop
        // A freshly built popup starts with its error state cleared, whatever the previous popup
        // showed.
        captchaPop!!.setErrorStatus(false)
    }

    override fun createObserver() {
        super.createObserver()
        loginViewModel?.userCaptchaData?.observe(this) {
            showImageCodePop(it)
        }
        loginViewModel?.checkCaptchaData?.observe(this) {
            // An empty msg means the captcha passed: the popup closes and its key is published
            // app-wide. A non-empty msg only marks the popup as failed, and only while it is
            // visible; otherwise nothing happens.
            if (TextUtils.isEmpty(it.msg)) {
                captchaPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = it.key
            } else if (captchaPop != null) {
                if (captchaPop!!.isShow) {
                    captchaPop!!.setErrorStatus(true)
                }
            }
        }
        App.eventViewModelInstance.codeResult.observe(this, Observer {
            if (it != null) {
                // Clearing the shared value before use keeps this key from reaching a later
                // observer of codeResult again, and the null check skips the cleared emission.
                // Mode 0 sends "phone", mode 1 "email"; any other mode stops here without a
                // request.
                App.eventViewModelInstance.codeResult.value = null
                when (bindType) {
                    0 -> {
                        mViewModel.requestCodeData(
                            inputAccount,
                            "phone",
                            it
                        )
                    }

                    1 -> {
                        mViewModel.requestCodeData(
                            inputAccount,
                            "email",
                            it
                        )
                    }

                    else -> {
                        return@Observer
                    }
                }

            }
        })
        mViewModel.codeData.observe(this) {
            if (it != null) {
                Log.e("test_data", "user " + inputAccount)
                // The flag is cleared before the confirm screen opens, so onResume here finishes
                // only if something sets it true again after this point.
                SUCCESS_DONE = false
                // 跳转到确认页面
                ModifyBindChannelConfirmActivity.startActivity(
                    this,
                    inputAccount,
                    bindType
                )

            }
        }
    }


    override fun initData() {
        initLoginViewModel()
        super.initData()
        // 隐藏标题栏
        mRootView.hideTitleBar()
        // 获取上一页选择的账号
        val dataname = intent.getStringExtra("data") as String

        account = dataname
        // 获取绑定类型 0 是手机 1 是邮箱
        val type = intent.getIntExtra("type", 0)
        bindType = type
        // Modes other than 0 and 1 keep the layout's own title and hint.
        if (type == 0) {
            // 手机
            mBinding.tvTitle.text = getString(R.string.bind_phone_number)
            mBinding.etPhoneEmail.hint = getString(R.string.enter_phone_number)
        } else if (type == 1) {
            // 邮箱
            mBinding.tvTitle.text = getString(R.string.bind_email)
            mBinding.etPhoneEmail.hint = getString(R.string.enter_email)

        }
        // Mode 0 gets the phone keypad; every other mode gets an email-address text keyboard.
        val inputType = if (bindType == 0) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mBinding.etPhoneEmail.inputType = inputType

    }

    override fun setListener() {

        super.setListener()
        with(mBinding) {
            /**
             * 返回点击
             */
            ivBack.setOnClickListener { onBackPressed() }
            // 根部布局 隐藏键盘
            cl.setOnClickListener { hideSoftKeyboard(etPhoneEmail) }
            etPhoneEmail.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }


                // Any edit re-evaluates the Next button; s is only null-checked, since the button
                // state reads the EditText directly.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        setLoginButtonState()
                    }

                }
            })
            btnNext.setOnClickListener { onSubmitClick(this@ModifyBindChannelActivity, this, it) }
        }
    }

    fun setLoginButtonState() {
        // Only length is checked here: "12345" disables Next and "123456" enables it, leaving the
        // format check to onSubmitClick.
        if (mBinding.etPhoneEmail.text.length >= 6) {
            mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
            mBinding.btnNext.setTextColor(resources.getColor(R.color.white))
            mBinding.btnNext.isClickable = true
            mBinding.btnNext.isEnabled = true
        } else {
            mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
            mBinding.btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
            mBinding.btnNext.isClickable = false
            mBinding.btnNext.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared flag so a later instance is not finished on its first onResume.
        SUCCESS_DONE = false

    }

    override fun onResume() {
        super.onResume()
        // When the global flag is true on return, this screen finishes instead of showing again.
        if (SUCCESS_DONE){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 检测签名和数字证书
        if (!IntegrityChecker.verifyIntegrity(this)) {
            // 证书或签名不一致，退出应用程序
            System.exit(0)
            finish()
            return
        }
        // 检测签名和数字证书 end
    }



}
