/*
 * Shows the user's collected videos in a three-column grid. It is filled first from a local cache
 * and then page by page through the view model. dataList is the one list the fragment owns and
 * hands to CollectAdapter, so every change to it is followed by notifyDataSetChanged. initData
 * must create collectAdapter before setupLoadMore and setView use it, or the lateinit property
 * throws. The observers in createObserver merge page results and switch between the grid, empty,
 * error and not-logged-in views. Edit mode is switched from the host's right text or from
 * setEditable.
 */
package com.privetia.app.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.parseState
import com.sylatro.library.network.ResultState
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.CollectAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.ActivityCollectBinding
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.ui.mine.DeleteAction
import com.privetia.app.utils.CacheUtil
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.CollectViewModel
import net.lucode.hackware.magicindicator.buildins.UIUtil

class CollectionVideoFragment : BaseFragment<CollectViewModel, ActivityCollectBinding>() {
    companion object {
        /**
         * Takes no arguments and sets no argument bundle, so every instance starts with the same
         * defaults.
         */
        fun newInstance(): CollectionVideoFragment {
            val fragment = CollectionVideoFragment()
            return fragment
        }
    }

    /**
     * The same instance is passed to CollectAdapter and is never reassigned, so clearing or
     * appending here changes what the grid shows once the adapter is notified.
     */
    private var dataList: MutableList<ColllectItemBean> =
        arrayListOf<ColllectItemBean>()
    private lateinit var collectAdapter: CollectAdapter
    private var total = 0
    /**
     * A one-based page counter. loadMore raises it before requesting, and a failed later page
     * lowers it again. For example, if page 2 fails it drops back to 1, and the next load-more
     * asks for page 2 again.
     */
    private var page = 1
    /**
     * A response whose size differs from this value is taken as the last page.
     */
    private var pageSize = 12

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached to the parent here.
        mBinding = ActivityCollectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun createObserver() {
        super.createObserver()
        // A null value means the request failed. A non-null value carries the total and the items
        // of the page just requested.
        mViewModel.collectData.observe(this) {
            // A null result is treated as a load failure. On the first page it shows the retry state
            // and hides the edit button and delete area, so edit mode cannot be entered without a list.
            if (it == null && page > 1) {
                // Undoes the increment from loadMore so that a retry requests the same page.
                page--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                collectAdapter.loadMoreModule.loadMoreFail()
            } else if (it == null) {
                mBinding.loadingView.setVisibility(View.GONE)
                mBinding.emptyCl.setVisibility(View.VISIBLE)
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                mBinding.noDataText.setText("加载失败，点击重试")
                mBinding.recyclerView.setVisibility(View.GONE)
                mRootView.hideRightTxt()
                mBinding.rlDeleteArea.setVisibility(View.GONE)
            } else {
                mBinding.loadingView.setVisibility(View.GONE)
                total = it.total
                if (it.list.isNotEmpty()) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE)
                    mBinding.emptyCl.setVisibility(View.GONE)
                    // Page 1 means a fresh load, so cached or earlier items are dropped instead of
                    // being duplicated.
                    if (page == 1) {
                        dataList.clear()
                    }
                    dataList.addAll(it.list)
                    collectAdapter.notifyDataSetChanged()
                    // With 12 items per page, a full page of 12 keeps load-more open. A page of 7
                    // calls loadMoreEnd, which stops further automatic loads.
                    if (it.list.size != pageSize) {
                        collectAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        collectAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // Registered again on every non-empty page, so the latest listener replaces
                    // the earlier one. The label resets to its edit text each time.
                    mRootView.showRightTxt("编辑", View.OnClickListener {
                        // The right text toggles between "edit" and "done"
                        if (mRootView.getRightTextView()?.text == "编辑") {
                            collectAdapter.isEditing = true
                            mBinding.rlDeleteArea.setVisibility(View.VISIBLE)
                            collectAdapter.notifyDataSetChanged()
                            mRootView.getRightTextView()?.setText("完成")
                            val params =
                                mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                            // The 86dp bottom margin keeps the last grid row above the visible
                            // delete area. The other branch sets it back to 0.
                            params.bottomMargin = DensityUtils.dip2px(requireContext(), 86.0f)
                            mBinding.recyclerView.setLayoutParams(params)
                            mBinding.recyclerView.requestLayout()
                        } else {
                            collectAdapter.isEditing = false
                            mBinding.rlDeleteArea.setVisibility(View.GONE)
                            collectAdapter.notifyDataSetChanged()
                            mRootView.getRightTextView()?.setText("编辑")
                            val params =
                                mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                            params.bottomMargin = DensityUtils.dip2px(requireContext(), 0.0f)
                            mBinding.recyclerView.setLayoutParams(params)
                            mBinding.recyclerView.requestLayout()
                        }
                    })
                } else {
                    // An empty later page leaves the items already loaded on screen. It only
                    // closes paging and the refresh indicators.
                    if (page == 1 && it.list.size == 0) {
                        mBinding.emptyCl.setVisibility(View.VISIBLE)
                        mBinding.recyclerView.setVisibility(View.GONE)
                        mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                        mBinding.noDataText.setText("这里什么都没有...")
                        mRootView.hideRightTxt()
                        mBinding.rlDeleteArea.setVisibility(View.GONE)
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    collectAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
        // On success, the grid or the empty state is chosen from what dataList holds now. On
        // error, only a toast with the message is shown, and the views stay as they are.
        mViewModel.collectionDate.observe(this, Observer<ResultState<Any>> {
            parseState(it, {
                if (dataList.isNotEmpty()) {
                    mBinding.recyclerView.setVisibility(View.VISIBLE)
                    mBinding.emptyCl.setVisibility(View.GONE)
                } else {
                    mBinding.emptyCl.setVisibility(View.VISIBLE)
                    mBinding.recyclerView.setVisibility(View.GONE)
                    mRootView.hideRightTxt()
                    mBinding.rlDeleteArea.setVisibility(View.GONE)
                }
                collectAdapter.notifyDataSetChanged()
            }, {
                showToast(it.message)
            })
        })
        // Only DeleteAction.ALL is handled here. Any other value leaves the list and the views as
        // they are.
        mViewModel.favData.observe(this) {
            if (it == DeleteAction.ALL) {
                collectAdapter.data?.clear()
                collectAdapter.notifyDataSetChanged()
                mBinding.emptyCl.setVisibility(View.VISIBLE)
                mBinding.recyclerView.setVisibility(View.GONE)
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.setText("这里什么都没有...")
                mRootView.hideRightTxt()
                mBinding.rlDeleteArea.setVisibility(View.GONE)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Three-column spacing of 8dp, matching the span count set in setView.
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                0,
                UIUtil.dip2px(requireContext(), 8.0)
            )
        )
        // Must come before setupLoadMore below, which reads the adapter's loadMoreModule.
        collectAdapter = CollectAdapter(dataList)
        // The cache is read once here. Its list is shown without a network request from this
        // method.
        val cacheCollect = CacheUtil.getCollectionCache()
        LogUtil.d("cacheCollect>>>>>>> " + cacheCollect?.data)
        setupLoadMore()
        if (MMKVUtil.isLogin()) {
            mBinding.noLoginLayout.setVisibility(View.GONE)
            mBinding.emptyCl.setVisibility(View.GONE)
            // When the cache holds items, the list is shown from the cache and the method returns
            // early, skipping the delete-area reset at the end. Otherwise the empty state is shown
            // and the host is asked to hide the edit label.
            if (cacheCollect?.data?.list?.isNotEmpty() == true) {
                mBinding.recyclerView.setVisibility(View.VISIBLE)
                mBinding.emptyCl.setVisibility(View.GONE)
                // The check above makes sure data and list are not null, so the non-null assertion
                // cannot throw here.
                dataList.addAll(cacheCollect?.data!!.list)
                collectAdapter.notifyDataSetChanged()
                sendShowEditLabelEvent()
                return
            } else {
                mBinding.loadingView.setVisibility(View.GONE)
                mBinding.emptyCl.setVisibility(View.VISIBLE)
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.setText("加载失败，点击重试")
                mBinding.recyclerView.setVisibility(View.GONE)
                sendHideEditLabelEvent()
            }
        } else {
            // A logged-out user sees only the login prompt. Neither the grid nor the empty view is
            // shown, and the edit label is hidden.
            mBinding.noLoginLayout.setVisibility(View.VISIBLE)
            mBinding.emptyCl.setVisibility(View.GONE)
            mBinding.recyclerView.setVisibility(View.GONE)
            mRootView.hideRightTxt()
        }
        // Reached only by the empty-cache path and the logged-out path.
        mBinding.rlDeleteArea.setVisibility(View.GONE)
    }

    // Asks the host activity to hide the edit label after a failed load
    private fun sendHideEditLabelEvent() {
        RxBus.getInstance()
            .send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null)
    }

    // Asks the host activity to show the edit label once cached data is shown
    private fun sendShowEditLabelEvent() {
        RxBus.getInstance()
            .send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null)
    }


    override fun setView() {
        super.setView()
        // Three spans, to match the three columns used by GridSpaceItemDecoration in initData.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = collectAdapter
    }

    override fun lazyLoadData() {
    }

    /**
     * Switches edit mode from outside without touching the right-text label. When leaving edit
     * mode it uses INVISIBLE for the delete area, which keeps its space, while the observer's
     * toggle uses GONE.
     */
    fun setEditable(editable: Boolean) {
        if (editable) {
            collectAdapter.isEditing = true
            mBinding.rlDeleteArea.setVisibility(View.VISIBLE)
            collectAdapter.notifyDataSetChanged()
            val params = mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dip2px(context, 86.0f)
            mBinding.recyclerView.setLayoutParams(params)
            mBinding.recyclerView.requestLayout()
        } else {
            collectAdapter.isEditing = false
            mBinding.rlDeleteArea.setVisibility(View.INVISIBLE)
            collectAdapter.notifyDataSetChanged()
            val params = mBinding.recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dip2px(context, 0.0f)
            mBinding.recyclerView.setLayoutParams(params)
            mBinding.recyclerView.requestLayout()
        }
    }

    private fun setupLoadMore() {
        // Every page after the first comes through this listener.
        collectAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // With auto load-more on, the adapter calls loadMore when the user scrolls near the end of
        // the list.
        collectAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page that does not fill the screen will not trigger load-more by itself.
        collectAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadMore() {
        // Incremented before the request so the observer's page check sees the page in flight. The
        // observer decrements it again if the request fails.
        page++
        mViewModel.requestCollectionList(page, pageSize, 0, false)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
