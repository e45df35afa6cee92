/*
 * Shows which social accounts (wx, qq, sina, google) are linked to the cached user, and starts
 * linking for any that are not. Tapping an unlinked row asks LoginViewModel for a login URL, and
 * the loginBean observer opens that URL once in an external viewer. When the activity is launched
 * with a data URI, initData reads the callback parameters and, on success, calls
 * requestBindSocial. A true commonResponse then reloads user info, whose observer relabels rows,
 * caches the user, sets login and bind flags, and returns RESULT_OK.
 */
package com.privetia.app.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.toJson
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityAccountConnectBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.UserInfoBean
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.IS_DONE
import com.privetia.app.utils.config.IS_TESTING
import com.privetia.app.viewmodel.LoginViewModel
import np.IntegrityChecker

class AccountConnectActivity : BaseVMActivity<LoginViewModel, ActivityAccountConnectBinding>() {

    /**
     * Callback query parameters; getQueryParameter gives null for any that are absent.
     */
    private var socialType: String? = ""
    private var code: String? = ""
    private var message: String? = ""
    private var socialId: String? = ""
    private var boundStatus = ""
    private var loginToken: String? = ""


    /**
     * Parsed as toString().toBoolean(), so only "true" (any case) is true; a missing parameter
     * becomes "null", which is false.
     */
    private var callbackStatus: Boolean = false

    /**
     * Nothing in this class changes it, so the result extra always carries 0.
     */
    private var loginStatus: Int = 0

    /**
     * Assigned in initData, onResume and the userInfoData observer; the click handlers read it to
     * skip accounts that are already linked.
     */
    lateinit var userInfo: UserInfoBean
    /**
     * Shared by the click handlers and the loginBean observer, so that each tap opens at most one
     * URL even if loginBean emits again.
     */
    private var browsing: Boolean = true

