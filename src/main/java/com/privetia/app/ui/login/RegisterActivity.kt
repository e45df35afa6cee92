/*
 * Drives the verification-code step of sign-up for an account passed in through the Intent. A
 * second after setup it requests an image captcha and shows it in a popup. A correct captcha
 * answer yields a key, which is relayed through the app-wide codeResult event to request a phone
 * or email code. The code entered then goes to the phone or email register call. A successful
 * register stores the tokens and closes the login and sign-up screens, with countdown and popup
 * state held in fields.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.ActivityManagers
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.countDownCoroutines
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityRegisterBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.viewmodel.LoginViewModel
import kotlinx.coroutines.Job
import np.IntegrityChecker

class RegisterActivity : BaseVMActivity<LoginViewModel, ActivityRegisterBinding>() {
    /**
     * Holds the open captcha popup so new captcha images and error states reach it instead of
     * opening a second popup.
     */
    private var mImageCodeVerifyPop: ImageCodeVerifyPop? = null
    private var userName = ""
    private var channel = 0//0 手机 1 邮箱
    private var verifyCode = ""//验证码
    private var passWord = ""//密码
    private var extraValue = ""
    /**
     * Passed to the countdown helper when a code is sent; the button label shows each tick value
     * plus one.
     */
    private var countdownSeconds = 59
    private var mCountdownJob: Job? = null

    companion object {
        /**
         * A null context returns before any Intent is built, so callers may pass a possibly-null
         * context without a check.
         */
        fun startActivity(context: Context?,userName: String, passWord: String, channel:Int) {
            if (context == null) return
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("userName",userName)
            intent.putExtra("passWord",passWord)
            intent.putExtra("channel",channel)
            context?.startActivity(intent)
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityRegisterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun createObserver() {
        super.createObserver()
        //获取图形验证码
        mViewModel.userCaptchaData.observe(this) {
            showImgCodePop(it)
        }
//判断验证码是否正确
        mViewModel.checkCaptchaData.observe(this) { response ->
            if (TextUtils.isEmpty(response.msg)) {
                mImageCodeVerifyPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = response.key
            }else{
                if (mImageCodeVerifyPop != null && mImageCodeVerifyPop!!.isShow) {
                    mImageCodeVerifyPop!!.setErrorStatus(true)
                }
            }
        }
        // The value is reset to null before requesting, which re-enters onChanged with null,
        // skipped by the check. Clearing it also keeps LiveData from handing the old key to an
        // observer registered later. Channel 0 sends type "phone" and 1 sends "email". Any other
        // channel sends an empty type.
        App.eventViewModelInstance.codeResult.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
               if (t!=null) {
                   App.eventViewModelInstance.codeResult.value =null
                   var type = ""
                   if (channel ==0){
                       type = "phone"
                   }else if (channel ==1){
                       type = "email"
                   }
                   mViewModel.requestCodeData(userName,type,t)
               }
            }

        })
        //获取验证码 倒计时
        mViewModel.codeData.observe(this) {
            showToast("发送成功")
            // The job is kept so onDestroy can cancel it. While ticking, sendTv is not clickable;
            // the last callback restores the label and clickability.
            mCountdownJob = countDownCoroutines(countdownSeconds, lifecycleScope, { po ->
                mBinding.sendTv.setClickable(false)
                mBinding.sendTv.text = "重新发送验证码 ${po + 1}'"
                mBinding.sendTv.setTextColor(getColor(R.color.color_new))
            }, {
            }, {
                mBinding.sendTv.setTextColor(getColor(R.color.color_new))
                mBinding.sendTv.setClickable(true)
                mBinding.sendTv.text = "重新发送验证码"
            })
        }
        //注册信息
        mViewModel.registerData.observe(this) {
            // A non-null result saves the login flag and both tokens, then closes this screen and
            // the three earlier login and sign-up screens by class. A null result empties the code
            // field and resets its background.
            if (it != null) {//success
                MMKVUtil.setIsLogin(true)
                MMKVUtil.setToken(it.access_token)
                MMKVUtil.setRefreshToken(it.refresh_token)
                ActivityManagers.getInstance().finishActivityByClass(RegisterActivity::class.java)//注册
                ActivityManagers.getInstance().finishActivityByClass(RegisterAccountActivity::class.java)//输入账号密码
                ActivityManagers.getInstance().finishActivityByClass(RegisterSelectActivity::class.java)//注册渠道
                ActivityManagers.getInstance().finishActivityByClass(LoginActivity::class.java)//登录界面
                showToast("注册成功")
            } else {//failed
                //重置失败状态 清空输入框
                mBinding.codeEt.text = Editable.Factory.getInstance().newEditable("")
                mBinding.codeEt.setBackgroundResource(R.drawable.shape_r4_1affffff)
            }
        }
    }

    override fun setView() {
        super.setView()

        // A channel of -1 switches the title to password recovery; 0 and 1 show the register
        // title.
        if (channel == -1) {
            mRootView.showTitle("找回密码")
        } else {
            mRootView.showTitle("注册")
        }
        mRootView.showBackImg()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        // When verification fails the process exits before super.onCreate, so no view or observer
        // is set up.
        if (!IntegrityChecker.verify(this)) {
            // 拒绝运行：直接退出App
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        
        // 设置状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        
        // Intent extras are read after super.onCreate, so mBinding already exists when tvAccount
        // is filled.
        var intent_userName = intent.getStringExtra("userName").toString()
        userName = intent_userName
        passWord  = intent.getStringExtra("passWord").toString()
        channel  = intent.getIntExtra("channel", 0)
        mBinding.tvAccount.text = userName
        // This assignment replaces all existing paint flags on sendTv with only the underline
        // flag.
        mBinding.sendTv.paintFlags =  Paint.UNDERLINE_TEXT_FLAG
        
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountdownJob?.cancel()
    }


    /**
     * On each touch-down, if a focused EditText does not contain the touch point, focus is cleared
     * and the soft keyboard hidden. The event is then always passed on, so normal clicks still
     * work.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            // 点击输入框以外的区域时取消焦点并收起软键盘
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && event?.repeatCount == 0) {
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        super.setListener()
        val binding1 = mBinding

        // 延迟1秒请求图形验证码
        Handler().postDelayed({
            mViewModel.requestUserCaptcha()
        }, 1000)

        // 重新发送验证码按钮点击事件
        binding1.sendTv.setOnClickListener {
            mViewModel.requestUserCaptcha()
        }
        binding1.ivClear.setOnClickListener {
            mBinding.codeEt.text = Editable.Factory.getInstance().newEditable("")
        }
        binding1.codeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // 不需要实现
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                  // 不需要实现
                }

                // Button state follows every edit. Non-empty text shows the clear icon and resets
                // the field background that a failed register may have changed.
                override fun afterTextChanged(s: Editable?) {
                    setLoginButtonState()
                    if (s != null && s.isNotEmpty()) {
                        binding1.ivClear.visibility = View.VISIBLE
                        mBinding.codeEt.setBackgroundResource(R.drawable.shape_r4_1affffff)
                    } else {
                        binding1.ivClear.visibility = View.GONE
                    }
                }
            }
        )
        binding1.submitTv.setOnClickListener {
            // Codes shorter than 4 characters are ignored here as well, matching the disabled
            // state set by setLoginButtonState.
            if (mBinding.codeEt.text == null || mBinding.codeEt.text.length < 4) {
                return@setOnClickListener
            }
            verifyCode = binding1.codeEt.text.toString().trim()

            // Only channels 0 and 1 register; any other channel value makes the tap do nothing.
            // The last argument is always an empty string.
            when (channel) {
                0 -> {
                    mViewModel.requestRegisterPhoneData(userName, verifyCode, passWord, "")
                }

                1 -> {
                    mViewModel.requestRegisterEmailData(userName, verifyCode, passWord, "")
                    LogUtil.d("userName : $userName codeStr: $verifyCode"
                    )
                }
            }
        }
    }
    /**
     * 根据验证码长度更新登录按钮状态
     */
    fun setLoginButtonState() {
        // Four characters is the threshold: for example, "123" shows the disabled icon and blocks
        // clicks, while "1234" enables both.
        if (mBinding.codeEt.text.length >= 4) {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_able_new)
            mBinding.submitTv.isClickable = true
        }else{
            mBinding.submitTv.setImageResource(R.drawable.icon_login_unable_new)
            mBinding.submitTv.isClickable = false
        }
    }

    private fun showImgCodePop(response: UserCaptchaBean) {
        // If a popup is already visible it just receives the new captcha, as after a refresh, and
        // no second popup is built.
        mImageCodeVerifyPop?.takeIf { it.isShow }?.let { it.setUserCaptcha(response); return }
        // The popup cannot be dismissed by touching outside it and is destroyed on dismiss, so
        // each later request builds a new one. Submitting checks the answer against the captcha
        // key, refreshing requests a new image with false, and cancelling closes the popup and
        // this screen.
        mImageCodeVerifyPop = XPopup.Builder(this)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(ImageCodeVerifyPop(this@RegisterActivity,mViewModel,response,  {  bean,code ->
                mViewModel.requestCheckCaptcha(bean.key,code)
            },{//刷新图形验证码
                mViewModel.requestUserCaptcha(false)
            },{//取消
                mImageCodeVerifyPop?.dismiss()
                finish()
            })).show() as ImageCodeVerifyPop
    }

}
