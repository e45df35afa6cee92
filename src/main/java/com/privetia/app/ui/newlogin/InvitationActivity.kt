/*
 * Collects an invitation code and submits it through LoginViewModel. setView reads the user record
 * from CacheUtil into userInfo, and the save tap uses it to reject the user's own invite code.
 * Typing toggles the save button between enabled and hint styling. A successful submission sets
 * the shared IS_DONE flag, shows a toast, hides the loading indicator and closes the screen. As in
 * AccountNameActivity, onCreate quits the process when the integrity check fails.
 */
package com.privetia.app.ui.newlogin

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.dismissLoadingExt
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityInvitationBinding
import com.privetia.app.model.UserInfoBean
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.viewmodel.LoginViewModel

import np.IntegrityChecker

/**
 *  描述：填写邀请码页面
 */
class InvitationActivity : BaseVMActivity<LoginViewModel, ActivityInvitationBinding>() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, InvitationActivity::class.java)
        }

    }

    /**
     * Assigned in setView from the cached user; the save tap reads it, so it must be set before
     * any tap.
     */
    lateinit var userInfo: UserInfoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Quit at once when the app integrity check fails
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun getRootLayout(): View {
        mBinding = ActivityInvitationBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
    }

    override fun setListener() {
        super.setListener()
        with(mBinding) {
            // The back arrow goes through onBackPressed, the same path as the system back button.
            ivBack.setOnClickListener {
                onBackPressed()
            }
            // Any focus change, gained or lost, resets the field's background to transparent.
            etCode.setOnFocusChangeListener { view, hasFocus ->
                mBinding.etCode.setBackgroundColor(Color.TRANSPARENT)
            }
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // There is no clear icon here. An empty field disables save, and any character
                // enables it and turns the text and button white.
                override fun afterTextChanged(s: Editable?) {
                    if (mBinding.etCode.text.isNotEmpty()) {
                        mBinding.etCode.setTextColor(resources.getColor(R.color.white))
                        btnSave.setBackgroundResource(R.drawable.button_login_signup_bg)
                        btnSave.setTextColor(resources.getColor(R.color.white))
                        btnSave.isEnabled = true
                    } else {
                        mBinding.etCode.setTextColor(resources.getColor(R.color.text_hint_color))
                        btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                        btnSave.isEnabled = false
                    }
                }

            })
            // Compares the typed text exactly with the cached user's invite_code. If it is ABC123,
            // entering ABC123 clears the field and shows a toast that you can't invite yourself,
            // while abc123 differs in case and is submitted.
            btnSave.setOnClickListener {
                this@InvitationActivity.userInfo?.let { cacheUser ->
                    if (mBinding.etCode.text.toString() != cacheUser.invite_code) {
                        mViewModel.addInvitationCode(mBinding.etCode.text.toString())
                    } else {
                        mBinding.etCode.setText(null)
                        showToast("无法邀请自己，请输入其他用户的邀请码")
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission counts as success. IS_DONE is set before the loading indicator is hidden
        // and the screen closes.
        mViewModel.invitationCodeData.observe(this) {
            IS_DONE = true
            showToast("成功")
            dismissLoadingExt()
            finish()
        }

        mViewModel.errorResponse.observe(this) {
        }

    }

    override fun setView() {
        super.setView()
        // The !! throws NullPointerException here if no user is cached, before any save tap can
        // run.
        userInfo = CacheUtil.getUserBean()!!

    }


}
