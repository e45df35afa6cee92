/*
 * Shows one channel's videos in a three-column grid and asks ChannelViewModel for them 10 at a
 * time. newInstance stores the channel id in the arguments. initData reads that id and builds the
 * adapter over mListData, and setView must run after it to attach that adapter and request the
 * first page. Pull-to-refresh resets page to 1, and a scroll listener asks for the next page near
 * the end of the list. The observer merges each result into the shared list and updates the
 * loadMore and isLoading flags, which gate further requests.
 */
package com.privetia.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.adapter.HomeChannelAdapter
import com.privetia.app.databinding.FgChannelBinding
import com.privetia.app.model.VideoBean
import com.privetia.app.viewmodel.ChannelViewModel

class ChannelFragment :
    BaseFragment<ChannelViewModel, FgChannelBinding>() {

    /**
     * The adapter holds this same list instance, so changes here show after notifyDataSetChanged.
     */
    private var mListData: MutableList<VideoBean> = ArrayList()
    private lateinit var itemListAdapter: HomeChannelAdapter
    private var page = 1
    private var channelId: Int = 0
    /**
     * Set when a scroll request is sent and cleared when any response arrives, so that only one
     * page request is in flight at a time.
     */
    private var isLoading = false
    private var loadMore = false

    companion object {
        fun newInstance(id: Int): ChannelFragment {
            val fragment = ChannelFragment()
            val args = Bundle()
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mVodData.observe(this, Observer {
            isLoading = false
            if (page == 1) {
                mListData.clear()
            }
            mListData.addAll(it)
            // A full page of 10 means more may follow, while 7 or 0 items means the channel is
            // exhausted.
            loadMore = it.isNotEmpty() && it.size == 10
            mBinding.refreshLayout.setEnableLoadMore(loadMore)
            // Both indicators are closed because the response does not record whether a refresh or
            // a load-more asked for it.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            itemListAdapter.notifyDataSetChanged()
        })
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FgChannelBinding.inflate(inflater, container, false).also {
        mBinding = it
    }.root

    override fun initData() {
        super.initData()
        // The !! throws when there are no arguments; with arguments, an absent "id" key gives 0.
        channelId = arguments?.getInt("id")!!
        itemListAdapter = HomeChannelAdapter(mListData, channelId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoadData() {
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting page makes the observer clear the old rows before adding the new ones.
            page = 1
            mViewModel.requestVodList(channelId, page, 10, false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {

        }
        mBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.childCount > 0) {
                    try {
                        // The position comes from the first attached child's layout params, so any
                        // cast failure or missing child is swallowed by the catch below.
                        val firstVisibleItemPosition =
                            (recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                        // With 30 rows loaded, a first visible position of 20 or more triggers the
                        // next page, provided the last page was full and no request is pending.
                        if (firstVisibleItemPosition >= mListData.size - 10 && loadMore && !isLoading) {
                            page++
                            isLoading = true
                            mViewModel.requestVodList(channelId, page, 10, false)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        })
    }

    override fun setView() {
        mBinding.recycleView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recycleView.adapter = itemListAdapter
        // A change duration of 0 lets the items redrawn by notifyDataSetChanged update without a
        // change animation.
        mBinding.recycleView.itemAnimator!!.changeDuration = 0
        mViewModel.requestVodList(channelId, page, 10, false)
    }

}
