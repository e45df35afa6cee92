/*
 * Shows the user's points summary and a list of daily tasks, and reloads both from UserViewModel
 * each time the screen resumes. Results arrive through two LiveData observers. The first fills in
 * the total and the today, yesterday and this-week changes, each coloured by its sign, plus a
 * week-over-week badge. The second fills the task adapter, the empty view and an optional banner
 * from AppConfigModel.advertData. Swipe-to-refresh only asks for the points summary again and is
 * capped by flowRetryCount, which onPause resets, and on destroy the displayed total is put into
 * the result as the "total" extra.
 */
package com.privetia.app.ui.integralgoods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.IntegralTaskAdapter
import com.privetia.app.databinding.ActivityIntegralTaskBinding
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.config.HELP_URL
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.UserViewModel
import java.util.ArrayList
import np._u30e

class IntegralTaskActivity : BaseVMActivity<UserViewModel, ActivityIntegralTaskBinding>() {

    /**
     * Counts swipe refreshes since the last onPause; the refresh listener compares it with 2 to
     * choose between sending a new request and showing the dialog.
     */
    private var flowRetryCount = 0

    /**
     * Created with an empty list on first access in setView; its contents are replaced in full by
     * setNewInstance each time dailyTaskData emits.
     */
    private val integralTaskAdapter by lazy {
        IntegralTaskAdapter(ArrayList(), supportFragmentManager).apply {
        }
    }

