/*
 * Links a social-login identity, given by the "type" and "id" extras, to an existing account whose
 * name and password the user types in. Submitting starts a chain through the shared
 * LoginViewModel. A captcha is fetched and shown in a popup, and the entered code is checked. The
 * verified key then goes out through the app-wide codeResult event, and its observer here sends
 * the bind request with the stored name, password, type and id. A successful bind saves tokens and
 * requests the user profile; when that arrives the login state is persisted and the screen
 * finishes with loginStatus in its result, while choosing to create a new account hands the same
 * type and id to SocialRegistrationActivity.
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
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityQuickBindBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.login.ImageCodeVerifyPop
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

class QuickBindActivity : BaseVMActivity<LoginViewModel, ActivityQuickBindBinding>() {

    /**
     * Reported to the caller under the "loginStatus" extra: 1 if the user was already logged in on
     * entry or a bind has succeeded here, else 0.
     */
    private var loginStatus = 0

    /**  验证码框 **/
    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null

    /**
     * Account name and password captured at submit time; they are read again only when the
     * verified captcha key arrives, so they must stay set across the captcha round trip.
     */
    private var userName: String = ""
    private var codeStr: String = ""
    /**
     * Social login type and id from the launching intent, passed unchanged to the bind request and
     * to the registration screen.
     */
    private var type:String = ""
    private var socialId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Integrity check; the process exits when it fails
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityQuickBindBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        mRootView.showBackImg()
        mRootView.showTitle("绑定快捷登录")
        loginStatus = if (MMKVUtil.isLogin()) 1 else 0

        // Both extras are required: the cast to String throws if either is missing, so launch
        // through startActivity below, which always sets them.
        type = intent.getStringExtra("type") as String
        socialId = intent.getStringExtra("id") as String

        // Sets the submit button state for the fields as they are when the screen opens.
        setLoginButtonState()
    }

    override fun setListener() {
        super.setListener()

        mBinding.run {
            pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            // Every edit re-evaluates the length gate on the submit button.
            accountEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        setLoginButtonState()
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            pwdEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        setLoginButtonState()
                        // The show/hide icon appears only while there is password text to reveal.
                        if (pwdEt.text.isNotEmpty()) {
                            ivPasswordSwitchstate.visibility = View.VISIBLE
                        } else {
                            ivPasswordSwitchstate.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            /** 密码显隐 **/
            ivPasswordSwitchstate.setTag(false)
            // The view tag starts as false (hidden) and must hold a Boolean, because
            // togglePasswordVisibility casts it.
            ivPasswordSwitchstate.setOnClickListener { view -> togglePasswordVisibility(this, view) }

            // Trimmed values are stored in fields for the later bind call, and an empty one only
            // shows a toast. Valid input does not bind directly but first requests a captcha,
            // whose reply opens the popup.
            submitTv.setOnDebouncedClickListener {
                userName = accountEt.text.trim().toString()
                codeStr = pwdEt.text.trim().toString()
                when {
                    userName.isEmpty() -> {
                        showToast("账号不能为空")
                    }
                    codeStr.isEmpty() -> {
                        showToast("密码不能为空")
                    }
                    else -> mViewModel.requestUserCaptcha()
                }
            }
            //创建新账号
            createAccTv.setOnDebouncedClickListener {
                SocialRegistrationActivity.startActivity(this@QuickBindActivity, type, socialId)
            }
        }
    }

    /**
     * Enables submit only when the account has at least 5 characters and the password at least 6;
     * for example, a 5-character account with a 5-character password stays disabled. Lengths are
     * of the raw text, so spaces count here even though submit trims them.
     */
    private fun setLoginButtonState() {
        if (mBinding.accountEt.length() >= 5 && mBinding.pwdEt.length() >= 6) {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_able_new)
            mBinding.submitTv.isClickable = true
        } else {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_unable_new)
            mBinding.submitTv.isClickable = false
        }
    }

    private fun showImgCodePop(response: UserCaptchaBean) {
        // Kept in a field so the captcha check observer can mark an error on it. A captcha
        // refreshed while it is shown goes into it.
        imageCodeVerifyPop?.takeIf { it.isShow }?.let { it.setUserCaptcha(response); return }
        // Otherwise a new popup is built; it is destroyed on dismiss, so a later captcha gets a
        // fresh one. Its first callback sends the captcha key and typed code for checking, and its
        // second asks for another captcha.
        imageCodeVerifyPop = XPopup.Builder(this).isViewMode(true)
                .isCenterHorizontal(true)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                        ImageCodeVerifyPop(this, mViewModel, response,
                                { bean, code ->
                                    mViewModel.requestCheckCaptcha(bean.key, code)
                                }, {
                            mViewModel.requestUserCaptcha(false)
                        })
                )
                .show() as ImageCodeVerifyPop
    }

    /**
     * Back via the key writes the result before the default handling closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("loginStatus", loginStatus)
            setResult(Activity.RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("loginStatus", loginStatus)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return to the foreground: once the stored flags show the user as both
        // logged in and bound, the screen closes.
        if (MMKVUtil.isLogin() && MMKVUtil.isBind()) {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // Bind succeeded: tokens are stored, the profile is requested and the app-wide login
            // change is announced; finishing waits for userInfoData.
            socialBindBean.observe(this@QuickBindActivity, Observer { bean ->
                bean?.let {
                    loginStatus = 1
                    MMKVUtil.setToken(bean.access_token)
                    MMKVUtil.setRefreshToken(bean.refresh_token)
                    mViewModel.requestUserInfoData(false)
                    App.eventViewModelInstance.loginChange.value = true
                }
            })

            userCaptchaData.observe(this@QuickBindActivity, Observer {
                showImgCodePop(it)
            })

            checkCaptchaData.observe(this@QuickBindActivity, Observer { bean ->
                if (TextUtils.isEmpty(bean.msg)) {
                    imageCodeVerifyPop?.dismiss()
                    App.eventViewModelInstance.codeResult.value = bean.key
                } else {
                    // The popup stays open until the result arrives, so a wrong code shows its
                    // error there; a popup already closed by the user is left closed.
                    if (imageCodeVerifyPop != null && imageCodeVerifyPop!!.isShow) {
                        imageCodeVerifyPop!!.setErrorStatus(true)
                    }
                }
            })

            userInfoData.observe(this@QuickBindActivity, Observer { bean ->
                bean?.let {
                    // Persists the profile and marks the session logged in and bound, which also
                    // makes onResume close this screen if it is reached again; the result carries
                    // loginStatus, which is 1 at this point.
                    CacheUtil.setUserBean(bean.toJson())
                    MMKVUtil.setUserId(bean.id.toString())
                    MMKVUtil.setIsLogin(true)
                    MMKVUtil.setIsBind(true)
                    this@QuickBindActivity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("loginStatus", loginStatus)
                    })
                    this@QuickBindActivity.finish()
                }
            })

            App.eventViewModelInstance.apply {
                codeResult.observe(this@QuickBindActivity) {
                    it?.let {
                        // The shared event is cleared before binding, because LiveData redelivers
                        // its current value to an observer that becomes active again, which would
                        // otherwise repeat the bind with the same key. The null this posts is
                        // skipped by the let.
                        codeResult.value = null
                        mViewModel.socialLoginBind(userName,codeStr,type,socialId,it)
                    }
                }
            }

        }
    }

    companion object {
        fun startActivity(context: Context?, type: String, id: String) {
            // A null context is ignored; the extras set here are the ones initData requires.
            if (context == null) return
            val intent = Intent(context, QuickBindActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun togglePasswordVisibility(binding: ActivityQuickBindBinding, view: View) = with(binding) {
            // The tag holds whether the password is currently visible; each click flips it and
            // swaps the icon and the transformation together.
            if (view.tag as Boolean) {
                view.tag = false
                //密码可见性设为密码输入型
                ivPasswordSwitchstate.setImageResource(R.drawable.icon_login_show_password)
                pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                view.tag = true
                //密码可见性设为可见
                ivPasswordSwitchstate.setImageResource(R.drawable.icon_login_hide_password)
                pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            pwdEt.setSelection(pwdEt.text.length)
        }

        @JvmStatic
        fun dispatchValue(callback: (Any?) -> Unit, value: Any?) = callback(value)
    }

}