    override fun createObserver() {
        super.createObserver()

        // Keeps userInfo current after a bind, so a second tap on the newly linked row returns
        // early.
        mViewModel.userInfoData.observe(
            this,
            Observer {
                it?.let {
                    userInfo = it
                }
            })

        // A true response is taken as the bind succeeding, and it triggers the user-info reload
        // that the second userInfoData observer handles.
        mViewModel.commonResponse.observe(
            this,
            Observer {
                it?.let {
                    if (it) {
                        mViewModel.requestUserInfoData(false)
                    }
                }
            })

        mViewModel.loginBean.observe(
            this,
            Observer {
                it?.let {
                    it.url?.let { url ->
                        if (browsing) {
                            // Cleared before launching, so later emissions are ignored until a row
                            // is tapped again.
                            browsing = false
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }
            })

        // Labels only ever change to bound here; an account that is no longer present keeps its
        // current label.
        mViewModel.userInfoData.observe(
            this,
            Observer {
                it?.let {
                    mBinding.apply {
                        if (it.social_accounts?.wx?.social_id != null) {
                            tvWechatStatus.text = "已绑定"
                            tvWechatStatus.setTextColor(resources.getColor(R.color.white))
                        }
                        if (it.social_accounts?.qq?.social_id != null) {
                            tvQqStatus.text = "已绑定"
                            tvQqStatus.setTextColor(resources.getColor(R.color.white))
                        }
                        if (it.social_accounts?.sina?.social_id != null) {
                            tvWeiboStatus.text = "已绑定"
                            tvWeiboStatus.setTextColor(resources.getColor(R.color.white))
                        }

                        if (it.social_accounts?.google?.social_id != null) {
                            tvGoogleStatus.text = "已绑定"
                            tvGoogleStatus.setTextColor(resources.getColor(R.color.white))
                        }


                        // Persists the refreshed user and marks the session as logged in and
                        // bound, undoing the setIsBind(false) made when a row was tapped.
                        CacheUtil.setUserBean(it.toJson())
                        MMKVUtil.userId = it.id.toString()

                        MMKVUtil.setIsLogin(true)
                        MMKVUtil.setIsBind(true)
                        IS_DONE = true

                        // The result is set but the activity is not finished; the caller receives
                        // it when the user leaves the screen.
                        val intent = Intent()
                        intent.putExtra("loginStatus", loginStatus)
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
            })


    }


    override fun getRootLayout(): View {
        mBinding = ActivityAccountConnectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()

        // 关闭系统标题栏
        mRootView.hideTitleBar()
        // Throws if no user is cached, so the screen assumes a logged-in user.
        userInfo = CacheUtil.getUserBean()!!

        this.intent.data?.let {
            socialType = it.getQueryParameter("type")
            code = it.getQueryParameter("code")
            message = it.getQueryParameter("message")
            socialId = it.getQueryParameter("social_id")
            // A missing parameter becomes the string "null", which is not "bound", so that case
            // goes to the bind request.
            boundStatus = it.getQueryParameter("bound_status").toString()
            loginToken = it.getQueryParameter("login_token")
            callbackStatus = it.getQueryParameter("callback_status").toString().toBoolean()

            Log.d("callbackBean", "$socialType - $code")

            // For example, callback_status=true&bound_status=bound only shows a toast, while
            // callback_status=true&social_id=42 requests a bind of socialType with "42".
            if (callbackStatus) {
                if (!boundStatus.isEmpty() && boundStatus == "bound") {
                    showToast(getString(R.string.account_already_bound))
                } else {
                    // The bind request is skipped when social_id is absent; socialType!! throws if
                    // type is missing.
                    socialId?.let { socialId ->
                        mViewModel.requestBindSocial(socialType!!, socialId)
                    }
                }
            } else {
                showToast(message)
            }
        }

        // The Google row is shown only when IS_TESTING is set.
        mBinding.clGoogle.visibility = if (IS_TESTING) View.VISIBLE else View.GONE

        // Sets the starting labels from the cached user before any network refresh.
        userInfo.let {
            if (it.social_accounts?.wx?.social_id != null) {
                mBinding.tvWechatStatus.text = "已绑定"
                mBinding.tvWechatStatus.setTextColor(resources.getColor(R.color.white))
            }
            if (it.social_accounts?.qq?.social_id != null) {
                mBinding.tvQqStatus.text = "已绑定"
                mBinding.tvQqStatus.setTextColor(resources.getColor(R.color.white))
            }
            if (it.social_accounts?.sina?.social_id != null) {
                mBinding.tvWeiboStatus.text = "已绑定"
                mBinding.tvWeiboStatus.setTextColor(resources.getColor(R.color.white))
            }
            if (it.social_accounts?.google?.social_id != null) {
                mBinding.tvGoogleStatus.text = "已绑定"
                mBinding.tvGoogleStatus.setTextColor(resources.getColor(R.color.white))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 安全校验（完整性检测）
        if (!IntegrityChecker.`_̍`(this)) {

            // A failed integrity check ends the process before any further setup.
            System.exit(0)
            finish()
            return
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the cached user when the screen returns to the foreground, for example after the
        // external login page.
        if (MMKVUtil.isLogin()) {
            userInfo = CacheUtil.getUserBean()!!
        }
    }

    override fun setListener() {
        super.setListener()
        with(mBinding) {
            ivBack.setOnClickListener {
                onBackPressed()
            }

            clQq.setOnDebouncedClickListener {
                userInfo.let {
                    if (it.social_accounts?.qq?.social_id != null) return@setOnDebouncedClickListener
                    // Marked as unbound until the refreshed user arrives, and browsing is re-armed
                    // so the URL from this request is opened.
                    MMKVUtil.setIsBind(false)
                    browsing = true
                    mViewModel.requestSocialLoginUrl("qq", "bind")
                }
            }
            clWechat.setOnDebouncedClickListener {
                userInfo.let {
                    if (it.social_accounts?.wx?.social_id != null) return@setOnDebouncedClickListener
                    MMKVUtil.setIsBind(false)
                    browsing = true
                    mViewModel.requestSocialLoginUrl("wx", "bind")
                }
            }
            clWeibo.setOnDebouncedClickListener {
                userInfo.let {
                    if (it.social_accounts?.sina?.social_id != null) return@setOnDebouncedClickListener
                    MMKVUtil.setIsBind(false)
                    browsing = true
                    mViewModel.requestSocialLoginUrl("sina", "bind")
                }
            }

            clGoogle.setOnDebouncedClickListener {
                userInfo.let {
                    if (it.social_accounts?.google?.social_id != null) return@setOnDebouncedClickListener
                    MMKVUtil.setIsBind(false)
                    browsing = true
                    mViewModel.requestSocialLoginUrl("google", "bind")
                }
            }

        }

    }

    companion object {
        /**
         * 跳转[AccountConnectActivity]页面
         *
         * @param context 上下文
         */
        fun startActivity(context: Context?) {
            // No flags are added; a null context means nothing is started.
            val intent = Intent(context, AccountConnectActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
