/*
 * Runs the forgot-password screen: it reads the bound phone or email and a session token from its
 * launching Intent, requests a verification code on entry, and lets the user submit a new password
 * with that code. Callers launch it through the companion startActivity, whose extra keys must
 * match the ones onCreate reads. Both code requests go through one ViewModel call, and each
 * forgetSendCode emission starts the resend countdown on sendTv. Submission checks the three
 * fields in setListener and then calls setPassWord. A non-null setPassWord result closes the
 * screen, while onFail clears the code field.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.countDownCoroutines
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityForgetPwdBinding
import com.privetia.app.viewmodel.LoginViewModel
import kotlinx.coroutines.Job
import np.IntegrityChecker

/**
 * 忘记密码
 */
class ForgetPwdActivity : BaseVMActivity<LoginViewModel, ActivityForgetPwdBinding>() {

    private var userName = ""

    private var usePhone = false
    private var useEmail = false
    private var sessionToken = ""
    private var emailStr = ""
    private var phoneStr = ""
    private var account = ""
    private var password = ""
    private var verifyCode = ""
    private var countdownJob: Job? = null
    /**
     * Passed to countDownCoroutines as the countdown length for each resend cycle.
     */
    private var countdownSeconds = 59



    override fun initData() {
        super.initData()

        mRootView.showTitle(resources.getString(R.string.str_forget_pass_word))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If IntegrityChecker.verify rejects this context, the process exits before super.onCreate
        // runs and before any extra is read.
        if (!IntegrityChecker.verify(this)) { System.exit(0); finish (); return }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        // A missing String extra turns into the text "null" here, not an empty string, because
        // toString is called on a nullable value.
        userName = intent.getStringExtra("userName").toString()
        usePhone = intent.getBooleanExtra("phone",false)
        useEmail = intent.getBooleanExtra("email",false)
        sessionToken = intent.getStringExtra("session_token").toString()
        emailStr = intent.getStringExtra("email_str").toString()
        phoneStr = intent.getStringExtra("phone_str").toString()

        mRootView.showTitle("找回密码")
        mRootView.showBackImg()
        // Any launch without the phone flag gets the email label and emailStr, whatever the email
        // flag holds.
        mBinding.topLabelTv.text = getString(if (usePhone) R.string.send_to_bound_phone else R.string.send_to_bound_email)
        mBinding.tvAccount.text = if(usePhone) phoneStr else emailStr
        mBinding.sendTv.paint.flags = (Paint.UNDERLINE_TEXT_FLAG);
        mRootView.hideRightTxt()
        // Requests the first code as soon as the screen opens and passes false as the last
        // argument. The manual resend in setListener passes true.
        mViewModel.requestForgotPwdSendCodeData(if(usePhone)"phone" else "email",sessionToken,false)
    }

    override fun setListener() {
        super.setListener()
        mBinding.run {
            tvAccount.text = userName
            ivClear.setOnClickListener {
                // Clearing the text triggers afterTextChanged, which hides ivClear again.
                mBinding.codeEt.text = Editable.Factory.getInstance().newEditable("")
            }
            codeEt.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if(s != null && s.isNotEmpty()) {
                        ivClear.visibility = View.VISIBLE
                        // The background is set only when the field has text. onFail sets the same
                        // drawable after it clears the field.
                        codeEt.setBackgroundResource(R.drawable.shape_r4_1affffff)
                    }
                    else
                        ivClear.visibility = View.GONE
                }

            })
            sendTv.setOnClickListener {
                // sendTv stays clickable only outside a countdown, because startCountdown turns
                // clicks off on each tick.
                mViewModel.requestForgotPwdSendCodeData(if(usePhone)"phone" else "email",sessionToken,true)
            }
            tvCommit.setOnClickListener {
                if(accountEt.text.isNotEmpty()) {
                    account = accountEt.text.toString().trim()
                    if(pwdEt.text.isNotEmpty()) {
                        password = pwdEt.text.toString().trim()
                        if(codeEt.text.isNotEmpty()) {
                            verifyCode = codeEt.text.toString().trim()
                            // Both values are trimmed before this check, so "abcde " (5 characters
                            // after trimming) fails here before they are compared with each other.
                            if(account.length >=6 && password.length >=6) {
                                // The entry in accountEt must equal the confirmation in pwdEt
                                // before the request is sent.
                                if(account == password) {
                                    mViewModel.setPassWord(account,password,verifyCode,sessionToken,
                                        object : LoginViewModel.CallBack{
                                            override fun onFail() {
                                                mBinding.codeEt.text = Editable.Factory.getInstance().newEditable("")
                                                codeEt.setBackgroundResource(R.drawable.shape_r4_1affffff)
                                            }

                                        },
                                        true
                                    )
                                }
                                else {
                                    showToast("请保证两次密码输入一致")
                                }
                            } else {
                                showToast("请设置6位及以上密码")
                            }
                        } else {
                            showToast("请输入验证码")
                        }
                    }
                    else {
                        showToast("请确认密码")
                    }
                } else {
                    showToast("请输入密码")
                }

            }
        }
    }

    /**
     * Returns true for an empty string, because the loop never runs. Character.isDigit also
     * accepts non-ASCII Unicode digits.
     */
    fun isNumeric(input: String): Boolean {
        for (element in input) {
            if (!Character.isDigit(element)) {
                return false
            }
        }
        return true
    }

    override fun createObserver() {
        super.createObserver()

        // Any non-null value counts as success: it shows a toast and closes the screen.
        mViewModel.setPassWord.observe(this, Observer { success ->
            if (success != null)
            {
                showToast("修改成功")
                finish()
            }
        })
        // Every emission starts a countdown, whatever value it carries.
        mViewModel.forgetSendCode.observe(this, Observer { success ->
            startCountdown()
        })
    }



    private fun startCountdown() {
        countdownJob = countDownCoroutines(
            countdownSeconds,
            lifecycleScope,
            { second ->
                mBinding.sendTv.isClickable = false
                mBinding.sendTv.visibility = View.VISIBLE
                // The label shows second + 1, so a tick value of 0 reads as 1.
                mBinding.sendTv.text = "重新发送验证码 ${second + 1}\'"
                // ARGB literal: white with alpha 0x66, which dims the label while it is disabled.
                mBinding.sendTv.setTextColor(0x66FFFFFF)
            },
            {
            },
            {
                // When the countdown ends, the label gets its accent colour back and can be
                // clicked again for a resend.
                mBinding.sendTv.setTextColor(resources.getColor(R.color.color_new))
                mBinding.sendTv.isClickable = true
                mBinding.sendTv.visibility = View.VISIBLE
                mBinding.sendTv.text = "重新发送验证码"
            }
        )
    }

    override fun getRootLayout(): View {
        // mBinding is assigned here, and the mBinding accesses in onCreate and setListener depend
        // on it being set first.
        mBinding = ActivityForgetPwdBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        fun startActivity(
            context: Context?,
            userName: String,
            phone:Boolean,
            email:Boolean,
            email_str:String,
            phone_str:String,
            sessionToken: String
        ) {
            val intent = Intent(context, ForgetPwdActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("phone", phone)
            intent.putExtra("email", email)
            intent.putExtra("email_str", email_str)
            intent.putExtra("phone_str", phone_str)
            intent.putExtra("session_token", sessionToken)
            // A null context starts nothing, because of the safe call.
            context?.startActivity(intent)
        }
    }
}
