/*
 * Shows a points-unlock prompt for a movie episode, with the points it needs and the user's
 * current points. Its buttons either spend points, by calling postCall and dismissing, or send the
 * user to IntegralTaskActivity, opening a login sheet first when MMKVUtil.isLogin() is false. The
 * constructor's bean and names are copied into private fields, so refreshData can rebind the same
 * dialog in place. Every outcome reaches the host through the callback parameters, for example
 * reloadCall when a task run changes the point total. In download mode the auto-use controls are
 * hidden and a points row is shown instead.
 */
package com.privetia.app.ui.player

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sylatro.library.base.activity.ActivityResultLauncher
import com.sylatro.library.base.view.BaseFragmentDialog
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.DialogIntegralPlayurlBinding
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.router.Router
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.HELP_URL

@Suppress("SetTextI18n")
class IntegralPlayUrlDialog(
    var activityResultLauncher: ActivityResultLauncher,
    var movieId: String,
    private var movieName1: String,
    private var episodeName1: String,
    private var requiredBean: MovieUnlockRequiredBean,
    var postCall: (() -> Unit),
    var autoCall: ((Boolean) -> Unit),
    var changeResCall: (() -> Unit),
    val isDownload: Boolean = false,
    private val isFullScreen: Boolean = false,
    var isPreviewFinished: Boolean = false,
    var closeAutoRePlay: () -> Unit,
    var reloadCall: () -> Unit,
    val cancelRefreshCall: () -> Unit,
    val replayWhenClose: () -> Unit,
) : BaseFragmentDialog<DialogIntegralPlayurlBinding>() {
    /**
     * Outside taps never close the dialog, so the close button's callback sequence handles
     * dismissal rather than a stray tap.
     */
    override val canceledOnTouchOutside: Boolean get() {
        return false
    }

    override val dimAmount: Float get() {
        return 0.4f
    }

    override fun getRootLayout(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        dataBinding = DialogIntegralPlayurlBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    /**
     * Width scale handed to the base dialog: 0.45 in full screen and 0.85 otherwise.
     */
    override val scaleWidth: Float get() {
        return if (isFullScreen) 0.45f else 0.85f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These copies start from the constructor values and are replaced by refreshData. bindViews
     * reads only the copies, never the constructor parameters.
     */
    private var unlockBean = requiredBean
    private var movieName2 = movieName1
    private var episodeName2 = episodeName1
    /**
     * Changed later by setIsPreviewFinished and read in onCloseClick to decide whether
     * closeAutoRePlay runs.
     */
    private var closeOnPreviewFinish = isPreviewFinished

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * 刷新积分不足弹窗数据
     */
    fun refreshData(
        movieName1: String, episodeName1: String, requiredBean: MovieUnlockRequiredBean
    ) {
        // bindViews writes through dataBinding, so this should only be called once the dialog's
        // view has been created.
        unlockBean = requiredBean
        movieName2 = movieName1
        episodeName2 = episodeName1
        bindViews()
    }

    fun setIsPreviewFinished(isPreviewFinished: Boolean) {
        closeOnPreviewFinish = isPreviewFinished
    }

    /**
     * Safe to run more than once: every text and listener is assigned again. A positive
     * points_needed switches the title prefix, the main button label and the help label into
     * shortage mode.
     */
    private fun bindViews() {
        dataBinding.itemView.setBackgroundResource(R.drawable.shape_r4_303033)

        updateVisibility()

        // For example, with points_needed 0 and points_required 30, the second title line has no
        // shortage prefix and shows 30 in orange.
        val pointsMessage = if (unlockBean.points_needed > 0) "积分不足，" else ""
        dataBinding.tvVideoTitle.text = Html.fromHtml(
            "$movieName2 $episodeName2 <br>${pointsMessage}需要<font color=\"#FF6A33\"> ${unlockBean.points_required} </font>积分", Html.FROM_HTML_MODE_COMPACT
        )
        dataBinding.tvChangeRes.setOnClickListener(::onChangeResClick)
        // Swallows clicks on the speed button
        dataBinding.btnSpeed.setOnClickListener {

        }
        val postIntegralButton = dataBinding.tvPostIntegral
        postIntegralButton.text = if (unlockBean.points_needed > 0) "获取积分" else "使用积分"
        postIntegralButton.setOnClickListener(::onPostClick)
        dataBinding.tvVideoDayLTips.text = "使用积分后可在 ${unlockBean.token_expiry_days} 天内观看和下载本视频"
        dataBinding.tvIntegral.text = "当前积分：" + unlockBean.current_points
        dataBinding.llHelp.setOnClickListener(::onPointsRowClick)


        val helpTextView = dataBinding.tvHelp
        helpTextView.text = if (unlockBean.points_needed > 0) "帮助中心" else "获取积分"
        helpTextView.setOnClickListener { onHelpClick(helpTextView, it) }

        val helpIconImageView = dataBinding.ivHelpRight
        helpIconImageView.setOnClickListener { onHelpIconClick(helpIconImageView, it) }
        val selectToggle = dataBinding.ivSelect
        // Tag 1 marks auto-use as on. The first bindViews sets the tag to 1; a later one from
        // refreshData keeps the current choice. The toggle gets no listener in download mode,
        // where it is also hidden.
        if (!isDownload) {
            if (selectToggle.tag == null) selectToggle.tag = 1
            selectToggle.setOnClickListener { onSelectToggleClick(selectToggle, it) }
        }
        dataBinding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun updateVisibility() {
        dataBinding.tvAutoTips.isVisible = !isDownload
        dataBinding.ivSelect.isVisible = !isDownload
        dataBinding.ivHelpRight.isVisible = !isDownload
        dataBinding.tvHelp.isVisible = !isDownload
        dataBinding.llHelp.isVisible = isDownload
    }

    fun onChangeResClick(view: View) {
        changeResCall.invoke()
    }

    private fun onPostClick(view: View) {
        // When points are short, this button goes to login or tasks. Otherwise it spends points
        // and records auto-unlock for this movie, but only if no unlock key is stored yet and the
        // dialog is not in download mode.
        if (unlockBean.points_needed > 0) {
            checkLoginThenTask()
        } else {
            if (!App.isInitUnlockKey(movieId) && !isDownload) {
                App.saveAutoUnlock(movieId, true)
            }
            postCall.invoke()
            dismiss()
        }
    }

    private fun onHelpClick(textView: TextView, view: View) {
        // A shortage opens the help web page, or the login sheet when logged out. Otherwise the
        // tap goes to the task flow. The help icon's handler below follows the same rules.
        if (unlockBean.points_needed > 0) {
            if (MMKVUtil.isLogin()) {
                Router.openIntegralGoodsWeb(
                    textView.context, "帮助中心", HELP_URL, true, false, true
                )
            } else {
                showLoginSheet()
            }
        } else {
            checkLoginThenTask()
        }
    }

    private fun onHelpIconClick(imageView: ImageView, view: View) {
        if (unlockBean.points_needed > 0) {
            if (MMKVUtil.isLogin()) {
                Router.openIntegralGoodsWeb(
                    imageView.context, "帮助中心", HELP_URL, true, false, true
                )
            } else {
                showLoginSheet()
            }
        } else {
            checkLoginThenTask()
        }
    }

    private fun onPointsRowClick(view: View) {
        checkLoginThenTask()
    }

    private fun onSelectToggleClick(imageView: ImageView, view: View) {
        // The tag flips between 1 and 0 and the icon changes with it. For example, a first tap on
        // tag 1 sets tag 0 and the ic_delete_normal icon, then calls autoCall(false).
        val isSelected = imageView.tag == 1
        val enabled: Boolean
        if (isSelected) {
            imageView.setImageResource(R.drawable.ic_delete_normal)
            imageView.tag = 0
            enabled = false
        } else {
            imageView.setImageResource(R.drawable.icon_play_res_selected)
            imageView.tag = 1
            enabled = true
        }
        autoCall.invoke(enabled)
    }

    private fun onCloseClick(view: View) {
        // The order is fixed: cancelRefreshCall runs only in download mode and closeAutoRePlay
        // only when the preview-finished flag is set. replayWhenClose always runs before dismiss.
        if (this.isDownload) {
            cancelRefreshCall.invoke()
        }
        if (closeOnPreviewFinish) {
            closeAutoRePlay.invoke()
        }
        replayWhenClose.invoke()
        dismiss()
    }

    private fun launchIntegralTask() {
        val intent = Intent(context, IntegralTaskActivity::class.java)
        // On return, this compares the cached user's integral with the bean's current_points,
        // treating a missing user as 0. Any difference calls reloadCall, for example 20 before and
        // 50 after.
        activityResultLauncher.launch(intent) {
            val total = CacheUtil.getUserBean()?.getIntegral() ?: 0
            LogUtil.e(
                "xxx",
                "task back total = " + total + " , current_points = " + unlockBean.current_points
            )
            if (total != unlockBean.current_points) {
                reloadCall.invoke()
            }
        }
    }

    private fun showLoginSheet() {
        // This sheet goes on the child fragment manager. Dismissing it calls onResume on this
        // dialog whether or not login succeeded.
        val loginSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        loginSheet.onDismissListener = DialogInterface.OnDismissListener { resumeDialog(it) }
        loginSheet.show(childFragmentManager, "mineFrgment2")
    }

    private fun checkLoginThenTask() {
        if (MMKVUtil.isLogin()) {
            launchIntegralTask()
        } else {
            // This sheet goes on the parent fragment manager. Its dismissal starts the task flow
            // only if the user is logged in by then.
            val loginSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
            loginSheet.onDismissListener = DialogInterface.OnDismissListener { refreshTaskIfLoggedIn(it) }
            loginSheet.show(parentFragmentManager, "mineFrgment2")
        }
    }

    private fun resumeDialog(dialogInterface: DialogInterface) {
        onResume()
    }

    private fun refreshTaskIfLoggedIn(dialogInterface: DialogInterface) {
        if (MMKVUtil.isLogin()) launchIntegralTask()
    }

}
