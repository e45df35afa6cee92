/*
 * Lets a signed-in user set a new password and then signs them out. The two input fields are
 * recolored as the user types, and the save button checks both values before sending them to
 * UserInfoViewModel.requestChangePassWord. An observer on changePwdData handles the reply: it
 * clears the stored login data, resets the form and shows the login/signup bottom sheet. The
 * shouldFinish flag links that reply to onResume, which the sheet's dismiss listener also calls,
 * so the screen closes only once the sheet goes away.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityModifyPwdBinding
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.UserInfoViewModel
import np.IntegrityChecker

/**
 * 修改密码页面
 */
class ModifyPwdActivity : BaseVMActivity<UserInfoViewModel, ActivityModifyPwdBinding>() {

    /**
     * Set when the password change succeeds, then read and cleared in onResume, so the activity
     * finishes on the next resume or when the login sheet is dismissed.
     */
    private var shouldFinish = false

    /**
     * Whether each field shows plain text; the eye icons toggle these and use them to pick the
     * next icon and input type.
     */
    private var passwordVisible = false
    private var reEnterPasswordVisible = false

    /**
     * Trimmed copies of the two fields, written only by the save handler just before it validates
     * them.
     */
    private var password = ""
    private var reEnterPassword = ""



    companion object{
        /**
         * Returns quietly on a null context, so callers may pass a reference that might be null.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, ModifyPwdActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * The check runs before super.onCreate, so on failure the process exits before the base class
     * inflates the layout or sets up the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 完整性校验失败时直接退出
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (shouldFinish) {
            finish()
            IS_DONE = true
            shouldFinish = false
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Runs for each value the view model posts; a null value is ignored and any non-null value
        // is treated as success.
        mViewModel.changePwdData.observe(this){
            it?.let {
                showToast("修改成功")
                // Clears the saved login flag, tokens and profile fields so the app acts as signed
                // out; setting loginChange to false then notifies its observers.
                MMKVUtil.setIsLogin(false)
                MMKVUtil.token = ""
                MMKVUtil.refreshToken = ""
                MMKVUtil.userId = ""
                MMKVUtil.avatar = ""
                MMKVUtil.nickname = ""
                MMKVUtil.uid = ""

                AppConfigModel.currentUserId = ""
                App.eventViewModelInstance.loginChange.value = false

                //清屏
                mBinding.etPassword.setText("")
                mBinding.etReEnterPassword.setText("")

                mBinding.tvPasswordInfo.setTextColor(resources.getColor(R.color.text_hint_color))
                mBinding.tvForgotPassword.setTextColor(resources.getColor(R.color.text_hint_color))


                //设置按钮颜色
                mBinding.btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                mBinding.btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))

                // 修改密码成功，唤起登录/注册对话框
                shouldFinish = true
                showLoginSheet()
            }
        }
    }

    /**
     * 显示登录/注册底部滑出框
     */
    private fun showLoginSheet() {
        val bottomSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // Calls onResume directly on dismissal, because the activity stays resumed while the sheet
        // is up and a set shouldFinish would otherwise not take effect.
        bottomSheet.setOnDismissListener { onResume() }
        bottomSheet.show(supportFragmentManager, "mineFrgment2")
    }
    override fun getRootLayout(): View {
        mBinding  = ActivityModifyPwdBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()

        mRootView.hideTitleBar()
    }

    override fun setListener() {
        super.setListener()

        mBinding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            // Tapping the container hides the soft keyboard for whichever field holds focus.
            cl.setOnClickListener {
                // 隐藏键盘
                hideKeyboard(etPassword)
                hideKeyboard(etReEnterPassword)
            }

            ivEye.setOnClickListener {
                if (passwordVisible) {
                    // 隐藏密码
                    passwordVisible = false
                    ivEye.setImageResource(R.drawable.ic_eye_close) // 更改图标
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    // 显示密码
                    passwordVisible = true
                    ivEye.setImageResource(R.drawable.ic_eye_open) // 更改图标
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT
                }
                // 将光标移动到文本末尾，确保用户可以立即继续输入
                etPassword.setSelection(etPassword.text.length)
            }

            ivEyeReEnter.setOnClickListener {
                if (reEnterPasswordVisible) {
                    // 隐藏密码
                    reEnterPasswordVisible = false
                    ivEyeReEnter.setImageResource(R.drawable.ic_eye_close) // 更改图标
                    etReEnterPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    // 显示密码
                    reEnterPasswordVisible = true
                    ivEyeReEnter.setImageResource(R.drawable.ic_eye_open) // 更改图标
                    etReEnterPassword.inputType = InputType.TYPE_CLASS_TEXT
                }
                // 将光标移动到文本末尾，确保用户可以立即继续输入
                etReEnterPassword.setSelection(etReEnterPassword.text.length)
            }

            // Recomputes colors on every edit in three passes: length picks the underline and
            // tint, the regex picks the info text color, and a last pass overrides both when
            // either rule fails. Example: "abcdefgh" is 8 characters, so the first pass makes it
            // green, but it has no digit, so the last pass resets the underline to grey and greys
            // the save button.
            etPassword.addTextChangedListener(afterTextChanged = {
                // 数字0-9，字母a-z和A-Z
                val regex = "^(?=.*[a-zA-Z])(?=.*\\d).+$"
                //按密码长度设置提示颜色：8-25位为正确色，空为默认色，其余为提示色
                val backColor = if (etPassword.text.toString().length in 8..25){
                    tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))

                    viewPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_correct_color))
                    ContextCompat.getColor(this@ModifyPwdActivity, R.color.tv_password_info_correct_color)
                }else if (etPassword.text.length == 0) {
                    tvForgotPassword.setTextColor(resources.getColor(R.color.text_hint_color))

                    viewPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                    ContextCompat.getColor(this@ModifyPwdActivity, R.color.edittext_hint_color)
                } else {
                    tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_color))
                    viewPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_color))
                    ContextCompat.getColor(this@ModifyPwdActivity, R.color.tv_password_info_color)
                }
                //动态设置etPassword的背景色
                etPassword.backgroundTintList = ColorStateList.valueOf(backColor)

                val textColor = if (etPassword.text.toString()
                        .matches(Regex(regex))) resources.getColor(R.color.tv_password_info_correct_color)
                else resources.getColor(R.color.text_hint_color)
                mBinding.tvPasswordInfo.setTextColor(textColor)

                //根据正则匹配规则给  tvPasswordInfo 设置文字颜色
                val pwdLength = etPassword.text.toString().length

                if (etPassword.text.toString().matches(Regex(regex)) && pwdLength in 8..25) {
                    // Only text that passes both rules keeps the green underline from the first
                    // pass; this branch also turns both labels green.
                    tvPasswordInfo.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))
                    tvForgotPassword.setTextColor(resources.getColor(R.color.tv_password_info_correct_color))
                } else {
                    //动态将viewPassword的背景色设置为默认灰色
                    viewPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))
                    etPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ModifyPwdActivity, R.color.edittext_hint_color))

                    // Greys the save button even when the confirm field already matched, because
                    // the confirm listener recolors it only on its next edit.
                    btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                    btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))

                    etPassword.setTextColor(resources.getColor(R.color.white))
                }

            })
            // Compares the raw text of both fields, so two empty fields count as a match and make
            // the button active. Editing the first field does not rerun this comparison.
            etReEnterPassword.addTextChangedListener(afterTextChanged = {
                if (etPassword.text.toString() == etReEnterPassword.text.toString()) {
                    viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.tv_password_info_correct_color))
                    etReEnterPassword.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@ModifyPwdActivity, R.color.tv_password_info_correct_color))
                    //如果密码匹配，则设置btnSave为可用状态
                    btnSave.isClickable = true

                    btnSave.setBackgroundResource(R.drawable.button_login_signup_bg)
                    btnSave.setTextColor(resources.getColor(R.color.white))
                } else {
                    //如果密码不匹配，则设置btnSave为不可用状态
                    btnSave.isClickable = false

                    viewReEnterPassword.setBackgroundColor(resources.getColor(R.color.edittext_hint_color))

                    btnSave.setBackgroundResource(R.drawable.button_login_signup_bg_hint)
                    btnSave.setTextColor(resources.getColor(R.color.button_login_text_color_hint))
                }

                etPassword.setTextColor(resources.getColor(R.color.white))

            })

            // Checks run in order: first field not empty, second not empty, both trimmed values at
            // least 6 characters, then equal. The first rule that fails shows its toast and stops.
            // Example: "abc12" in both fields fails the length rule. This minimum of 6 is separate
            // from the 8 to 25 range that drives the colors.
            btnSave.setOnClickListener {
                if (mBinding.etPassword.text?.length?:0 > 0) {
                    password = mBinding.etPassword.text.toString().trim()

                    if (mBinding.etReEnterPassword.text?.length?:0 > 0) {
                        reEnterPassword = mBinding.etReEnterPassword.text.toString().trim()

                        if (password.length < 6 || reEnterPassword.length < 6) {
                            showToast("请设置6位及以上密码")
                        } else if (password != reEnterPassword) {
                            showToast("请保证两次密码输入一致")
                        } else {
                            // 两次密码一致，请求修改密码
                            showLoadingExt(false)
                            // Both trimmed values are sent, and they are equal by this point; the
                            // loading indicator shown above is not dismissed in this file.
                            mViewModel.requestChangePassWord(password,reEnterPassword)
                        }

                    } else {
                        showToast("请确认密码")
                    }
                } else {
                    showToast("请输入密码")
                }


            }
        }

    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(view: EditText) {
        // Hides the keyboard tied to the field's window token and passes no extra flags.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
