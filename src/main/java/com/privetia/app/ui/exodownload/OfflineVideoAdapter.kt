/*
 * Binds media3 offline downloads to rows and redraws only rows whose download id is new or whose
 * state or byte count changed. Each row's title and cover come from the tag decoded from the
 * request id. A row click goes through a listener object to onDownloadClick, which calls the
 * constructor's callback. Edit mode and the selection list are held here, but the adapter never
 * adds to the list itself; it hands it out through getMSelectedArray, and binding only reads it to
 * choose between the two check marks.
 */
package com.privetia.app.ui.exodownload

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.databinding.AdapterDownListBinding
import com.privetia.app.downoadvideo.formatFileSize
import com.privetia.app.downoadvideo.toMediaTagItem
import com.sylatro.library.util.image.GlideUtil

/**
 * Rows of the downloading tab: cover, episode title, state, percent and bytes so far. A tap goes to
 * onItemClick(download, view, position); in edit mode the row shows whether it is selected.
 */
@OptIn(UnstableApi::class)
class OfflineVideoAdapter(private val onItemClick: (Download, View, Int) -> Unit) :
    ListAdapter<Download, OfflineVideoAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: AdapterDownListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Changed only through setEditing, which rebinds every row so the check marks appear or vanish
     * together.
     */
    private var editing = false
    /**
     * Selection is tested with contains on this list each time a row is bound.
     */
    private val mSelectedArray = mutableListOf<Download>()

    fun isEditing(): Boolean = editing

    @SuppressLint("NotifyDataSetChanged")
    fun setEditing(editing: Boolean) {
        this.editing = editing
        notifyDataSetChanged()
    }

    fun getMSelectedArray(): MutableList<Download> = mSelectedArray

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterDownListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val download = getItem(position)
        val b = holder.binding
        // A request id that yields no tag leaves an empty title and the default cover.
        val tag = download.request.id.toMediaTagItem()
        val title = tag?.title ?: ""
        // The episode part after the first space ("Show E01" shows "E01").
        b.titleTv.text = if (title.contains(" ")) title.substring(title.indexOf(" ") + 1) else title
        if (tag?.imageUrl.isNullOrBlank()) {
            GlideUtil.loadOval(b.root.context, b.iconImg, R.drawable.ic_default_big, 4)
        } else {
            GlideUtil.loadOval(b.root.context, b.iconImg, tag?.imageUrl, 4)
        }
        b.typeTv.text = when (download.state) {
            Download.STATE_DOWNLOADING -> "下载中"
            Download.STATE_QUEUED, Download.STATE_RESTARTING -> "等待中"
            Download.STATE_STOPPED -> "已暂停"
            Download.STATE_FAILED -> "下载失败"
            else -> ""
        }
        val percent = download.percentDownloaded
        // percentDownloaded is negative while the total size is unknown, so the percent is left
        // blank rather than shown as a negative number.
        b.percentTv.text = if (percent < 0) "" else "${percent.toInt()}%"
        b.speedTv.text = download.bytesDownloaded.formatFileSize()
        b.llMovieCount.visibility = View.GONE
        val selected = mSelectedArray.contains(download)
        // In edit mode exactly one of the two check images shows, the unselected or the selected
        // one; outside edit mode both are INVISIBLE, so they keep their space in the row.
        b.ivChecked.visibility = if (editing && !selected) View.VISIBLE else View.INVISIBLE
        b.ivChecked1.visibility = if (editing && selected) View.VISIBLE else View.INVISIBLE
        // The position passed on is the one captured at bind time.
        b.root.setOnClickListener(OfflineVideoAdapterDownloadClickListener(this, download, position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Download>() {
            // Rows are matched by request id and are rebound only when the state or the downloaded
            // bytes differ; the percent follows the bytes, so it needs no separate check.
            override fun areItemsTheSame(oldItem: Download, newItem: Download) =
                oldItem.request.id == newItem.request.id

            override fun areContentsTheSame(oldItem: Download, newItem: Download) =
                oldItem.state == newItem.state && oldItem.bytesDownloaded == newItem.bytesDownloaded

        }

        @JvmStatic
        fun onDownloadClick(adapter: OfflineVideoAdapter, download: Download, position: Int, view: View) {
            adapter.onItemClick(download, view, position)
        }
    }
}
