/*
 * Registration entry screen that collects an account and a password, with the account field set up
 * from the "channel" extra: 1 means email, limited to 50 characters, and any other value means a
 * mobile number, limited to 11. onCreate checks IntegrityChecker.verify before any UI setup and
 * ends the process if the check fails. Text watchers on both fields switch the submit image
 * between the enabled and disabled drawables. submitRegister does the real validation and, when it
 * passes, hands account, password and channel to RegisterActivity. A tap outside a focused
 * EditText clears its focus and hides the keyboard.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityRegisterAccountBinding
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker
import kotlin.system.exitProcess

/**
 * 注册主页面
 */
class RegisterAccountActivity : BaseVMActivity<LoginViewModel, ActivityRegisterAccountBinding>() {

    /**
     * Set from the intent in onCreate; isValidInput treats 1 as email, 2 as always valid and any
     * other value as a phone number.
     */
    private var channelType = 0
    private var account: String = ""
    private var password: String = ""
    /**
     * Written by isValidInput as a side effect, so submitRegister can show the matching message
     * when validation fails.
     */
    private var errorMessage: String = ""

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Compares raw screen coordinates with the field's global visible rect: a tap at
                // y=900 while the field spans 200..300 clears focus. The event still goes on to
                // super, so the tapped view receives it too.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun getRootLayout(): View {
        // onCreate and setListener both use the mBinding created here.
        mBinding = ActivityRegisterAccountBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle("注册")
        mRootView.showBackImg()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so on failure no layout or binding is set up.
        if (!IntegrityChecker.verify(this)) {
            exitProcess(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_161619)
            .init()

        // A missing extra gives 0, which takes the phone branch.
        channelType = intent.getIntExtra("channel", 0)
        if (channelType == 1) {
            mBinding.tvRegisterChannel.text = "邮箱注册"
            mBinding.registerEmailTv.visibility = View.GONE

            mBinding.accountEt.hint = "请输入邮箱地址"
            mBinding.accountEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        } else {
            mBinding.tvRegisterChannel.text = "手机号注册"
            mBinding.registerEmailTv.visibility = View.VISIBLE

            mBinding.accountEt.hint = "请输入手机号"
            mBinding.accountEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }

    }

    private fun isValidInput(input: String): Boolean {
        val phoneRegex =
            "^1[3456789]\\d{9}$".toRegex() // 匹配中国大陆手机号，可根据需要调整正则表达式
        val emailRegex =
            "^\\w+([.-]?\\w+)*@\\w+([.-]?\\w+)*(\\.\\w{2,})+$".toRegex() // 匹配常见邮箱格式，可根据需要调整正则表达式

        // Returns the match result for the active channel and records the message for a false
        // result; channel 2 skips all checks and leaves errorMessage unchanged.
        return when (channelType) {
            1 -> {
                errorMessage = "电子邮件无效"
                emailRegex.matches(input)
            }

            2 -> {
                true
            }

            else -> {
                // "13800000000" passes (1, then 3, then nine digits), while "12800000000" fails on
                // the second digit.
                errorMessage = "电话号码无效"
                phoneRegex.matches(input)
            }
        }
    }


    override fun setListener() {
        super.setListener()
        mBinding.apply {
            registerEmailTv.setOnClickListener {
                openEmailRegister(it)
            }
            // Both watchers only change the button image; they never block a submit.
            accountEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        setLoginButtonState()
                    }
                }
            })

            pwdEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        setLoginButtonState()
                    }
                }
            })

            submitTv.setOnClickListener {
                submitRegister(this, it)
            }

        }
    }

    private fun openEmailRegister(view: View) {
        startActivity(this, 1)
    }

    /**
     * 选择加载按钮显示的背景
     */
    fun setLoginButtonState() {
        // The enabled image needs at least six characters in both fields. It is only visual:
        // submitTv stays clickable and submitRegister validates on its own.
        mBinding.submitTv.setImageResource(if (mBinding.accountEt.text.length >= 6 && mBinding.pwdEt.text.length >= 6) R.drawable.icon_login_able_new else R.drawable.icon_login_unable_new)
    }

    private fun submitRegister(binding: ActivityRegisterAccountBinding, view: View) {
        account = binding.accountEt.text.toString().trim()
        password = binding.pwdEt.text.toString().trim()

        // Checks run in order and the first failure supplies the toast. The password is trimmed
        // first, so "12345" fails and "123456" passes. isValidInput runs last, so its errorMessage
        // is used only after the earlier checks pass.
        val errorMsg = when {
            account.isEmpty() -> {
                "账号不能为空"
            }

            password.isEmpty() -> {
                "密码不能为空"
            }

            password.length < 6 -> {
                "请设置长度大于6的密码"
            }

            !isValidInput(account) -> {
                errorMessage
            }

            else -> {
                RegisterActivity.startActivity(this, account, password, channelType)
                // Returns straight away, so no toast is shown on success.
                return
            }
        }
        showToast(errorMsg)
    }

    companion object {
        /**
         * 邮箱注册或者手机号码注册
         * 1、邮箱
         * 其他、手机号
         */
        fun startActivity(context: Context?, channel: Int) {
            // If context is null the intent is still built, but nothing is started.
            val intent = Intent(context, RegisterAccountActivity::class.java)
            intent.putExtra("channel", channel)
            context?.startActivity(intent)
        }
    }

}
