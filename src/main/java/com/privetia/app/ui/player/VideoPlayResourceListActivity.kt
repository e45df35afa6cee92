package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.showToast
import com.privetia.app.adapter.VideoPlayResourceListAdapter
import com.privetia.app.databinding.ActivityPlayResourceListBinding
import com.privetia.app.model.PlayResourceBean
import com.privetia.app.model.VideoBean
import com.privetia.app.model.VideoItemBean
import com.privetia.app.viewmodel.PlayResourceViewModel

/**
 * The play resources of one title (from short video, themes, channels and sort-more): the title's
 * info (getVideoInfo) names it, its resource list (vodResourceList) fills the rows, and a row opens
 * that resource in the player. Opened with a douban id ("douban" type), the info call resolves the
 * title first; code 40000 means the title is not available.
 */
class VideoPlayResourceListActivity : BaseVMActivity<PlayResourceViewModel, ActivityPlayResourceListBinding>() {

    private var vodId = ""
    private var type = ""
    private val items = mutableListOf<VideoItemBean>()
    private val resourceAdapter by lazy { VideoPlayResourceListAdapter(items) }

    override fun getRootLayout(): View {
        mBinding = ActivityPlayResourceListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        vodId = intent.getStringExtra("vodId") ?: ""
        type = intent.getStringExtra("type") ?: ""
        mRootView.showTitle(intent.getStringExtra("title") ?: "")
    }

    override fun setView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = resourceAdapter
        resourceAdapter.setOnItemClickListener { _, _, position ->
            VideoPlayerActivity4.startActivity(this, items[position].item)
        }
    }

    override fun createObserver() {
        mViewModel.mResourceData.observe(this, ResourceListObserver { list: MutableList<PlayResourceBean>? ->
            items.clear()
            list?.forEach { items.add(VideoItemBean(it.vod_id, it.vod_name, it.vodTypeName, it.typeName)) }
            resourceAdapter.notifyDataSetChanged()
        })
        mViewModel.mVideoResourceData.observe(this, ResourceListLiveObserver { bean: VideoBean? ->
            if (bean != null && bean.vodName.isNotEmpty()) mRootView.showTitle(bean.vodName)
            if (bean != null && type == "douban" && bean.vodId.isNotEmpty()) {
                bean.vodId.toIntOrNull()?.let { mViewModel.requestVodResourceList(it) }
            }
        })
        mViewModel.mStatueData.observe(this) {
            if (it == 40000) {
                showToast("该影片暂无播放资源")
                finish()
            }
        }
        mViewModel.requestVideoResource(vodId, type)
        if (type != "douban") vodId.toIntOrNull()?.let { mViewModel.requestVodResourceList(it) }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, vodId: String, title: String?, type: String = "") {
            context ?: return
            val intent = Intent(context, VideoPlayResourceListActivity::class.java)
            intent.putExtra("vodId", vodId)
            intent.putExtra("title", title ?: "")
            intent.putExtra("type", type)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The list and info observers forward each value to the lambda they were built with. */
        @JvmStatic
        fun onResourceListChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)

        @JvmStatic
        fun onResourceListLiveChanged(callback: Function1<Any?, Unit>, obj: Any?) = callback(obj)
    }
}