    companion object {

        /**
         * Plain launch with no extras; the result set in onDestroy only reaches a caller that
         * started this activity for a result.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralTaskActivity::class.java))
        }
    }

    /**
     * Assigns mBinding here, which later hooks such as initData, setView and createObserver read.
     */
    override fun getRootLayout(): View {
        mBinding = ActivityIntegralTaskBinding.inflate(layoutInflater)
        return mBinding.root.also {
        }
    }

    /**
     * Sets the title and the right-hand help link, and shows the loading view until the first
     * points result hides it.
     */
    override fun initData() {
        super.initData()
        mRootView.apply {
            showTitle("任务广场")
            setRightTxtColor(ContextCompat.getColor(this@IntegralTaskActivity, R.color.white))
            showRightTxt("积分攻略", View.OnClickListener {
                // Logged-in users (or builds without a help URL) go straight to the help center
                if (TextUtils.isEmpty(HELP_URL) || MMKVUtil.isLogin()) {
                    Router.openToHelpCenter(this@IntegralTaskActivity, "integral", "积分攻略", true)
                } else {
                    showLoginSheet()
                }
            })
        }
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check; quit the process when it fails
        if (!_u30e.`_̍`(this)) {
            // The check runs before super.onCreate, so when it fails none of the base setup or
            // status bar styling below takes place.
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // The title bar is painted 0xFF303033 directly, while the status bar takes
        // R.color.color_303033, and hideLine is then called on the root view.
        ImmersionBar.with(this).statusBarColor(R.color.color_303033).init()
        mRootView.apply {
            titleBar?.setBackgroundColor(0xFF303033.toInt())
            hideLine()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The score text is trimmed and parsed, so a tvMyScore text of " 120 " is sent back as
        // 120.
        val intent = Intent().apply {
            putExtras(Bundle().apply {
                putInt("total", mBinding.tvMyScore.text.toString().trim().toInt())
            })
        }
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onPause() {
        super.onPause()
        // Resetting here gives each stay in the foreground a fresh allowance of manual refreshes.
        flowRetryCount = 0
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, including the first, so the screen reloads after
        // coming back from another screen.
        mViewModel.requestFlowCount()
        mViewModel.requestUserDailyTasks()
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
            swipeRefreshLayout.setOnRefreshListener {
                // Allow a few manual refreshes, then show the "too many requests" dialog
                if (flowRetryCount <= 2) {
                    mViewModel.requestFlowCount()
                    flowRetryCount++
                } else {
                    showTooManyRequestsDialog()
                    // The spinner is stopped here because no request was sent on this path, so the
                    // observer will not clear it.
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun setView() {
        super.setView()
        mBinding.apply {
            mRecyclerView.layoutManager = LinearLayoutManager(this@IntegralTaskActivity)
            mRecyclerView.adapter = integralTaskAdapter
            // Posted to the view's message queue, so the scroll runs after the current setup work
            // has finished rather than during it.
            mRecyclerView.post {
                mRecyclerView.scrollToPosition(0)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userFlowCount.observe(this) { bean ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            mBinding.loadingView.visibility = View.GONE
            if (bean != null) {
                mBinding.tvMyScore.text = bean.total.toString()
                // Each period uses the same rule: symbol "+" shows green "+difference", "-" shows
                // red "-difference", and anything else shows "0" in translucent white; for
                // example, symbol "-" with difference 15 shows "-15".
                when (bean.today.symbol) {
                    "+" -> {
                        mBinding.todayScore.text = "+" + bean.today.difference
                        mBinding.todayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.todayScore.text = "-" + bean.today.difference
                        mBinding.todayScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.todayScore.text = "0"
                        mBinding.todayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (bean.yesterday.symbol) {
                    "+" -> {
                        mBinding.yestdayScore.text = "+" + bean.yesterday.difference
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.yestdayScore.text = "-" + bean.yesterday.difference
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.yestdayScore.text = "0"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (bean.thisweek.symbol) {
                    "+" -> {
                        mBinding.weekScore.text = "+" + bean.thisweek.difference
                        mBinding.weekScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.weekScore.text = "-" + bean.thisweek.difference
                        mBinding.weekScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.weekScore.text = "0"
                        mBinding.weekScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                // The week-over-week badge appears only for "+" or "-", with an up or down icon
                // and a green or red background; the percentage is formatted to two decimals in
                // the default locale, so 7.5 reads "比上周 7.50%".
                when (bean.compare_lastweek_percent.symbol) {
                    "+" -> {
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_up)
                        mBinding.rlWeekCompare.background =
                                ContextCompat.getDrawable(this@IntegralTaskActivity, R.drawable.shape_r28_00bf6f)
                        mBinding.tvWeekCompare.text = "比上周 " +
                                String.format("%.2f", bean.compare_lastweek_percent.percentage) + '%'
                    }
                    "-" -> {
                        mBinding.ivSymbol.setImageResource(R.drawable.icon_flow_down)
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.rlWeekCompare.background =
                                ContextCompat.getDrawable(this@IntegralTaskActivity, R.drawable.shape_r28_ef5252)
                        mBinding.tvWeekCompare.text = "比上周 " +
                                String.format("%.2f", bean.compare_lastweek_percent.percentage) + '%'
                    }
                    else -> {
                        mBinding.rlWeekCompare.visibility = View.GONE
                    }
                }
            }
        }
        mViewModel.dailyTaskData.observe(this) { list ->
            integralTaskAdapter.setNewInstance(list?.toMutableList() ?: ArrayList())
            mBinding.llTask.visibility = View.VISIBLE
            if (integralTaskAdapter.itemCount == 0) {
                mBinding.emptyCl.visibility = View.VISIBLE
            } else {
                mBinding.emptyCl.visibility = View.GONE
            }
            // The banner depends on the first task_count_under entry having a non-empty image;
            // when it does, the RecyclerView's bottom margin drops from 16dp to 4dp so the list
            // sits closer to the banner.
            if (TextUtils.isEmpty(AppConfigModel.advertData.task_count_under.firstOrNull()?.data?.image)) {
                mBinding.ivAd.visibility = View.GONE
                // The existing layout params object is changed in place rather than being
                // reassigned to the view.
                val lp = mBinding.mRecyclerView.layoutParams as LinearLayoutCompat.LayoutParams
                lp.bottomMargin = DensityUtils.dip2px(this@IntegralTaskActivity, 16f)
            } else {
                val lp = mBinding.mRecyclerView.layoutParams as LinearLayoutCompat.LayoutParams
                lp.bottomMargin = DensityUtils.dip2px(this@IntegralTaskActivity, 4f)
                // The image URL is also used as the request signature, and a failed load shows
                // ic_default_big.
                Glide.with(this@IntegralTaskActivity)
                        .load(AppConfigModel.advertData.task_count_under[0]?.data?.image ?: "")
                        .apply(
                                RequestOptions().error(R.drawable.ic_default_big)
                                        .priority(Priority.HIGH).signature(
                                                ObjectKey(
                                                        AppConfigModel.advertData.task_count_under[0]?.data?.image
                                                                ?: ""
                                                )
                                        )
                        ).into(mBinding.ivAd)
                mBinding.ivAd.visibility = View.VISIBLE
                // A click opens the url of the same first task_count_under entry through Router.
                mBinding.ivAd.setOnClickListener {
                    Router.openBrowser(
                            this@IntegralTaskActivity,
                            AppConfigModel.advertData.task_count_under[0].data.url
                    )
                }
            }
        }
    }

    /**
     * Shown from the right-hand link when a help URL is set and the user is not logged in; the
     * dismiss listener does nothing.
     */
    private fun showLoginSheet() {
        // The same string is passed both as the fragment's argument and as its show tag.
        val fragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        fragment.setOnDismissListener { }
        fragment.show(supportFragmentManager, "mineFrgment2")
    }

    private fun showTooManyRequestsDialog() {
        // show is called before setContentView, so the custom layout replaces the content the
        // dialog installs when it is shown; btnB's click handler is the only dismiss hook set
        // here.
        AlertDialog.Builder(this, R.style.dialog).create().let { alertDialog ->
            val view = View.inflate(this, R.layout.custom_alert_too_many_request_dialog, null).apply {
                findViewById<TextView>(R.id.btnB).setOnClickListener {
                    alertDialog.dismiss()
                }
            }
            alertDialog.show()
            alertDialog.window?.setContentView(view)
            alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            alertDialog.window?.setDimAmount(0f)
        }
    }
}
