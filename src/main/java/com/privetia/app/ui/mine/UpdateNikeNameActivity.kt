/*
 * Lets the user edit either their nickname or their username on one screen, chosen by the "type"
 * extra. startActivity puts the current value and the type into the intent. initData reads them
 * and sets the title and hint, and setView pre-fills the field and starts the submit button
 * disabled. A text watcher re-enables the button while the field has text. Submitting trims the
 * text and calls the matching view-model request, and the nickNameData observer then sets IS_DONE,
 * shows a success toast and closes the screen.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged

import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityUpdateNikeNameBinding
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.viewmodel.UserInfoViewModel

import np.IntegrityChecker

class UpdateNikeNameActivity : BaseVMActivity<UserInfoViewModel, ActivityUpdateNikeNameBinding>() {
    /**
     * Starts as the value passed in the intent, then is overwritten with the trimmed field text on
     * each submit.
     */
    private var nickName: String = ""

    // 0 update nickname 1 update username
    private var userType = 0
    override fun createObserver() {
        super.createObserver()
        // Every emission counts as success, because no payload is inspected before setting IS_DONE
        // and finishing.
        mViewModel.nickNameData.observe(this) {
            IS_DONE = true
            showToast("修改成功")
            finish()
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityUpdateNikeNameBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        // The "data" extra is required, because if it is absent the cast throws and the screen
        // fails to start.
        nickName = intent.getStringExtra("data") as String
        userType = intent.getIntExtra("type", 0)
        // Only 0 selects nickname mode, so any other type value, not just 1, falls into the
        // username branch.
        if (userType == 0) {
            mBinding.tvTitle.text = getString(R.string.change_nickname)
            mBinding.etName.hint = "输入昵称"
        } else {
            mBinding.tvTitle.text = getString(R.string.change_user_name)
            mBinding.etName.hint = "必须包含字母和数字"
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.etName.doAfterTextChanged {
            // Whitespace-only text still enables the button, so the click handler has to trim the
            // text and reject it.
            if (mBinding.etName.text.isNotEmpty()) {
                mBinding.btnNext.isClickable = true
                mBinding.btnNext.isEnabled = true
                mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg)
                mBinding.btnNext.setTextColor(resources.getColor(R.color.white))
            } else {
                mBinding.btnNext.isClickable = false
                mBinding.btnNext.isEnabled = false
                mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                mBinding.btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
            }
        }

        mBinding.btnNext.setOnClickListener {
            if (mBinding.etName.text != null) {
                nickName = mBinding.etName.text.toString().trim()
            }
            // For example, input "  " trims to empty, so the empty-name toast for the current mode
            // is shown and no request is sent.
            if (nickName.isEmpty()) {
                showToast(if (userType == 0) "昵称不能为空" else "用户名不能为空")
                return@setOnClickListener
            }
            if (userType == 0) {
                mViewModel.requestSetNickNameData(nickName)
            } else {
                mViewModel.requestSetUserNameData(nickName)
            }
        }


    }

    override fun setView() {
        super.setView()
        mBinding.etName.setText(nickName)
        // The button starts disabled even though the field is pre-filled, so the user must edit
        // the text before submitting.
        mBinding.btnNext.isClickable = false
        mBinding.btnNext.isEnabled = false
        mBinding.btnNext.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
        mBinding.btnNext.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed check calls System.exit(0), which ends the process.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    companion object {
        /**
         * A null context does nothing. Pass type 0 for nickname editing and any other value for
         * username editing.
         */
        fun startActivity(context: Context?, nickName: String, type: Int) {
            if (context == null) return
            val intent = Intent(context, UpdateNikeNameActivity::class.java)
            intent.putExtra("data", nickName)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}
