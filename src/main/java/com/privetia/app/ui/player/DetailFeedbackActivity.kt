/*
 * Lets the user pick one feedback question from a three-column grid, type a description, and
 * submit both for the video named by the id and title extras. startActivity puts those extras, and
 * initData reads them and builds the question adapter from the view model's local list. setView
 * and setListener use that adapter, so it must exist before they run. The Submit action in the
 * title bar calls forwardSubmitClick, and when feedbackData emits, the screen shows a success
 * toast and closes. onCreate ends the process if IntegrityChecker.verify fails.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.PlayFeedBackQuestionAdapter
import com.privetia.app.databinding.ActivityDetailFeedbackBinding
import com.privetia.app.model.FeedbackBean
import com.privetia.app.viewmodel.FeedBackViewModel
import np.IntegrityChecker

class DetailFeedbackActivity : BaseVMActivity<FeedBackViewModel, ActivityDetailFeedbackBinding>() {
    /**
     * Set only by tapping a question; it stays empty until then and is submitted as-is.
     */
    private var strQuestionSelect: String = ""
    private lateinit var content: String
    private lateinit var vodId: String
    private lateinit var title: String
    private lateinit var mQuestionAdapter: PlayFeedBackQuestionAdapter
    override fun createObserver() {
        super.createObserver()
        mViewModel.feedbackData.observe(this) {
            showToast(R.string.str_submit_feedback_success)
            finish()
        }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityDetailFeedbackBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData();
        // If an extra is missing, getStringExtra returns null and toString turns it into the text
        // "null" instead of failing.
        vodId = intent.getStringExtra("id").toString();
        title = intent.getStringExtra("title").toString();
        mQuestionAdapter = PlayFeedBackQuestionAdapter(mViewModel.feedBackLocal);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs only after the base onCreate has done its setup.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
    }

    override fun setListener() {
        super.setListener()
        // 问题
        mQuestionAdapter.setOnItemClickListener { _, _, position ->
            mQuestionAdapter.select = position
            mQuestionAdapter.notifyDataSetChanged()
            // The chosen item's value, not its position, is stored as the question text to submit.
            strQuestionSelect = (mViewModel.feedBackLocal[position] as FeedbackBean).value.toString()
        }
    }

    override fun setView() {
        super.setView()
        mRootView.showTitle(resources.getString(R.string.str_suggestion))
        mRootView.hideBackImg()
        mRootView.showRightTxt(getString(R.string.str_submit), { view -> forwardSubmitClick(this, view) })
        mRootView.findViewById<RecyclerView>(R.id.recycleViewQuestion).apply {
            // Three questions per row.
            this.layoutManager = GridLayoutManager(this@DetailFeedbackActivity, 3)
            this.adapter = mQuestionAdapter
        }
    }

    companion object {
        fun startActivity(context: Context?, id: String, title: String) {
            val intent = Intent(context, DetailFeedbackActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }

        /**
         * Runs inside the activity's scope, so it can read and write the activity's private fields
         * from the companion object.
         */
        @JvmStatic
        fun forwardSubmitClick(activity: DetailFeedbackActivity, view: View) = with(activity) {
            // 提交
            content = mBinding.contentEt.text.toString().trim()
            // Only the description is required, and its surrounding spaces are already trimmed.
            // For example, question "2" with description " lag " is sent as "2,lag".
            if (content.isEmpty()) {
                showToast("请输入详细描述")
            } else {
                mViewModel.requestFeedbackData(
                    vodId,
                    title,
                    "$strQuestionSelect,$content"
                )
            }
        }
    }


}
