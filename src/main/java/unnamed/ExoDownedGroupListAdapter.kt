/*
 * Binds each finished ExoPlayer Download to one row showing a cover, a trimmed title, the
 * downloaded byte size and a watch-progress label. The cover and title come from the request id
 * through toMediaTagItem, and the progress is looked up in the local progress cache by the request
 * URI string. While isEditing is true, selectedArray, keyed by adapter position, decides which of
 * the two check icons shows. Callers that toggle isEditing or replace the array must rebind the
 * rows to see the change.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.downoadvideo.formatFileSize
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.model.LocalProgress
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.UIUtil
import com.timqi.sectorprogressview.SectorProgressView
import com.privetia.app.R

@OptIn(UnstableApi::class)
class ExoDownedGroupListAdapter(mData: MutableList<Download>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_down_local_list, mData as MutableList<Any>) {

    /**
     * When false, both check icons are hidden whatever the selection holds.
     */
    var isEditing = false
    /**
     * Key is the adapter position and true means selected; a position with no entry counts as
     * unselected.
     */
    private var selectedArray: SparseArray<Boolean> = SparseArray()
    var mSelectedArray: SparseArray<Boolean>
        get() {
            return selectedArray
        }
        set(value) {
            selectedArray = value
        }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindDownloadItem(holder, item as Download)
    }

    protected fun bindDownloadItem(holder: BaseViewHolder, item: Download) {
        val iv = holder.getView<ImageView>(R.id.iconImg)
        val tvTitle = holder.getView<TextView>(R.id.titleTv)
        val progressBar = holder.getView<SectorProgressView>(R.id.download_progress)
        val typeTv = holder.getView<TextView>(R.id.typeTv)
        val percentTv = holder.getView<TextView>(R.id.percentTv)
        val speedTv = holder.getView<TextView>(R.id.speedTv)
        val tvMovieCount = holder.getView<TextView>(R.id.tvMovieCount)
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        val download = data[holder.layoutPosition] as Download
        progressBar.setVisibility(View.GONE)

        val id = item.request.id

        val tag = id.toMediaTagItem()
        // Only a non-null but blank URL falls back to the default drawable; a null tag or a null
        // URL is passed to GlideUtil as is.
        if (tag?.imageUrl?.isBlank() == true) {
            GlideUtil.loadOval(context, iv, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, iv, tag?.imageUrl, 4)
        }
        // Keeps only the text after the first space, so "Show 01" shows "01"; a title with no
        // space is shown whole, and a null tag sets a null title.
        if (tag?.title?.contains(" ") == true) {
            val sub = tag.title.substring(
                tag.title.indexOf(" ") + 1, tag.title.length
            )
            tvTitle.setText(sub)
        } else {
            tvTitle.setText(tag?.title)
        }
        var playProgress =
            CacheUtil.getLocalProgressMap().get(item.request.uri.toString()) ?: LocalProgress()
        // Progress 0 with state 0 gives the not-watched label. State 1 gives the watched label
        // whatever the progress. Any other pair shows the stored position through
        // UIUtil.formattedTime, for example state 0 with a nonzero progress.
        val progress = if (playProgress.progress == 0L && playProgress.state == 0) {
            "未观看"
        } else if (playProgress.state == 1) {
            "看过"
        } else {
            "观看至 ${UIUtil.formattedTime(playProgress.progress)}"
        }
        percentTv.text = item.bytesDownloaded.formatFileSize()
        speedTv.text = progress

        // The count block stays hidden because each row here stands for a single download.
        holder.getView<LinearLayout>(R.id.llMovieCount).setVisibility(View.GONE)
        if (isEditing) {
            // 更新选择状态
            if (selectedArray.indexOfKey(holder.adapterPosition) >= 0) {
                val b = selectedArray.get(holder.adapterPosition)
                if (b) {
                    ivChecked.visibility = View.INVISIBLE
                    ivChecked1.visibility = View.VISIBLE
                } else {
                    ivChecked.visibility = View.VISIBLE
                    ivChecked1.visibility = View.INVISIBLE
                }
            } else {
                ivChecked.visibility = View.VISIBLE
                ivChecked1.visibility = View.INVISIBLE
            }
        } else {
            ivChecked.visibility = View.INVISIBLE
            ivChecked1.visibility = View.INVISIBLE
        }
    }
}
