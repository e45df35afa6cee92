/*
 * Shows a centered captcha popup: the image in a UserCaptchaBean is decoded from base64 and
 * displayed, and the user types the code into it. Submit passes the current bean and the trimmed
 * text to onSendListener and locks the button in a pending state. The caller reports the result
 * back through setErrorStatus, which on failure calls onRefreshCode and clears the input. New
 * images arrive through setUserCaptcha or the view model's userCaptchaRefreshData, and both
 * replace bean so the next submit pairs the code with the image on screen.
 */
package com.privetia.app.ui.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.effective.android.panel.utils.showSoftInput
import com.lxj.xpopup.core.CenterPopupView
import com.privetia.app.R
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.utils.BitmapUtils
import com.privetia.app.viewmodel.LoginViewModel

open class ImageCodeVerifyPop(
    context: Context,
    var mViewModel: LoginViewModel?,
    var bean: UserCaptchaBean,
    var onSendListener: (UserCaptchaBean, String) -> Unit,
    var onRefreshCode: () -> Unit,
    var onDismiss: () -> Unit = {},
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_login_image_code
    }

    // Looked up in s(); null until then.
    private var etImgCode: EditText? = null

    // Calls super.s() first, then wires the input, buttons and refresh observer; the observer is
    // tied to this popup's lifecycle.
    override fun s() {
        super.s()
        setImageCode(bean)
        etImgCode = findViewById(R.id.et_img_code)
        etImgCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply { setBtnStatus(s.toString()) }
            }
        })

        findViewById<TextView>(R.id.tv_submit)?.apply {
            setOnClickListener { submitCode(it, this) }
        }
        findViewById<ImageView>(R.id.btnClose)?.apply {
            setOnClickListener { onDismiss() }
        }
        // Each refreshed captcha replaces bean, so a later submit sends the typed code with the
        // image now shown, and the keyboard is reopened on the input.
        mViewModel?.userCaptchaRefreshData?.observe(this) {
            findViewById<EditText>(R.id.et_img_code)?.let { showSoftInput(it) }
            bean = it
            setImageCode(it)
        }
    }

    private fun submitCode(v: View, tvSubmit: TextView) {
        val code = etImgCode?.text.toString().trim()
        onSendListener(bean, code)
        // The button stays disabled with the pending label until setErrorStatus re-enables it.
        tvSubmit.isEnabled = false
        tvSubmit.text = "验证中"
    }

    /**
     * 设置错误显示
     */
    fun setErrorStatus(isShow: Boolean) {
        // true shows the error, requests a new image and empties the input; true or false both
        // reset the submit button to enabled with its default label, which ends the pending state
        // set by submitCode.
        findViewById<TextView>(R.id.tv_error)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                onRefreshCode()
                this@ImageCodeVerifyPop.findViewById<EditText>(R.id.et_img_code).setText("")
            }
        }
        findViewById<TextView>(R.id.tv_submit)?.apply {
            this.isEnabled = true
            this.text = "确定"
        }

    }

    // Runs on every edit through afterTextChanged: "abc" keeps submit disabled, "abcd" enables it.
    private fun setBtnStatus(code: String) {
        findViewById<TextView>(R.id.tv_submit)?.apply {
            this.isEnabled = code.length > 3
        }
    }

    private fun setImageCode(bean: UserCaptchaBean) {
        findViewById<AppCompatImageView>(R.id.iv_img_code).apply {
            // The click listener is attached again on each call and replaces the previous one.
            setImageBitmap(BitmapUtils.stringToBitmap(bean.base64))
            setOnClickListener { onRefreshCode() }
        }
    }

    fun setUserCaptcha(t: UserCaptchaBean) {
        // Hiding the error here also re-enables submit before the new image is shown.
        setErrorStatus(false)
        this.bean = t
        setImageCode(t)
        findViewById<EditText>(R.id.et_img_code)?.apply {
            showSoftInput(this)
        }
    }

    override fun t() {
        super.t()
        // Hides the soft keyboard for this popup's window after super.t().
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

}
