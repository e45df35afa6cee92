/*
 * Binds grouped downloads to rows. Each ExoDownloadBean holds a list of Download entries, and its
 * row shows the first entry's cover and title prefix, the bean's downloadSize and the number of
 * entries. Every bean must hold at least one Download, because binding reads list[0]. Selection
 * works as in the single-download adapter: while isEditing is true, selectedArray keyed by adapter
 * position picks the check icon, and callers must rebind after changing either one.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.downoadvideo.formatFileSize
import com.privetia.app.downoadvideo.toMediaTagItem
import com.privetia.app.model.ExoDownloadBean
import com.timqi.sectorprogressview.SectorProgressView
import com.privetia.app.R

@OptIn(UnstableApi::class)
class ExoDownedListAdapter(mData: MutableList<ExoDownloadBean>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_down_list, mData as MutableList<Any>) {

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
        bindBeanItem(holder, item as ExoDownloadBean)
    }

    protected fun bindBeanItem(holder: BaseViewHolder, item: ExoDownloadBean) {
        val iv = holder.getView<ImageView>(R.id.iconImg)
        val tvTitle = holder.getView<TextView>(R.id.titleTv)
        val progressBar = holder.getView<SectorProgressView>(R.id.download_progress)
        val typeTv = holder.getView<TextView>(R.id.typeTv)
        val percentTv = holder.getView<TextView>(R.id.percentTv)
        holder.getView<TextView>(R.id.speedTv).setVisibility(View.GONE)
        val tvMovieCount = holder.getView<TextView>(R.id.tvMovieCount)
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        val download = data[holder.layoutPosition] as ExoDownloadBean
        // The group's cover and title are taken only from the first entry's request id; the other
        // entries are not read for them.
        val id = (download.list[0] as Download).request.id

        val tag = id.toMediaTagItem()
        progressBar.setVisibility(View.GONE)

        // Only a non-null but blank URL falls back to the default drawable; a null tag or a null
        // URL goes to GlideUtil unchanged.
        if (tag?.imageUrl?.isBlank() == true) {
            GlideUtil.loadOval(context, iv, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(context, iv, tag?.imageUrl, 4)
        }

        // Keeps the text before the first space, so "Show 01" shows "Show"; a title with no space
        // is shown whole.
        if (tag?.title?.contains(" ") == true) {
            val indexOf = tag.title.indexOf(" ")
            val sub = tag.title.substring(
                0, indexOf
            )
            tvTitle.setText(sub)
        } else {
            tvTitle.setText(tag?.title)
        }
        typeTv.setVisibility(View.GONE)
        // The size shown comes from the bean itself, not from summing its list here.
        percentTv.setText(download.downloadSize.formatFileSize())
        // The row shows how many Download entries the bean holds, for example "3" for a list of
        // three.
        tvMovieCount.text = download.list.size.toString()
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
