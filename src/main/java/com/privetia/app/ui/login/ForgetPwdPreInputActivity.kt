/*
 * Lets a user begin password recovery by entering an account name, then gates the next step behind
 * an image captcha. Typing enables the submit button once six characters are present, and
 * submitting asks the view model for a captcha whose arrival opens or refreshes a popup. A code
 * the server accepts is passed through the shared event view model's codeResult, whose observer
 * requests recovery data for the stored userName. That data opens the method-selection screen
 * before this one finishes.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityForgetpwdPreinputBinding
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityCheck

class ForgetPwdPreInputActivity :
    BaseVMActivity<LoginViewModel, ActivityForgetpwdPreinputBinding>() {
    /**
     * Set from the trimmed field only on submit; the codeResult observer reads this value rather
     * than the live text, so edits made after submitting do not change the recovery request.
     */
    private var userName = ""
    /**
     * Kept so the observers can load a new captcha into, flag an error on, or dismiss whichever
     * popup is currently open.
     */
    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    override fun getRootLayout(): View {
        mBinding = ActivityForgetpwdPreinputBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminates the app when the integrity check fails
        if (!IntegrityCheck.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun initData() {
        super.initData()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_161619)
            .init()
        mRootView.showTitle(resources.getString(R.string.str_forget_pass_word))
        mRootView.showBackImg()
    }

    override fun setListener() {
        super.setListener()
        // Every edit re-evaluates the button, so its state follows the field's current length.
        mBinding.accountEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setLoginButtonState()
                }
            } }
        )
        mBinding.submitTv.setOnClickListener {
            userName = mBinding.accountEt.text.toString().trim()
            // Input made only of spaces trims to empty and stops here with a toast, before any
            // request is made.
            if (userName.isEmpty()) {
                showToast("账号不能为空")
                return@setOnClickListener
            }
            mViewModel.requestUserCaptcha()
        }
    }

    /**
     * Counts the untrimmed text, so "abcde" leaves submit disabled and "abcdef" or "abcde "
     * enables it.
     */
    fun setLoginButtonState() {
        if (mBinding.accountEt.text.length >= 6) {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_able_new)
            mBinding.submitTv.isClickable = true
        } else {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_unable_new)
            mBinding.submitTv.isClickable = false
        }
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, ForgetPwdPreInputActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * On a press outside the focused text field's visible bounds, clears its focus and hides the
     * keyboard; the event still goes on to super, so the tapped view handles it normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun createObserver() {
        super.createObserver()
        // Each captcha the view model delivers goes to showImgCodePop, which opens a popup or
        // refreshes the open one.
        mViewModel.userCaptchaData.observe(this, Observer {
            showImgCodePop(it)
        })
        // An empty msg marks the code as accepted; any message instead flags an error on the
        // popup, and only while it is showing.
        mViewModel.checkCaptchaData.observe(this, Observer { keyBean ->
            if (TextUtils.isEmpty(keyBean.msg)) {
                // The popup closes only once the code has been accepted.
                imageCodeVerifyPop?.dismiss()
                App.eventViewModelInstance.codeResult.value = keyBean.key
            }else{
                imageCodeVerifyPop?.let {
                    if(it.isShow){
                        imageCodeVerifyPop?.setErrorStatus(true)
                    }
                }
            }
        })

        App.eventViewModelInstance.codeResult.observe(this, Observer {

            // The value is cleared first, so the null this delivers back is skipped by let, and an
            // observer attaching later does not resend the same key.
            it?.let {
                App.eventViewModelInstance.codeResult.value = null
                mViewModel.requestForgotPwdInitData(userName, it, true)
            }
        })
        // Finishing right after the launch keeps this screen off the back stack.
        mViewModel.forgetInit.observe(this, Observer {
                it?.let { data ->
                ForgetPwdPreSelectActivity.startActivity(
                    context = this@ForgetPwdPreInputActivity,
                    userName = userName,
                    phone = data.phone,
                    email = data.email,
                    email_str = data.email_str,
                    phone_str = data.phone_str,
                    sessionToken = data.session_token
                )
                finish()
            }
        })
    }

    private fun showImgCodePop(data: UserCaptchaBean){

        // A captcha refreshed while the popup is shown goes into it; otherwise a new popup replaces
        // the stored reference. The popup is destroyed when dismissed.
        imageCodeVerifyPop?.takeIf { it.isShow }?.let { it.setUserCaptcha(data); return }
        imageCodeVerifyPop = XPopup.Builder(this)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(ImageCodeVerifyPop(
                this@ForgetPwdPreInputActivity,
                mViewModel,
                data,
                { dataBean, code ->
                    // 校验验证码
                    // The popup stays open until the result arrives, so a wrong code can be retried.
                    mViewModel.requestCheckCaptcha(dataBean.key,code)
                },
                {
                    // The refresh action requests another captcha, which returns through
                    // userCaptchaData and is loaded into the still-open popup.
                    mViewModel.requestUserCaptcha(false)
                },
                {
                    // Closing only dismisses the popup; no request is sent.
                    imageCodeVerifyPop?.dismiss()
                }
            ))
            .show() as ImageCodeVerifyPop
    }

}
