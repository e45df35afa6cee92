/*
 * Collects a feedback title and body, checks them, and sends them through FeedBackViewModel. The
 * page closes once the view model reports success. initData chooses the feedback list, from the
 * remote app config when it is ready and otherwise from the view model's local list. It also sets
 * the title bar and wires its right-hand submit text to onSubmitClicked. That method trims both
 * fields and runs the checks in a fixed order, then either requests submission or shows the first
 * failing message; createObserver shows the success toast and finishes when feedbackData emits.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.databinding.ActivityFeedbackBinding
import com.privetia.app.model.FeedbackBean
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.FeedBackViewModel
import np.IntegrityChecker

class FeedbackActivity :
    BaseVMActivity<FeedBackViewModel, ActivityFeedbackBinding>() {
    private lateinit var title: String
    private lateinit var content: String
    /**
     * Replaced in initData by the config list or the local fallback.
     */
    private var feedbacks: List<FeedbackBean> = mutableListOf()

    companion object {
        fun startActivity(context: Context?) {
            context?.run {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
        }

        @JvmStatic
        fun invokeCallback(callback: (Any?) -> Unit, value: Any?) = callback(value)

        @JvmStatic
        fun onSubmitClicked(activity: FeedbackActivity, view: View) = with(activity) {
            title = mBinding.titleEt.text.toString().trim()
            content = mBinding.contentEt.text.toString().trim()
            // 校验不通过时为提示文案的资源 id，通过时为 0
            var flag = 0
            // The first matching branch wins, so only one message is shown. For example, title
            // "Bug" with content "ok" passes both empty checks and both upper bounds, then hits
            // content.length < 5. Lengths count UTF-16 chars after trim.
            flag = when {
                TextUtils.isEmpty(title) -> {
                    R.string.str_title_no_empty
                }

                TextUtils.isEmpty(content) -> {
                    R.string.str_content_no_empty
                }

                title.length > 20 -> {
                    R.string.str_title_length
                }

                content.length > 300 -> {
                    R.string.str_content_length
                }

                content.length < 5 -> {
                    R.string.str_content_length_short
                }

                else -> {
                    0
                }
            }
            if (flag == 0) {
                mViewModel.requestFeedbackData("", title, content)
            } else {
                showToast(flag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs after super.onCreate, so whatever the base class does there has already
        // happened; on failure System.exit ends the process.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // The !! relies on the feedback null check just before it, on the same property.
        feedbacks =
            if (AppConfigModel.isAppConfigInitSuccess() && AppConfigModel.appConfig?.feedback != null) AppConfigModel.appConfig?.feedback!! else mViewModel.feedBackLocal
        mRootView.showTitle(resources.getString(R.string.str_suggestion))
        mRootView.showRightTxt(
            getString(R.string.str_submit)
        ) { onSubmitClicked(this, it) }
    }

    override fun createObserver() {
        super.createObserver()
        // Every emission closes the page; the emitted value itself is not read.
        mViewModel.feedbackData.observe(this, {
            showToast(R.string.str_submit_feedback_success)
            finish()
        })
    }

}
