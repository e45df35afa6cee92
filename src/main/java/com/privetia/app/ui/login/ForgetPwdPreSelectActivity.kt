/*
 * Shows which recovery channels, phone or email, are offered for an account and forwards the
 * user's choice to the next recovery step. startActivity packs the account, the two channel flags,
 * their strings and a session token into extras, and onCreate reads them back under the same keys
 * before deciding which rows to show. Tapping either visible row passes every stored value on to
 * ForgetPwdActivity and finishes this screen.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.R
import com.privetia.app.databinding.ActivityForgetpwdSelectBinding
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityCheck

class ForgetPwdPreSelectActivity : BaseVMActivity<LoginViewModel, ActivityForgetpwdSelectBinding>(){

    companion object {
        /**
         * The extra keys here must match those read in onCreate; a null context starts nothing.
         */
        fun  startActivity(
            context: Context?,
            userName: String,
            phone: Boolean,
            email: Boolean,
            email_str: String,
            phone_str: String,
            sessionToken: String
        ) {
            val intent = Intent(context, ForgetPwdPreSelectActivity::class.java)
            intent.putExtra("userName", userName)
            intent.putExtra("phone", phone)
            intent.putExtra("email", email)
            intent.putExtra("email_str", email_str)
            intent.putExtra("phone_str", phone_str)
            intent.putExtra("session_token", sessionToken)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun onSelectClick(activity: ForgetPwdPreSelectActivity, view: View) = with(activity) {
            ForgetPwdActivity.startActivity(this, userName, usePhone, useEmail, emailStr, phoneStr, sessionToken)
            finish()
        }
    }
    private var userName = ""
    private var sessionToken = ""
    private var usePhone = false
    private var useEmail = false
    private var emailStr = ""
    private var phoneStr = ""
    override fun getRootLayout(): View {
        mBinding = ActivityForgetpwdSelectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_forget_pass_word))
        mRootView.showBackImg()
    }
    /**
     * The check runs ahead of super.onCreate, so on failure none of the base activity's creation
     * work runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Terminates the app when the integrity check fails
        if(!IntegrityCheck.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_161619)
            .init()
        // A missing string extra becomes the text "null" through toString rather than an empty
        // string.
        userName = intent.getStringExtra("userName").toString()
        usePhone = intent.getBooleanExtra("phone", false)
        useEmail = intent.getBooleanExtra("email", false)
        emailStr = intent.getStringExtra("email_str").toString()
        phoneStr = intent.getStringExtra("phone_str").toString()
        sessionToken = intent.getStringExtra("session_token").toString()
        mBinding.tvAccount.text = "$userName，\n请选择找回方式"
        // A row is shown only when its flag is true; with both flags false, neither row appears
        // and no choice can be made.
        if (usePhone) {
            mBinding.llPhone.visibility = View.VISIBLE
        } else {
            mBinding.llPhone.visibility = View.GONE
        }
        if (useEmail) {
            mBinding.llEmail.visibility = View.VISIBLE
        } else {
            mBinding.llEmail.visibility = View.GONE
        }
    }

    override fun setListener() {
        super.setListener()
        // Rows hidden as GONE cannot be tapped, so only the offered channels reach onSelectClick.
        mBinding.llPhone.setOnClickListener { onSelectClick(this, it) }
        mBinding.llEmail.setOnClickListener { onSelectClick(this, it) }
    }
}
