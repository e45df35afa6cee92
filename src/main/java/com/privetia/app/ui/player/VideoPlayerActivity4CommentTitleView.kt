/*
 * Title view for the comment-header tabs. It keeps the title bold whether or not it is selected.
 * On selection, it recolors the activity's tvCommentCount depending on which tab was chosen.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 视频/评论页签标题组件：标题始终加粗，选中视频页时评论数变暗，否则评论数为白色。
 */
class VideoPlayerActivity4CommentTitleView(context: Context, val activity: VideoPlayerActivity4) :
    SimplePagerTitleView(context) {

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Deselection also sets bold, so the weight is the same in both states; only the color set
        // by the superclass changes.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // Tab 0 dims the comment count to about 40% white (alpha 0x66); any other tab sets it to
        // opaque white.
        if (index == 0) {
            activity.mBinding.tvCommentCount.setTextColor(0x66ffffff)
        } else {
            activity.mBinding.tvCommentCount.setTextColor(Color.WHITE)
        }
    }
}
