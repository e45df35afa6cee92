/*
 * Lets the user set an account name and submits it through AccountNameViewModel. The text field
 * drives the save button's look and enabled state, and a clear icon empties the field. The screen
 * closes when the view model reports the name was set, or when activeCall emits a non-null value.
 * A skip tap only asks the view model for the advert config. onCreate runs the integrity check
 * before the base class's onCreate, and the finish override gives every close the same
 * bottom-to-top slide.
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
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityAccountNameBinding
import com.privetia.app.viewmodel.AccountNameViewModel

import np.IntegrityChecker

/**
 *  描述：设置用户名
 */
class AccountNameActivity : BaseVMActivity<AccountNameViewModel, ActivityAccountNameBinding>() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, AccountNameActivity::class.java)
        }

        /**
         * Reads the field through the binding passed in. An empty field shows a toast saying the
         * name can't be empty and sends nothing; otherwise the exact, untrimmed text goes to
         * requestSetUserNameData, so a single space counts as a name and is sent.
         */
        @JvmStatic
        fun onSaveClick(binding: ActivityAccountNameBinding, activity: AccountNameActivity, view: View?) {
            if (binding.etName.text.toString().isEmpty()) {
                showToast("用户名不能为空")
            } else {
                activity.mViewModel.requestSetUserNameData(binding.etName.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Quit at once when the app integrity check fails
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        // The base activity's onCreate is reached only when the integrity check passes.
        super.onCreate(savedInstanceState)
    }

    override fun getRootLayout(): View {
        // The binding stored here is the one every later listener and observer reads.
        mBinding = ActivityAccountNameBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()

    }

    override fun setView() {
        super.setView()

    }

    override fun setListener() {
        super.setListener()
        with(mBinding) {
            // Any focus change, gained or lost, resets the field's background to transparent.
            etName.setOnFocusChangeListener { view, hasFocus ->
                etName.setBackgroundColor(Color.TRANSPARENT)
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Reads the field itself rather than s. Typing one letter shows the clear icon,
                // turns the text and button white and enables save. Deleting the last letter
                // reverts all of these to the hint styling and disables save.
                override fun afterTextChanged(s: Editable?) {
                    if (etName.text.isNotEmpty()) {
                        ivCancel.visibility = View.VISIBLE
                        etName.setTextColor(resources.getColor(R.color.white))
                        btnSave.setBackgroundResource(R.drawable.button_login_signup_bg)
                        btnSave.setTextColor(resources.getColor(R.color.white))
                        btnSave.isEnabled = true
                    } else {
                        ivCancel.visibility = View.GONE
                        etName.setTextColor(resources.getColor(R.color.text_hint_color))
                        btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                        btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                        btnSave.isEnabled = false
                    }
                }
            })
            // Setting empty text also fires afterTextChanged, which applies the same hint styling
            // and disables save.
            ivCancel.setOnClickListener {
                etName.setText("")
                ivCancel.visibility = View.GONE
                etName.setTextColor(resources.getColor(R.color.text_hint_color))
                btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
            }

            // Inside with(mBinding), this is the binding, so the qualified this supplies the
            // activity.
            btnSave.setOnClickListener { onSaveClick(this, this@AccountNameActivity, it) }

            // Skipping sets no name; it only requests the advert config.
            tvSkip.setOnClickListener {
                mViewModel.requestAdvertConfig()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission of userNameData, whatever its value, counts as success: it shows a toast
        // and closes the screen.
        mViewModel.userNameData.observe(
            this
        ) {
            showToast("修改成功")
            finish()
        }
        // Only a non-null activeCall value closes the screen; null is ignored.
        mViewModel.activeCall.observe(this) {
            it?.apply {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    /**
     * Because finish is overridden, the observers' closes also play this slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }
}
