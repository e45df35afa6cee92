/*
 * Static navigation helpers that build an Intent for an app screen, or an ACTION_VIEW intent for a
 * browser, and start it from the given context. The goods web view entries first check
 * MMKVUtil.isLogin() and open LoginActivity instead when the user is logged out. openToHelpCenter
 * either shows a rich-text screen or reuses openIntegralGoodsWeb, depending on whether HELP_URL is
 * empty. The final startActivity calls go through a safe call, so a null context skips them.
 */
package com.privetia.app.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.ui.integralgoods.IntegralGoodsWebViewActivity
import com.privetia.app.ui.integralgoods.NewIntegralGoodsWebViewActivity
import com.privetia.app.ui.login.LoginActivity
import com.privetia.app.ui.mine.CollectActivity
import com.privetia.app.ui.mine.HistoryActivity
import com.privetia.app.ui.mine.InternalWebViewActivity
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.ui.share.RichTextActivity
import com.privetia.app.utils.config.HELP_URL

class Router {
    companion object {
        /**
         * 电影播放入口
         */
        fun gotoMoviePage(context: Context?, params: Map<String, String>) {
            // With a null context, run is skipped and no intent is built; inside the block, this
            // is the context.
            context?.run {
                val intent = Intent().apply {
                    // Each map entry becomes a String extra under its own key, so the player gets
                    // exactly the keys the caller put in params.
                    for ((key, value) in params) {
                        putExtra(key, value)
                    }
                }
                intent.setClass(this, VideoPlayerActivity4::class.java)
                this.startActivity(intent)
            }
        }

        /**
         * 浏览器打开
         */
        fun openBrowser(context: Context?, url: String) {
            // startActivity throws when no activity can handle ACTION_VIEW for the URL; the catch
            // turns that into a toast instead of a crash.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context?.startActivity(intent)
            } catch (e: Exception) {
                showToast("找不到浏览器，无法启动网页")
            }
        }

        /**
         * H5内部浏览
         */
        fun openH5Internal(context: Context?, title: String, url: String) {
            val intent = Intent(context, InternalWebViewActivity::class.java)
            // The title and URL go in the "title" and "data" extras, the same keys the goods web
            // views read.
            intent.putExtra("title", title)
            intent.putExtra("data", url)
            context?.startActivity(intent)
        }

        /**
         * 我的商品
         */
        fun openIntegralGoodsWeb(
            context: Context?,
            title: String,
            url: String,
            showTitle: Boolean = false,
            noNeedLogin: Boolean = false,
            showCS: Boolean = false,
        ) {
            // Login is needed unless noNeedLogin is true. For example, a logged-out user with
            // noNeedLogin=false gets the login screen and the page never opens, while
            // noNeedLogin=true opens the page either way.
            if (!MMKVUtil.isLogin() && !noNeedLogin) {
                LoginActivity.startActivity(context)
                return
            }

            val intent = Intent(context, IntegralGoodsWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", url)
            // The "customer" extra carries showCS; openToHelpCenter passes true here.
            intent.putExtra("customer", showCS)
            intent.putExtra("showTitle", showTitle)
            context?.startActivity(intent)
        }

        fun openIntegralGoodsWeb2(
            context: Context?,
            title: String,
            url: String,
            showTitle: Boolean = false,
        ) {
            // Same extras as openIntegralGoodsWeb, but it targets the new web view activity, has
            // no way to skip login, and always sets "customer" to false.
            if (MMKVUtil.isLogin()) {
                val intent = Intent(context, NewIntegralGoodsWebViewActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("data", url)
                intent.putExtra("customer", false)
                intent.putExtra("showTitle", showTitle)
                context?.startActivity(intent)
            }else LoginActivity.startActivity(context)
        }

        /**
         * 收藏
         */
        fun openMyCollectList(context: Context?) {
            val intent = Intent(context, CollectActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 帮助中心
         */
        fun openToHelpCenter(
            context: Context?,
            type: String,
            title: String = "",
            showTitle: Boolean = false,
            noNeedLogin: Boolean = false
        ) {
            // An empty HELP_URL falls back to the rich-text screen, keyed by type and title.
            if (TextUtils.isEmpty(HELP_URL)) RichTextActivity.startActivity(
                context,
                type,
                title
            )
            else {
                // Otherwise type is not used: HELP_URL opens in the goods web view with the
                // customer flag on, and the login check applies unless noNeedLogin is set.
                openIntegralGoodsWeb(context, title, HELP_URL, showTitle, noNeedLogin, true)
            }
        }

        /**
         * 浏览记录
         */
        fun openViewHistory(context: Context?) {
            val intent = Intent(context, HistoryActivity::class.java)
            context?.startActivity(intent)
        }

        fun callLogin() {
        }

    }
}
