/*
 * Shows a centred popup when playing or downloading a movie episode costs points, with the
 * required and current points, and routes each button by whether bean.points_needed is positive.
 * If it is, the buttons lead to the points task screen or the help web page and the popup stays
 * open. Otherwise the buttons spend points, which runs postCall, or lead to earning more. The
 * caller's callbacks receive the user's choices: postCall after spending, changeResCall when
 * switching resource, and autoCall when the auto-unlock checkbox toggles. isDownload decides which
 * help row and auto-unlock controls are visible.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylatro.library.util.MMKVUtil
import com.lxj.xpopup.core.CenterPopupView
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.router.Router
import com.privetia.app.ui.integralgoods.IntegralTaskActivity
import com.privetia.app.utils.config.HELP_URL

/**
 *@description  播放，积分不足时候弹出
 */
@Deprecated(message = "使用IntegralPlayUrlDialog")
class IntegralPlayUrlPop(
    context: Context,
    var movieId: String,
    var movieName: String,
    var episodeName: String,
    var bean: MovieUnlockRequiredBean,
    var postCall: () -> Unit,
    var autoCall: (isSelected: Boolean) -> Unit,
    var changeResCall: () -> Unit,
    var isDownload: Boolean = false
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_integral_playurl
    }

    override fun s() {
        super.s()
        // The title is HTML so the required amount can be coloured. The break puts the cost on a
        // second line, and the shortage prefix appears only when points_needed is positive:
        // points_needed 5 with points_required 20 gives the prefix followed by a need of 20
        // points.
        val videoTitleContent =
            "$movieName $episodeName <br>${ if (bean.points_needed > 0) "积分不足，" else "" }需要<font color=\"#FF6A33\"> ${bean.points_required} </font>积分"
        findViewById<TextView>(R.id.tv_video_title).text =
            Html.fromHtml(videoTitleContent, Html.FROM_HTML_MODE_COMPACT)
        // Goes through the companion helper, which runs changeResCall and then dismisses the
        // popup.
        findViewById<View>(R.id.tv_change_res).setOnClickListener { onViewClick(this, it) }
        findViewById<TextView>(R.id.tv_post_integral).apply {
            text = if (bean.points_needed > 0) "获取积分" else "使用积分"
            setOnClickListener {
                // A positive shortfall means the user cannot pay, so this only opens the task
                // screen and leaves the popup showing.
                if (bean.points_needed > 0) {
                    IntegralTaskActivity.start(context)
                } else {
                    // Auto-unlock is switched on only when no unlock setting has been stored for
                    // this movie yet, so an earlier choice is kept.
                    if (!App.isInitUnlockKey(movieId))
                        App.saveAutoUnlock(movieId, true)
                    postCall.invoke()
                    dismiss()
                }

            }
        }
        findViewById<TextView>(R.id.tv_integral).text = "当前积分：${bean.current_points}"
        findViewById<View>(R.id.ll_help).apply {
            setOnClickListener {
                IntegralTaskActivity.start(context)
            }
            // ll_help is visible only for downloads, while tv_help, iv_help_right, the checkbox
            // and its tip are visible only otherwise.
            visibility = if (isDownload) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tv_help).apply {
            text = if (bean.points_needed > 0) "帮助中心" else "获取积分"
            setOnClickListener {
                if (bean.points_needed > 0) {
                    Router.openIntegralGoodsWeb(
                        context,
                        "帮助中心",
                        HELP_URL,
                        true,
                        false,
                        true,
                    )
                    MMKVUtil.isLogin()
                } else {
                    IntegralTaskActivity.start(context)
                }
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.iv_help_right).apply {
            setOnClickListener {
                if (bean.points_needed > 0) {
                    Router.openIntegralGoodsWeb(
                        context,
                        "帮助中心",
                        HELP_URL,
                        true,
                        false,
                        true
                    )
                } else {
                    IntegralTaskActivity.start(context)
                }
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }

        //自动解锁
        findViewById<ImageView>(R.id.iv_select).apply {
            // The tag holds the checkbox state, with 1 meaning selected; it starts at 1, so the
            // first tap clears it.
            tag = 1
            setOnClickListener {
                val isSelected = 1 == tag
                if (isSelected) {
                    setImageResource(R.drawable.ic_delete_normal)
                    tag = 0
                } else {
                    setImageResource(R.drawable.icon_play_res_selected)
                    tag = 1
                }
                // isSelected is the state before the tap, so the inverted value is the new state:
                // the first tap sends false.
                autoCall.invoke(!isSelected)
            }
            visibility = if (isDownload) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.tv_auto_tips).visibility = if (isDownload) View.GONE else View.VISIBLE
    }

    /**
     * The static helper runs the resource-change path with the popup as receiver, calling
     * changeResCall before dismissing.
     */
    companion object {
        @JvmStatic
        fun onViewClick(pop: IntegralPlayUrlPop, view: View) = with(pop) {
            changeResCall.invoke()
            dismiss()
        }
    }

}
