/*
 * Shows a sign-up screen titled "注册" where the user picks phone or email registration, and each
 * choice opens RegisterAccountActivity with mode 0 for phone or 1 for email. onCreate runs the
 * integrity check before the base class setup, so a failing check ends the process before any
 * layout is built.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.R
import com.privetia.app.databinding.ActivityRegisterSelectBinding
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

class RegisterSelectActivity : BaseVMActivity<LoginViewModel, ActivityRegisterSelectBinding>() {
    override fun getRootLayout(): View {
        // Stores the binding in mBinding before returning its root, since setListener reaches
        // llPhone and llEmail through mBinding.
        mBinding = ActivityRegisterSelectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle("注册")
        mRootView.showBackImg()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Quit the process when the integrity check fails
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        // Base setup and the status bar colour are reached only after the check has passed.
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
        }
        // Back presses, repeated or not, go on to the default handling unchanged.
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        super.setListener()
        mBinding.llPhone.setOnClickListener { onPhoneClick(this, it) }
        mBinding.llEmail.setOnClickListener { onEmailClick(this, it) }
    }

    companion object {
        fun startActivity(context: Context?) {
            // With a null context no activity is started.
            val i = Intent(context, RegisterSelectActivity::class.java)
            context?.startActivity(i)
        }

        /**
         * Phone registration passes mode 0; the email handler below passes 1.
         */
        @JvmStatic
        fun onPhoneClick(activity: RegisterSelectActivity, view: View) = RegisterAccountActivity.startActivity(activity, 0)

        @JvmStatic
        fun onEmailClick(activity: RegisterSelectActivity, view: View) = RegisterAccountActivity.startActivity(activity, 1)
    }
}
