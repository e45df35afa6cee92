package com.privetia.app.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.view.BaseFragmentDialog
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.toJson
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.databinding.FragmentAnnounceDialogBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.DateUtils
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnnounceDialog : BaseFragmentDialog<FragmentAnnounceDialogBinding>() {
    lateinit var topRecyclerView: RecyclerView
    lateinit var navRecyclerView: RecyclerView
    val notices = mutableListOf<Notice>()
    private var tabList: List<NoticeData>? = null

    var topAdapter: AnnounceTopAdapter? = null
    var navAdapter: AnnounceNavAdapter? = null
    var extend: ExtendVO? = null
    private var markwon: Markwon? = null
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        dataBinding = FragmentAnnounceDialogBinding.inflate(inflater, container, false)
        topRecyclerView = dataBinding.rvTop
        navRecyclerView = dataBinding.rvNav
        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabList = CacheUtil.getNoticeList()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()

    }

    fun resetToDefault() {
        viewLifecycleOwner.lifecycleScope.launch {
            val tabList = tabList ?: return@launch
            if (tabList.isEmpty()) return@launch

            // 在后台线程中处理数据
            withContext(Dispatchers.Default) {
                // 重置所有选中状态
                tabList.forEachIndexed { tabIndex, tab ->
                    tab.isSelected = tabIndex == 0

                    tab.notices.forEachIndexed { noticeIndex, notice ->
                        notice.isSelected = noticeIndex == 0
                    }
                }
            }

            // 获取要显示的通知
            notices.clear()
            notices.addAll(tabList[0].notices)

            // 显示默认通知
            notices.getOrNull(0)?.let { notice ->
                withContext(Dispatchers.Main) {
                    showNotice(notice)
                    topAdapter?.notifyDataSetChanged()
                    navAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun showNotice(data: Notice?)  {
        data?.let { notice ->
            dataBinding.apply {
                markwon?.setMarkdown(tvContent,notice.content)
                extend = notice.extend
                tvExtend.visibility =
                    if (notice.extend?.page_type == "none") View.GONE else View.VISIBLE
                tvExtend.text = notice.extend?.page_name
            }
        } ?: run {
            dataBinding.apply {
                markwon?.setMarkdown(tvContent,"")
                tvExtend.visibility =  View.GONE
            }

        }
    }

    fun onExtendClick (ext:ExtendVO){

    }

    fun selectNavItem(tabList: List<NoticeData>, position: Int) {
        if (tabList.isEmpty() || position >= notices.size) {
            return
        }

        // 如果已经是选中状态，不做任何操作
        if (notices[position].isSelected) return

        // 更新选中状态
        val oldSelectedPosition = notices.indexOfFirst { it.isSelected }
        notices.forEachIndexed { index, notice ->
            notice.isSelected = index == position
        }
        notices[position].hasRedDot = false
        tabList.find { it.id == notices[position].category_id }?.let {
            it.hasRedDot = it.notices.any { notice -> notice.hasRedDot }
        }
        // 保存到缓存
        CacheUtil.setNoticeList(tabList.toJson())
        // 显示选中的通知
        showNotice(notices[position])
        // 更新UI
        navAdapter?.notifyItemChanged(oldSelectedPosition)
        navAdapter?.notifyItemChanged(position)
    }

    fun selectTopItem(tabList: List<NoticeData>, position: Int) {
        val oldSelectedPosition = tabList.indexOfFirst { it.isSelected }
        // 如果已经是选中状态，不做任何操作
        if (oldSelectedPosition == position) return

        // 更新选中状态
        tabList.forEachIndexed { index, notice ->
            notice.isSelected = index == position
        }
        // 显示选中项的通知
        notices.clear()
        val rNotice = if (tabList[position].notices.isNotEmpty()){
            notices.addAll(tabList[position].notices)
            notices.forEachIndexed { index, notice ->
                notice.isSelected = index == 0
            }
            notices[0]
        }else{
            null
        }
        showNotice(rNotice)
        // 更新UI
        topAdapter?.notifyItemChanged(oldSelectedPosition)
        topAdapter?.notifyItemChanged(position)
        navAdapter?.notifyDataSetChanged()
    }

    private fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val tabList = tabList ?: return@launch
            withContext(Dispatchers.Default) {
                tabList.forEach { tab ->
                    tab.hasRedDot = tab.notices.any { notice ->
                        notice.hasRedDot =
                            DateUtils.isUpdateTimeToday(notice.update_time)
                        notice.hasRedDot
                    }
                }
            }
            // adapter
            topAdapter = AnnounceTopAdapter(tabList.toMutableList())
            navAdapter = AnnounceNavAdapter(notices)
            markwon = Markwon.create(appContext)
            withContext(Dispatchers.Main) {
                dataBinding.apply {
                    rvTop.layoutManager = GridLayoutManager(requireContext(), tabList.size.coerceAtLeast(1))
                    rvNav.layoutManager = LinearLayoutManager(requireContext())
                    // event
                    btnClose.setOnDebouncedClickListener {
                        notices.clear()
                        dismiss()
                    }
                    tvExtend.setOnDebouncedClickListener {
                        this@AnnounceDialog.extend?.let { ext->
                            onExtendClick(ext)
                        }
                    }
                }

                // 重置选中状态
                resetToDefault()

                topRecyclerView.adapter = topAdapter
                navRecyclerView.adapter = navAdapter
                topAdapter?.setOnItemClickListener { adapter, view, position ->
                    selectTopItem(tabList, position)
                }
                navAdapter?.setOnItemClickListener { adapter, view, position ->
                    selectNavItem(tabList, position)
                }

            }
        }
    }

}
