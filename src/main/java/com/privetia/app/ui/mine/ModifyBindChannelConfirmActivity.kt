/*
 * Confirms a change of the bound phone or email: the user types the six-digit code sent to
 * userName, and the screen submits it. The launch extra "type" picks the target, and onCreate
 * locks the resend button for 60 seconds. etCode holds the real input, and a TextWatcher copies it
 * into six display boxes, submitting when the sixth character arrives. Resending runs a chain:
 * fetch an image captcha, show it in a popup, check the answer through LoginViewModel, pass the
 * accepted key through the shared codeResult event, then ask UserInfoViewModel to send a new code,
 * which restarts the countdown.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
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
import com.privetia.app.databinding.ActivityModifyBindconfirmBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.SUCCESS_DONE
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.viewmodel.LoginViewModel
import com.privetia.app.viewmodel.UserInfoViewModel
import np.IntegrityChecker

/**
 * The screen's view model is UserInfoViewModel, which sends codes and changes bindings. A second
 * LoginViewModel is created by hand for the image-captcha steps.
 */
class ModifyBindChannelConfirmActivity :
    BaseVMActivity<UserInfoViewModel, ActivityModifyBindconfirmBinding>() {

    /**
     * Comes from the "userName" extra in onCreate. It is shown in the sent-to message and passed
     * to every code and change-binding request.
     */
    private var userName: String = ""
    private var bindType: Int = 0 // 0: 手机, 1: 邮箱

    // 倒计时相关
    private var countDownTimer: CountDownTimer? = null
    private val COUNTDOWN_TIME = 59 // 59秒

    private var unusedText: String = ""
    /**
     * Created in initData. It stays null until then, and every use goes through ?., so calls made
     * before that do nothing.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * Holds the popup currently on screen so that the captcha-check observer can dismiss it or
     * mark it as wrong.
     */
    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    /**
     * Set only when etCode reaches six characters, just before the change request is sent.
     */
    private var otpCode = ""

    override fun getRootLayout(): View {
        mBinding = ActivityModifyBindconfirmBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        /**
         * Does nothing for a null context. The extra keys "userName" and "type" must match the
         * ones onCreate reads back.
         */
        fun startActivity(context: Context?, userName: String, type: Int) {
            if (context == null) return
            val intent = Intent(context, ModifyBindChannelConfirmActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    /**
     * Hiding is keyed by the field's window token, so the field must be attached to a window for
     * this to take effect.
     */
    fun hideKeyboard(view: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initLoginViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * The LoginViewModel is created before super.initData(). The captcha observers in
     * createObserver reach it through ?., so they register only if it already exists.
     */
    override fun initData() {
        // 初始化 ViewModel
        initLoginViewModel()

        super.initData()


        // 隐藏默认标题栏
        mRootView.hideTitleBar()
    }

    /**
     * When IntegrityChecker.verify returns false, the process exits before super.onCreate runs, so
     * no layout or observers are ever set up.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // 完整性校验未通过时直接退出
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        // Calling toString() on a missing extra gives the text "null" rather than an empty string.
        // A missing type defaults to 0.
        userName = intent.getStringExtra("userName").toString()
        bindType = intent.getIntExtra("type", 0)
        Log.e("test_data", "user onCre $userName")

        // The address is wrapped in a font tag so that Html.fromHtml shows it in white inside the
        // otherwise plain message.
        val str = "验证码已发送至 <font color='#FFFFFF'>$userName</font>。 请检查您的邮件，如果没收到，请务必再次检查您的垃圾邮件"
        mBinding.tvOtpVerificationInfo.text = Html.fromHtml(str)

        // 默认隐藏验证码错误提示
        mBinding.tvIncorrectOtpCode.visibility = View.GONE

        // 启动倒计时（重试）
        startResendCountdown()
    }

    /**
     * 启动重试倒计时
     */
    private fun startResendCountdown() {
        // 创建新的倒计时（60秒，每秒触发一次）
        countDownTimer = object : CountDownTimer(60000L, 1000) {
            // CountDownTimer runs on the thread that created it, here the main thread, so touching
            // the views is allowed. The button is disabled on every tick, not just once.
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction. For example, 45300 ms left gives 45.
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                mBinding.btnResendCode.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                mBinding.btnResendCode.setTextColor(resources.getColor(R.color.white))
                mBinding.btnResendCode.isClickable = false  // 倒计时期间按钮不可点击
                mBinding.btnResendCode.isEnabled = false
                // 45 formats as "00:45", and the split keeps only "45", so the label reads "45 s".
                // The minutes part is dropped, which is harmless because the timer never exceeds
                // 60 seconds.
                val formattedTime =
                    String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60)
                val seconds = formattedTime.split(":")[1]
                mBinding.btnResendCode.text = "$seconds s"
            }

            // Restores the active background, the resend label and clickability, so the next press
            // can start the captcha chain.
            override fun onFinish() {
                // 倒计时结束，启用重试按钮
                mBinding.btnResendCode.isClickable = true
                mBinding.btnResendCode.setBackgroundResource(R.drawable.button_login_signup_bg)
                mBinding.btnResendCode.setTextColor(resources.getColor(R.color.white))
                mBinding.btnResendCode.text = getString(R.string.resend_code)
                mBinding.btnResendCode.isEnabled = true
            }
        }
        countDownTimer?.start()
    }

    /**
     * 显示图形验证码弹窗
     */
    private fun showImageCodeDialog(response: UserCaptchaBean) {
        // show() returns the base popup type, which is cast back so the observers can call
        // setErrorStatus. Because the popup is destroyed on dismiss, each captcha response builds
        // a new one.
        imageCodeVerifyPop = XPopup.Builder(this)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true) // 弹出时自动打开软键盘
            .isDestroyOnDismiss(true) // 关闭时销毁弹窗
            .asCustom(ImageCodeVerifyPop(
                this,
                loginViewModel,
                response,
                { data, code ->
                    showLoadingExt(false)
                    // 点击确认按钮后校验图形验证码
                    loginViewModel?.requestCheckCaptcha(data.key, code)
                },
                {
                    // 点击刷新按钮后重新获取图形验证码
                    loginViewModel?.requestUserCaptcha(false)
                },
                {
                    imageCodeVerifyPop?.dismiss()
                }
            )).show() as ImageCodeVerifyPop
    }

    /**
     * [点击1] 返回
     */
    private fun onBackClick(mV: ModifyBindChannelConfirmActivity, v: View) {
        // Leaves the screen without submitting. Any running countdown is cancelled in onDestroy.
        mV.onBackPressed()
    }

    /**
     * [点击A]
     */
    private fun onCodeBoxClickA(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        // The six boxes only display digits, so a tap on any box sends focus and the keyboard to
        // etCode, where the real typing happens.
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击B]
     */
    private fun onCodeBoxClickB(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击C]
     */
    private fun onCodeBoxClickC(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击D]
     */
    private fun onCodeBoxClickD(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击E]
     */
    private fun onCodeBoxClickE(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击F]
     */
    private fun onCodeBoxClickF(mB: ActivityModifyBindconfirmBinding, mV: ModifyBindChannelConfirmActivity, v: View) {
        mB.etCode.requestFocus()
        focusAndShowKeyboard(mB.etCode)
    }

    /**
     * [点击7] 重试按钮
     */
    private fun onResendClick(mV: ModifyBindChannelConfirmActivity, mB: ActivityModifyBindconfirmBinding, v: View) {
        // The loading shown here is dismissed in the userCaptchaData observer once the captcha
        // arrives. Clearing the error means a stale message does not stay under a new code.
        showLoadingExt(false)
        loginViewModel?.requestUserCaptcha()
        // 清空错误提示
        mB.tvIncorrectOtpCode.visibility = View.GONE
    }

    /**
     * 填充 6个输入框显示
     */
    fun fillOtpFields(digit1: String, digit2: String, digit3: String, digit4: String, digit5: String, digit6: String) {
        // Each setText replaces that box's content. Callers pass the earlier boxes' current text
        // back in to keep them unchanged.
        mBinding.et1.setText(digit1)
        mBinding.et2.setText(digit2)
        mBinding.et3.setText(digit3)
        mBinding.et4.setText(digit4)
        mBinding.et5.setText(digit5)
        mBinding.et6.setText(digit6)
    }

    private fun focusAndShowKeyboard(editText: EditText) {
        // 1. 获取焦点
        editText.requestFocus()
        // 2. 延迟显示键盘（确保焦点已获取）
        val mV = this
        // The keyboard is shown 100 ms later, after the focus request has taken effect.
        // showSoftInput may be ignored for a view that is not yet focused.
        Handler(Looper.getMainLooper()).postDelayed({
            showSoftKeyboardDelayed(mV, editText)
        }, 100)
    }

    private fun showSoftKeyboardDelayed(mV: ModifyBindChannelConfirmActivity, editText: EditText) {
        val imm = mV.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Called after the layout is ready, so focusing etCode here opens the keyboard as soon as the
     * screen appears.
     */
    override fun setView() {
        super.setView()
        Log.e("test_data", "user view $userName")
        // 焦点放在验证码输入框上
        focusAndShowKeyboard(mBinding.etCode)
    }


    override fun createObserver() {
        super.createObserver()
        // 获取图形验证码（成功后显示弹窗）
        loginViewModel?.userCaptchaData?.observe(this, Observer { response: UserCaptchaBean ->
            dismissLoadingExt()
            // Each captcha response opens a new popup, whether it came from the resend button or
            // from the popup's refresh.
            showImageCodeDialog(response)
        })
        // 获取图形验证码校验结果（成功后关闭弹窗并发布校验结果，失败时弹窗显示错误状态）
        loginViewModel?.checkCaptchaData?.observe(this, Observer { response: UserCaptchaBean ->
            if (TextUtils.isEmpty(response.msg)) {
                imageCodeVerifyPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = response.key
            } else {
                imageCodeVerifyPop?.let {
                    if (it.isShow) it.setErrorStatus(true)
                }
            }
        })

        // 图形验证码校验通过后，按绑定类型请求发送验证码
        App.eventViewModelInstance.codeResult.observe(this) {
            // The value is reset to null at once, so a later observer of the shared event does not
            // act on the same key again. The null this posts comes back here and is skipped by
            // ?.let. Types other than 0 and 1 send nothing.
            it?.let {
                App.eventViewModelInstance.codeResult.value = null
                if (bindType == 0) {
                    mViewModel.requestCodeData(userName, "phone", it)
                } else if (bindType == 1) {
                    mViewModel.requestCodeData(userName, "email", it)
                }
            }
        }

        // 数据刷新事件 (重新发送验证码成功 更新重试按钮)
        mViewModel.codeData.observe(this) {
            // 取消之前的倒计时
            countDownTimer?.cancel()

            // 创建新的倒计时（60秒，每秒触发一次）
            countDownTimer = object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsRemaining = (millisUntilFinished / 1000).toInt()
                    mBinding.btnResendCode.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                    mBinding.btnResendCode.setTextColor(resources.getColor(R.color.white))
                    mBinding.btnResendCode.isClickable = false  // 倒计时期间按钮不可点击
                    val formattedTime =
                        String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60)
                    val seconds = formattedTime.split(":")[1]
                    mBinding.btnResendCode.text = "$seconds s"
                }

                override fun onFinish() {
                    // 倒计时结束，启用重试按钮
                    mBinding.btnResendCode.isClickable = true
                    mBinding.btnResendCode.setBackgroundResource(R.drawable.button_login_signup_bg)
                    mBinding.btnResendCode.setTextColor(resources.getColor(R.color.white))
                    mBinding.btnResendCode.text = getString(R.string.resend_code)
                }
            }
            countDownTimer?.start()
        }
        // A null result counts as failure. Clearing etCode makes the watcher empty all six boxes,
        // so the user can retype. Any other value means success: the shared done flags are set and
        // the screen closes.
        mViewModel.changeData.observe(this) {
            if (it == null) {
                mBinding.etCode.setText("")
            } else {
                showToast("修改成功")
                SUCCESS_DONE = true
                IS_DONE = true
                finish()
            }
        }

        // Shows the server's message under the boxes. The text stays visible until a new six-digit
        // entry or a resend hides it.
        mViewModel.errorResponse.observe(this) {
            mBinding.tvIncorrectOtpCode.visibility = View.VISIBLE
            mBinding.tvIncorrectOtpCode.text = it.message
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁倒计时
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        super.setListener()
        // 返回按钮
        val mB = mBinding
        val mV = this@ModifyBindChannelConfirmActivity
        // mB and mV are captured once and handed to each handler so that the handlers can reach
        // the binding and the activity.
        mBinding.ivBack.setOnClickListener { onBackClick(mV, it) }
        // 点击OTP区域任意位置获取焦点，正确获取焦点 就是 etCode 默认显示键盘，一般同步6个 et
        mBinding.et1.setOnClickListener { onCodeBoxClickA(mB, mV, it) }
        mBinding.et2.setOnClickListener { onCodeBoxClickB(mB, mV, it) }
        mBinding.et3.setOnClickListener { onCodeBoxClickC(mB, mV, it) }
        mBinding.et4.setOnClickListener { onCodeBoxClickD(mB, mV, it) }
        mBinding.et5.setOnClickListener { onCodeBoxClickE(mB, mV, it) }
        mBinding.et6.setOnClickListener { onCodeBoxClickF(mB, mV, it) }

        // 监听输入变化
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(it: Editable?) {
                Log.e("test_forgot", "it = $it")
                // Each case keeps the earlier boxes and puts the last character of etCode into the
                // newest box. For example, typing 1, 2, 3 gives length 3, so et3 gets "3".
                // Deleting back to "12" gives length 2, so et2 is set again to "2" and boxes 3 to
                // 6 are cleared. Lengths above 6 match no case and change nothing.
                when (mBinding.etCode.text.length) {
                    0 -> {
                        fillOtpFields("", "", "", "", "", "")
                    }

                    1 -> {
                        // With one character, the whole text is that digit.
                        fillOtpFields(it.toString(), "", "", "", "", "")
                    }

                    2 -> {
                        fillOtpFields(
                            mBinding.et1.text.toString(),
                            it.toString().takeLast(1),
                            "",
                            "",
                            "",
                            ""
                        )
                    }

                    3 -> {
                        fillOtpFields(
                            mBinding.et1.text.toString(),
                            mBinding.et2.text.toString(),
                            it.toString().takeLast(1),
                            "",
                            "",
                            ""
                        )
                    }

                    4 -> {
                        fillOtpFields(
                            mBinding.et1.text.toString(),
                            mBinding.et2.text.toString(),
                            mBinding.et3.text.toString(),
                            it.toString().takeLast(1),
                            "",
                            ""
                        )
                    }

                    5 -> {
                        fillOtpFields(
                            mBinding.et1.text.toString(),
                            mBinding.et2.text.toString(),
                            mBinding.et3.text.toString(),
                            mBinding.et4.text.toString(),
                            it.toString().takeLast(1),
                            ""
                        )
                    }

                    6 -> {
                        fillOtpFields(
                            mBinding.et1.text.toString(),
                            mBinding.et2.text.toString(),
                            mBinding.et3.text.toString(),
                            mBinding.et4.text.toString(),
                            mBinding.et5.text.toString(),
                            it.toString().takeLast(1)
                        )
                        // Reaching length 6 submits at once, with no button. The error is hidden
                        // and the keyboard closed first, and the loading stays up until changeData
                        // or errorResponse arrives.
                        otpCode = mBinding.etCode.text.toString()
                        mBinding.tvIncorrectOtpCode.visibility = View.GONE
                        hideKeyboard(mBinding.etCode)
                        showLoadingExt(false)
                        // 验证码长度为6，提交修改绑定请求
                        if (bindType == 0) {
                            mViewModel.requestChangeBindPhone(userName, otpCode)
                        } else if (bindType == 1) {
                            mViewModel.requestChangeBindEmail(userName, otpCode)
                        }
                    }
                }
            }
        })
        // Clicks work only while the countdown is finished, because onTick makes the button
        // unclickable.
        mBinding.btnResendCode.setOnClickListener { onResendClick(mV, mB, it) }
    }

}
