/*
 * Runs the sign-in screen along two paths that end the same way. Password sign-in copies the typed
 * fields on submit, fetches a captcha for a popup, checks the answer, then logs in with the
 * captcha key. Social sign-in asks the view model for a URL, opens it in the browser, and reads
 * the result from the intent data of the redirect in onCreate. Both paths store tokens through
 * MMKVUtil and then load user info. The userInfoData observer is the one place that caches the
 * user, sets the result and finishes.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.lxj.xpopup.XPopup
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityLoginBinding
import com.privetia.app.downoadvideo.showKeyboard
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.ui.newlogin.SocialBindActivity
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.ChatMessageSharedPreferencesHelper
import com.privetia.app.utils.config.IS_TESTING
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker
import kotlin.system.exitProcess
import kotlin.text.trim

/**
 * 登录页
 */
class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Returned to the caller as the "loginStatus" extra on back and after user info loads;
     * initData starts it at 1 when MMKVUtil already reports a login.
     */
    private var loginStatus = 0 // 登陆状态 0:未登陆(关闭或者返回) 1:已登陆
    /**
     * userName and codeStr are copied from the fields at submit and reused when the captcha check
     * or codeResult later triggers requestLoginData, so edits made while the popup is open do not
     * change that request.
     */
    private var userName = ""
    private var codeStr = ""
    /**
     * Kept so showImgCodePop can update a popup that is still showing instead of stacking a second
     * one.
     */
    private var imageCodeVerifyPop: ImageCodeVerifyPop? = null
    //第三方回调
    private var callBackStatus:Boolean = false
    /**
     * Filled from the redirect query in onCreate and later passed as the platform to
     * SocialBindActivity, also by the callBackBean observer.
     */
    private var type :String?=""
    private var code :String?=""
    private var boundStatus :String =""
    private var loginToken :String?=""
    private var message :String?=""
    private var socialId :String?=""
    /**
     * One-shot gate: each social button sets it and the loginBean observer clears it after opening
     * the browser, so a further loginBean value without a new click opens nothing.
     */
    private var browse = true

    companion object {
        // Set when this screen sends the user to a third-party sign-in in the browser.
        private var socialLoginStarted = false

        /**
         * Does nothing when context is null.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, LoginActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setListener() {
        super.setListener()
        val binding = mBinding
        // Sets the disabled state before any watcher has fired.
        setLoginButtonState()
        //默认是密文
        binding.pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()

        //忘记密码
        val forgetPwdTv = binding.forgetPwdTv
        forgetPwdTv.setOnClickListener{ startForgetPwd(it) }

        //注册
        val registerTv = binding.registerTv
        registerTv.setOnClickListener{ startRegister(it) }

        //账号
        val accountEt = binding.accountEt
        accountEt.addTextChangedListener(object :TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setLoginButtonState()
                }
            }
        })
        //密码
        val pwdEt = binding.pwdEt
        pwdEt.addTextChangedListener(object :TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    setLoginButtonState()
                    // The eye icon shows only while the password field has text.
                    val isNotEmpty = mBinding.pwdEt.text.isNotEmpty()
                    binding.ivPasswordSwitchstate.visibility = if(isNotEmpty) View.VISIBLE else View.GONE
                }
            }
        })
        //登录
        val submitTv = binding.submitTv
        // Order matters: an empty account wins over an empty password. A clickable button can
        // still fail here, because the length check counts spaces and trim removes them: an
        // account of five spaces passes setLoginButtonState but trims to "" and shows the account
        // toast.
        submitTv.setOnDebouncedClickListener {
            userName = binding.accountEt.text.toString().trim()
            codeStr = binding.pwdEt.text.toString().trim()
            when {
                userName.isEmpty() -> {
                    showToast("账号不能为空")
                    binding.accountEt.requestFocus()
                    binding.accountEt.showKeyboard()
                }
                codeStr.isNotEmpty() -> {
                    // No login call here; the captcha result comes back through userCaptchaData
                    // and opens the popup.
                    mViewModel.requestUserCaptcha()
                }
                else -> {
                    showToast("密码不能为空")
                    binding.pwdEt.requestFocus()
                    binding.pwdEt.showKeyboard()
                }
            }
        }
        // 返回
        val backImg = binding.backImg
        backImg.setOnClickListener { finishWithResult(it) }
        // 密码可见
        val cbLookPassword = binding.ivPasswordSwitchstate
        // The tag holds whether the password is shown; false matches the masked default set above.
        cbLookPassword.tag = false
        cbLookPassword.setOnClickListener{ togglePasswordVisibility(binding, it) }

        //三方登录
        // 微信
        val weChat = binding.weChat
        weChat.setOnDebouncedClickListener {
            // Set before the request so the loginBean observer opens the URL from this click.
            browse = true
            mViewModel.requestSocialLoginUrl("wx", "login")
        }
        // qq
        val qq = binding.qq
        qq.setOnDebouncedClickListener {
            browse = true
            mViewModel.requestSocialLoginUrl("qq", "login")
        }
        // 微博
        val weibo = binding.weibo
        weibo.setOnDebouncedClickListener {
            browse = true
            mViewModel.requestSocialLoginUrl("sina", "login")
        }
        // google
        val google = binding.google
        google.setOnDebouncedClickListener {
            browse = true
            mViewModel.requestSocialLoginUrl("google", "login")
        }
    }

    /**
     * 注册页面
     */
    private fun startRegister(view: View?){
        RegisterSelectActivity.startActivity(this)
    }

    /**
     * 忘记密码
     */
    private fun startForgetPwd(view: View?){
        ForgetPwdPreInputActivity.startActivity(this)
    }

    /**
     * Unlike the back paths, the result Intent carries no loginStatus extra.
     */
    private fun finishWithResult(view: View?){
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Reads the tag as the current state and flips both the icon and the transformation to the
     * opposite.
     */
    private fun togglePasswordVisibility(binding:ActivityLoginBinding, view: View) {
        // 切换密码可见状态
        val isVisible = view.tag as Boolean
        if (isVisible) {
            view.tag = false
            binding.ivPasswordSwitchstate.setImageResource(R.drawable.icon_login_show_password) // 隐藏密码图片
            binding.pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            view.tag = true
            binding.ivPasswordSwitchstate.setImageResource(R.drawable.icon_login_hide_password) // 可见密码图片
            binding.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // 保持光标在文本末尾
        binding.pwdEt.setSelection(binding.pwdEt.text.length)
    }


    /**
     *  显示图形验证码
     */
    private fun showImgCodePop(response: UserCaptchaBean) {
        // While a popup is showing, only its captcha is swapped and the method returns; once
        // dismissed, isDestroyOnDismiss means the next call builds a new popup.
        imageCodeVerifyPop?.takeIf { it.isShow }?.let { it.setUserCaptcha(response); return }
        imageCodeVerifyPop = XPopup.Builder(this)
            .isViewMode(true)
            .isCenterHorizontal(true)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                ImageCodeVerifyPop(
                    this, mViewModel, response,
                    { bean, code ->
                        mViewModel.requestCheckCaptcha(bean.key, code)
                    },
                    {
                        // The refreshed captcha arrives through userCaptchaData and, with the
                        // popup still open, lands in the early-return update above.
                        mViewModel.requestUserCaptcha(false)
                    },
                    { imageCodeVerifyPop?.toggle() }
                )
            ).show() as ImageCodeVerifyPop
    }

    /**
     * 设置登录按钮的状态
     */
    private fun setLoginButtonState(){
        // Lengths are of the raw text: "abcd" with "123456" stays disabled (4 < 5); "abcde" with
        // "123456" enables it.
        if (mBinding.accountEt.text.length >= 5 && mBinding.pwdEt.text.length >= 6) {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_able_new)
            mBinding.submitTv.isClickable = true
        } else {
            mBinding.submitTv.setImageResource(R.drawable.icon_login_unable_new)
            mBinding.submitTv.isClickable = false
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A "bound" result stores tokens and the bind flag, then waits for user info to finish the
        // screen; any other status sends the user to SocialBindActivity and closes this screen.
        mViewModel.callBackBean.observe(this){
            if (it != null){
                if(it.status == "bound") {
                    loginStatus = 1
                    MMKVUtil.setToken(it.token.access_token)
                    MMKVUtil.setRefreshToken(it.token.refresh_token)
                    MMKVUtil.setIsLogin(true)
                    MMKVUtil.setIsBind(true)
                    mViewModel.requestUserInfoData(false)
                    App.eventViewModelInstance.loginChange.value = true
                }else{
                    showToast(it.message)
                    startActivity(SocialBindActivity.newIntent(this, type!!, it.social_id))
                    finish()
                }
            }
        }
        mViewModel.loginBean.observe(this){
            if(it != null){
                if (it.url != null){
                    // Opens the browser only once per click, and marks socialLoginStarted so
                    // onCreate accepts the bound callback that follows.
                    if (browse){
                        browse = false
                        socialLoginStarted = true
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                        startActivity(intent)
                    }
                }
            }
        }
        mViewModel.userCaptchaData.observe(this){
            showImgCodePop(it)
        }
        mViewModel.checkCaptchaData.observe(this){ bean ->
            if (TextUtils.isEmpty(bean.msg)){
                imageCodeVerifyPop?.dismiss()
                // An empty msg means the captcha passed; the popup is dismissed and login uses the
                // copied credentials plus the captcha key. A non-empty msg marks the popup as
                // wrong only if it is still showing.
                mViewModel.requestLoginData(userName, codeStr, bean.key)
            } else if (imageCodeVerifyPop != null && imageCodeVerifyPop!!.isShow){
                //验证码错误
                imageCodeVerifyPop!!.setErrorStatus(true)
            }
        }
        // Login success does not close the screen; requestUserInfoData leads to the userInfoData
        // observer, which does.
        mViewModel.loginData.observe(this){
            if (it != null){
                loginStatus = 1
                MMKVUtil.setToken(it.access_token)
                MMKVUtil.setRefreshToken(it.refresh_token)
                mViewModel.requestUserInfoData()
                App.eventViewModelInstance.loginChange.value = true
            }
        }
        mViewModel.userInfoData.observe(this){
            if (it != null) {
                // Runs for every user info result, including the refresh that onResume starts for
                // an existing login, so the screen closes then too.
                CacheUtil.setUserBean(it.toJson()) // 缓存完善后的用户信息
                MMKVUtil.setUserId(it.id.toString())
                MMKVUtil.setIsLogin(true) // 缓存登录壮台
                MMKVUtil.setAvatar(it.avatar ?: "") // 缓存头像地址
                // Chat preferences are cleared each time a user is stored here.
                ChatMessageSharedPreferencesHelper(this).clearAllPrefData()
                val intent = Intent()
                intent.putExtra("loginStatus", loginStatus)
                setResult(RESULT_OK, intent)
                finish()// 关闭登录
            }
        }
        // codeResult is an app-wide event; it is reset to null before use so the value is handled
        // once and not replayed to this observer later.
        App.eventViewModelInstance.codeResult.observe(this){
            if (it != null) {
                App.eventViewModelInstance.codeResult.value = null
                mViewModel.requestLoginData(userName, codeStr, it, false)
            }
        }
    }

    override fun initData() {
        super.initData()
        // A user already logged in is reported as 1 even when leaving without a new sign-in.
        loginStatus = if (MMKVUtil.isLogin()) 1 else 0

        // The Google button is shown only when IS_TESTING is set.
        if (IS_TESTING){
            mBinding.google.visibility = View.VISIBLE
        }
    }

    /**
     * For a hardware back key, onKeyDown has already set this same result before the press reaches
     * here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("loginStatus", loginStatus)
        setResult(RESULT_OK, intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Sets the result before super handles the key; the return value is unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 处理返回键的逻辑
            val intent = Intent()
            intent.putExtra("loginStatus", loginStatus)
            setResult(RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * After a bound callback in onCreate, which does not finish, MMKVUtil reports a login here, so
     * this refresh leads to the userInfoData observer closing the screen.
     */
    override fun onResume() {
        super.onResume()
        if (MMKVUtil.isLogin()){
            mViewModel.requestUserInfoData(true, false)
        }
    }

    /**
     * Uses the view's own context and window token to hide the soft keyboard.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Compares raw screen coordinates with the global visible rect, so a tap outside the
        // focused EditText clears focus and hides the keyboard; the event is still passed on
        // through super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点的 View
            val currentFocusView = currentFocus
            if (currentFocusView is EditText) {
                // 检查触摸点是否在 EditText 区域外
                val outRect = Rect()
                currentFocusView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 清除焦点并隐藏键盘
                    currentFocusView.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
                    mBinding.submitTv.requestFocus() // 将焦点移到另一个控件
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getRootLayout(): View {
        // Assigns mBinding, which setListener, createObserver and the other methods read.
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate; on failure the process exits.
        if (!IntegrityChecker.verify(this)) {
            exitProcess(0); finish(); return
        }
        super.onCreate(savedInstanceState)
        mRootView.hideTitleBar()
        ImmersionBar.with(this).transparentStatusBar().init()
        val data: Uri? = intent.data
        // A data Uri carries the social sign-in result as query parameters; a plain launch has
        // none.
        if (data != null) {
            Log.e("test_login", "!= null")
            type = data.getQueryParameter("type")
            code = data.getQueryParameter("code")
            message = data.getQueryParameter("message")
            socialId = data.getQueryParameter("social_id")
            // toString turns a missing parameter into "null", which is neither empty nor "bound",
            // so it takes the unbound branch.
            boundStatus = data.getQueryParameter("bound_status").toString()
            loginToken = data.getQueryParameter("login_token")
            // Only a "true" value in any letter case gives true; a missing value gives false.
            callBackStatus = data.getQueryParameter("callback_status").toBoolean()
            // A bound callback keeps its session only for a sign-in that this app sent to the browser.
            val ownSignIn = socialLoginStarted
            socialLoginStarted = false

            // Accepts an unbound callback whenever callback_status is true, and a bound one only
            // when this app opened the browser. Example: callback_status=true, bound_status=bound
            // with no prior social click fails the check, shows the message and finishes.
            if (callBackStatus && (boundStatus != "bound" || ownSignIn)){
                Log.e("test_login", "callBackStatus $callBackStatus")
                if (boundStatus.isNotEmpty() && boundStatus == "bound") {
                    Log.e("test_login", "boundStatus $boundStatus")

                    loginStatus = 1
                    val navInfo = loginToken
                    val gson = Gson()
                    // login_token is parsed as JSON into RefreshTokenBean; null token fields are
                    // stored as empty strings.
                    val bean = gson.fromJson(navInfo, RefreshTokenBean::class.java)
                    MMKVUtil.setToken(bean.access_token?:"")
                    MMKVUtil.setRefreshToken(bean.refresh_token?:"")
                    MMKVUtil.setIsLogin(true)
                    MMKVUtil.setIsBind(true)
                    showToast(getString(R.string.login_success))

                    App.eventViewModelInstance.loginChange.value = true
                    App.eventViewModelInstance.refreshHistoryLogin.value = true
                }else{
                    showToast(message)
                    // Binding starts only when social_id is present; this branch does not finish
                    // the screen.
                    if (socialId != null) {
                        Log.e("test_login", "boundStatus else $boundStatus $type $socialId")
                        startActivity(SocialBindActivity.newIntent(this, type!!, socialId!!))
                    }
                }
            }else{
                Log.e("test_login", "callBackStatus else $callBackStatus")
                showToast(message)
                finish()
            }

        } else {
            // No redirect data, so the screen works as a normal login form.
            Log.e("test_login", "null data")
        }
    }

}
