/*
 * Builds the episode-picker pieces of a video player screen: a tab strip that splits the play list
 * into pages of 50 episodes, and tab titles that turn bold when selected and refresh the episode
 * adapter's download button. Danmaku and download callbacks are moved onto the UI thread. The
 * download callback counts finished jobs against pendingDownloadIndexes to drive a percentage in
 * customDialog. It resets the shared download state when every job is done or any job fails.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.sylatro.library.util.showToast
import com.privetia.app.databinding.ActivityPlayerBinding
import com.tencent.liteav.demo.superplayer.ui.player.OnFullScreenDanmakuListener
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import android.view.animation.AccelerateInterpolator

class VideoPlayerActivity2 {
        //选集标题适配器
    private inner class PlayListNavigatorAdapter(private val mTitles: Int) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mTitles
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = PlayListTitleView(context)
            // Each tab covers 50 episodes and the last one stops at the list size. With 120 items,
            // index 0 gives 1-50 and index 2 gives 101 to min(150, 120), so 101-120.
            val k=  if(index==0){
                val end = if (playItemList.size <= 50) playItemList.size else 50
                "1-${end}集"
            }else{
                val start=index *50+1
                val start2 = if (playItemList.size<=(index+1)*50) playItemList.size else (index+1)*50
                "${start}-${start2}集"
            }
            // 设置文字
            simplePagerTitleView.text = k
            // 文字大小
            simplePagerTitleView.textSize = 14f
            // 普通状态下文字颜色
            simplePagerTitleView.normalColor = Color.parseColor("#e6ffffff")
            // 选择状态下的文字颜色
            simplePagerTitleView.selectedColor = Color.parseColor("#e6ffffff")
            // 切换到当前播放集所在的页
            val viewPager = (mBinding as ActivityPlayerBinding).viewPager
            // This runs every time a title is built, so building the strip moves the pager back to
            // the page that getPageIndex picks for mViewModel.playPosition.
            viewPager.currentItem=getPageIndex(mViewModel.playPosition)
            // 点击事件
            simplePagerTitleView.setOnClickListener {
                (mBinding as ActivityPlayerBinding).viewPager.currentItem = index
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // Wrap-content mode makes the line as wide as the title text. The 4dp height and 3dp
            // radius are turned into pixels for the screen density.
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            //指示器的颜色
            indicator.setColors(Color.parseColor("#F54100"))
            return indicator
        }
    }
    private inner class PlayListTitleView(context: Context) :
        SimplePagerTitleView(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            // teleplayAdapter is lateinit, so this check avoids an
            // UninitializedPropertyAccessException if a tab is selected before the adapter is
            // assigned.
            if(::teleplayAdapter.isInitialized){
                teleplayAdapter.refreshDownloadButton(index)
            }
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }
    private inner class DanmakuListener : OnFullScreenDanmakuListener {
        override fun danmakuOpen() {
            // Both callbacks switch to the UI thread before running their handlers, whatever
            // thread calls them.
            this@VideoPlayerActivity2.runOnUiThread { onDanmakuOpen() }
        }

        override fun sendDanmaku() {
            this@VideoPlayerActivity2.runOnUiThread { onSendDanmaku() }
        }
    }
    /**
     * Calling this callback does nothing.
     */
    object IntegralPlayUrlDialogCallback : () -> Unit {
        override fun invoke() {

        }
    }
    private inner class DownloadCompleteCallback : (Throwable?) -> Unit {
        override fun invoke(error: Throwable?) {
            this@VideoPlayerActivity2.runOnUiThread { postDownloadProgress(error) }
        }

        private fun postDownloadProgress(e: Throwable?) {
            // Any error ends the batch at once. It shows the current counts, closes the dialog and
            // clears the same state as normal completion, so the next batch starts from zero.
            if (e != null) {
                showToast("成功 ${succeededDownloads.size}, 失敗 ${downloadKeys.size}")
                customDialog.dismiss()
                finishedCount = 0
                downloadKeys.clear()
                downloadedEpisodeIds.clear()
                succeededDownloads.clear()
                customDialog.updateText("0%")
                return
            }
            val rate = pendingDownloadIndexes.size
            // 累计已处理的下载数
            finishedCount++
            val percent = (finishedCount.toFloat() / rate.toFloat() * 100f).toInt()
            customDialog.updateText("$percent %")
            // The dialog closes and the state resets only after every pending job has reported.
            if (finishedCount == rate) {
                showToast("成功 ${succeededDownloads.size}, 失敗 ${downloadKeys.size}")
                customDialog.dismiss()
                finishedCount = 0
                downloadKeys.clear()
                downloadedEpisodeIds.clear()
                succeededDownloads.clear()
                customDialog.updateText("0%")
            }
        }
    }

}
