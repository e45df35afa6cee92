/*
 * Shows the signed-in user's saved videos in a three-column grid, with a horizontal type filter,
 * page-by-page loading, pull-to-refresh, a multi-select edit mode for deleting, a delete-all
 * action, a login prompt and a shuffled row of ads. initData builds the adapters and fills the
 * grid from the cached collection. setView attaches the adapters, setListener wires the taps, and
 * createObserver reacts to the three ViewModel streams. initData must run before setView and
 * setListener, because collectAdapter is lateinit and is assigned only there. The fields page,
 * typeId, position, totalSize and collectList carry the paging, filter and list state between the
 * request calls and the observers.
 */
package com.privetia.app.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.parseState
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.CollectAdapter
import com.privetia.app.adapter.CollectionFilterAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.ActivityCollectBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.model.AdsBean
import com.privetia.app.model.ColllectItemBean
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.videolist.DensityUtils
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.CollectViewModel
import java.util.Collections
import net.lucode.hackware.magicindicator.buildins.UIUtil
import np.IntegrityChecker

/**
 * The suppression covers the whole class, because every list or selection change here is followed
 * by a full notifyDataSetChanged rather than a ranged update.
 */
@SuppressLint("NotifyDataSetChanged")
class CollectActivity : BaseVMActivity<CollectViewModel, ActivityCollectBinding>() {

    /**
     * The filter id sent with every requestCollectionList call; it stays 0 until a filter tab
     * other than the current one is tapped.
     */
    private var typeId = 0
    /**
     * The index of the selected filter tab; the filter callback compares it to ignore taps on the
     * current tab, and setView scrolls the filter row to it. The item-click lambda's own position
     * parameter shadows it.
     */
    private var position = 0
    private lateinit var collectAdapter: CollectAdapter
    private lateinit var filterAdapter: CollectionFilterAdapter
    private lateinit var adsAdapter: AdsAdapter
    /**
     * The total last reported by the server; deleting selected items subtracts the selection count
     * from it and posts the new value to AppConfigModel.collectNum.
     */
    private var totalSize = 0

    /**
     * One-based page of the latest request; refresh, filter change and login reset it to 1,
     * loadMore raises it, and a failed later page steps it back.
     */
    private var page = 1

    /**
     * A page returning exactly this many rows keeps load-more open; any shorter page ends it.
     */
    @JvmField
    var pageSize = 10

    /**
     * The list CollectAdapter is built with; selection keys in mSelectedArray are indexes into it,
     * and item clicks read movie_id from it.
     */
    private var collectList = mutableListOf<ColllectItemBean>()

    companion object {

        // A null context is ignored, so nothing starts.
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, CollectActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getRootLayout(): View {
        // mBinding is assigned here, before the root is returned, so every later method can rely
        // on it.
        mBinding = ActivityCollectBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    private fun toggleEditMode(view: View) {
        // The mode is read from the current right-hand label: "编辑" means the grid is browsing, so
        // this tap enters edit mode; any other label means this tap leaves it.
        val isEditMode = mRootView.rightTextView?.text == "编辑"

        if (isEditMode) {
            collectAdapter.isEditing = true
            mBinding.rlDeleteArea.visibility = View.VISIBLE
            collectAdapter.notifyDataSetChanged()
            mRootView.rightTextView?.text = "完成"

            // An 86dp bottom margin keeps the last grid row from sitting under the delete bar that
            // has just been shown; the other branch sets it back to 0.
            val bottomMarginPx = DensityUtils.dip2px(this, 86f)
            val layoutParams = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMarginPx
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()
        } else {
            collectAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            collectAdapter.notifyDataSetChanged()
            mRootView.rightTextView?.text = "编辑"

            val layoutParams = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = DensityUtils.dip2px(this, 0f)
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()
        }
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_mine_collect))
        // Spacing of 8dp for three columns, matching the three-span GridLayoutManager set in
        // setView.
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(3, 0, UIUtil.dip2px(this, 8.0))
        )
        collectAdapter = CollectAdapter(collectList)
        // Filter tabs exist only once the app config has loaded; otherwise filterAdapter stays
        // uninitialized and setView skips attaching it.
        if (AppConfigModel.isAppConfigInitSuccess) {
            filterAdapter = CollectionFilterAdapter(
                AppConfigModel.appConfig.movie_type_tabs.toMutableList(),
                position
            ) { index, filter ->
                if (index != position) {
                    // Switching tabs leaves edit mode and drops the selection first, because the
                    // selection keys point into the list about to be cleared.
                    collectAdapter.isEditing = false
                    mBinding.rlDeleteArea.visibility = View.GONE
                    collectAdapter.mSelectedArray.clear()
                    mRootView.rightTextView?.text = "编辑"
                    mBinding.btDelete.text = "删除 "
                    typeId = filter.id
                    position = index
                    filterAdapter.refreshAdapter(index)
                    // Both the adapter data and collectList are cleared and page is reset, so the
                    // observer treats the reply for the new typeId as a fresh first page.
                    collectAdapter.data.clear()
                    collectList.clear()
                    page = 1
                    mViewModel.requestCollectionList(1, pageSize, typeId,false)
                    mBinding.loadingView.visibility = View.VISIBLE
                    collectAdapter.notifyDataSetChanged()
                }
            }
        }
        // The cached collection lets the grid show rows at once, before any network reply arrives.
        val cacheCollect = CacheUtil.getCollectionCache()
        LogUtil.d("cacheCollect>>>>>>> " + cacheCollect?.data)
        // Registered before the login branch, so load-more is set up whether or not the user is
        // logged in.
        setupLoadMore()

        if (MMKVUtil.isLogin()) {
            mBinding.noLoginLayout.visibility = View.GONE
            mBinding.emptyCl.visibility = View.GONE

            // With cached rows the grid and the edit button are shown. Without them, the failure
            // text is shown, which retryLoad recognizes, so tapping the empty area starts a
            // request.
            if (!cacheCollect?.data?.list.isNullOrEmpty()) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyCl.visibility = View.GONE
                // The emptiness check above guarantees that data and its list are non-null here.
                collectList.addAll(cacheCollect?.data!!.list)
                collectAdapter.notifyDataSetChanged()
                mRootView.showRightTxt("编辑", View.OnClickListener {
                    toggleEditMode(it)
                })

            } else {

                mBinding.loadingView.visibility = View.GONE
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "加载失败，点击重试"
                mBinding.recyclerView.visibility = View.GONE
                mRootView.hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
            }
        } else {
            // When logged out, only the login prompt is visible; the grid, filter row, edit button
            // and delete bar are all hidden.
            mBinding.noLoginLayout.visibility = View.VISIBLE
            mBinding.emptyCl.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.filterRv.visibility = View.GONE
            mRootView.hideRightTxt()
            mBinding.rlDeleteArea.visibility = View.GONE
        }
    }

    private fun setupLoadMore() {
        collectAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Auto load-more fires as the list nears its end; disabling it for pages that do not fill
        // the screen stops a short first page from requesting page 2.
        collectAdapter.loadMoreModule.isAutoLoadMore = true
        collectAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnRefreshListener {
            // Resetting page to 1 makes the collectData observer replace collectList instead of
            // appending to it.
            page = 1
            mViewModel.requestCollectionList(page, pageSize, typeId,false)

        }
        // In edit mode a tap toggles the item in mSelectedArray, removing the key on deselect so
        // the array's size equals the count. For example, tapping 2 then 5 gives keys {2,5} and
        // "删除 2"; tapping 2 again leaves {5} and "删除 1".
        collectAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (collectAdapter.isEditing) {
                if (collectAdapter.mSelectedArray.indexOfKey(position) >= 0) {
                    if (collectAdapter.mSelectedArray[position]) {
                        collectAdapter.mSelectedArray.remove(position)
                    } else {
                        collectAdapter.mSelectedArray.put(position, true)
                    }
                } else {
                    collectAdapter.mSelectedArray.put(position, true)
                }
                collectAdapter.notifyDataSetChanged()
                if (collectAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 " + collectAdapter.mSelectedArray.size()
                }
            } else {
                activityResultLauncher.launch(
                    Intent(
                        this@CollectActivity,
                        VideoPlayerActivity4::class.java
                    ).apply {
                        // Outside edit mode the tap opens the player for that row's movie_id.
                        putExtra("id", collectList[position].movie_id)
                    }
                ) {
                    // The result is not used.
                }
            }
        }

        mBinding.btDelete.setOnClickListener(View.OnClickListener {
            // With nothing selected, the tap does nothing and no dialog is shown.
            if (collectAdapter.mSelectedArray.size() == 0) {
                return@OnClickListener
            }
            showDeleteCollectDialog(DeleteAction.NORMAL) {
                val selectedItemPositons = ArrayList<Int>()
                val builder = StringBuilder()
                // Builds the id list from the selected rows. For example, keys {1,4} whose ids are
                // 11 and 44 give "11,44,", and the trailing comma is removed below to give
                // "11,44".
                for (i in 0 until collectAdapter.mSelectedArray.size()) {
                    val key = collectAdapter.mSelectedArray.keyAt(i)
                    val bool = collectAdapter.mSelectedArray.valueAt(i)
                    if (bool) {
                        builder.append(collectList[key].id.toString() + ",")
                        selectedItemPositons.add(key)
                    }
                }

                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.lastIndex)
                    LogUtil.i(" 删除收藏 :${builder}")
                    mViewModel.deleteFavData(builder.toString(), DeleteAction.NORMAL)
                }
                // The positions are sorted ascending and then removed from the highest down, so
                // earlier removals don't shift later indexes. For [1,4], index 4 is removed first;
                // removing 1 first would move the original index 4 to 3.
                selectedItemPositons.sort()

                // The count is taken before the loop below empties mSelectedArray.
                totalSize -= collectAdapter.mSelectedArray.size()
                AppConfigModel.collectNum.postValue(totalSize)

                for (i in selectedItemPositons.size - 1 downTo 0) {

                    val position: Int = selectedItemPositons.get(i)
                    // Scans collectList for the index equal to the selected position, then removes
                    // that row and its selection key together.
                    for (j in collectList.size - 1 downTo 0) {
                        if (position == j) {
                            collectList.removeAt(j)
                            collectAdapter.mSelectedArray.remove(j)
                        }
                    }
                }

                if (collectAdapter.mSelectedArray.size() == 0) {
                    mBinding.btDelete.text = "删除 "
                } else {
                    mBinding.btDelete.text = "删除 " + collectAdapter.mSelectedArray.size()
                }

                selectedItemPositons.clear()
                collectAdapter.notifyDataSetChanged()

                // After local removal the grid may be empty. The empty text then differs from the
                // failure text, so retryLoad ignores taps on it.
                if (collectList.isEmpty()) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "这里什么都没有..."
                    mRootView.hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                }
            }
        })

        mBinding.tvDeleteAll.setOnDebouncedClickListener {
            // An empty adapter means there is nothing to clear, so no dialog opens.
            if (collectAdapter.itemCount <= 0) return@setOnDebouncedClickListener
            showDeleteCollectDialog(DeleteAction.ALL) {
                // The grid is not cleared here; the favData observer clears it when the ViewModel
                // reports DeleteAction.ALL.
                mViewModel.deleteFavData("all", DeleteAction.ALL,true)
            }
        }
        mBinding.tvLogin.setOnClickListener { view ->
            showLoginSheet(view)
        }

        mBinding.emptyCl.setOnClickListener { view ->
            retryLoad(view)
        }

        // The ad row appears only when the advert config has loaded and has collect_up entries.
        // Each entry maps its image, url and remarks into an AdsBean.
        if (AppConfigModel.isAdvertInitSuccess && !AppConfigModel.advertData.collect_up.isEmpty()) {
            val adsBeans =
                mutableListOf<AdsBean>()
            for (i in AppConfigModel.advertData.collect_up.indices) {
                val newsBean = AdsBean()
                newsBean.content = AppConfigModel.advertData.collect_up[i].data.image
                newsBean.req_content = AppConfigModel.advertData.collect_up[i].data.url
                newsBean.name = AppConfigModel.advertData.collect_up[i].remarks
                adsBeans.add(newsBean)
            }
            // The shuffle gives a different ad order on each open. The click handler reads the
            // same shuffled list, so clicked positions match what is shown.
            Collections.shuffle(adsBeans)
            adsAdapter = AdsAdapter(adsBeans)
            val mCustomItemDecoration =
                GridSpacingItemDecoration(5, 5, 15, false)
            mBinding.adImagesRV.addItemDecoration(mCustomItemDecoration)
            val mlLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 5)
            mBinding.adImagesRV.layoutManager = mlLayoutManager
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()

            this.adsAdapter.setOnItemClickListener(OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                Router.openBrowser(
                    this,
                    adsBeans[position].req_content
                )
            })
            mBinding.adImagesRV.visibility = View.VISIBLE
        }
    }

    override fun setView() {
        super.setView()
        mBinding.filterRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // filterAdapter exists only when initData found the app config loaded.
        if (::filterAdapter.isInitialized) {
            mBinding.filterRv.adapter = filterAdapter
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = collectAdapter
        // Scrolls the filter row to the selected tab with the slower scroller, which means tab 0
        // on a fresh open.
        mBinding.filterRv.smoothScrollToPositionWithSpeed(position)
    }

    // 自定义慢速 LinearSmoothScroller
    class CustomLinearSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. The AndroidX default uses 25f per densityDpi, so 70f scrolls
            // 2.8 times slower; at 420 dpi that is about 0.167 ms per pixel.
            return 70f / displayMetrics.densityDpi
        }


    }

    /**
     * With no layout manager set, the safe call skips the scroll and nothing happens.
     */
    fun RecyclerView.smoothScrollToPositionWithSpeed(position: Int) {
        val scroller = CustomLinearSmoothScroller(this.context)
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
    }

    override fun createObserver() {
        super.createObserver()
        // A null result means the request failed; a non-null result is a page of rows plus the
        // server total.
        mViewModel.collectData.observe(this, Observer { collectResult ->
            mBinding.loadingView.visibility = View.GONE
            if (collectResult != null) {
                totalSize = collectResult.total
                val hasItems = collectResult.list.isNotEmpty()
                if (hasItems) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                    //是第一页否则是加载更多
                    if (page == 1) {
                        collectList.clear()
                    }
                    collectList.addAll(collectResult.list)
                    collectAdapter.notifyDataSetChanged()
                    // With pageSize 10, a reply of 10 rows leaves load-more open for page+1, while
                    // a reply of 7 marks the end.
                    if (collectResult.list.size == pageSize) {
                        collectAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        collectAdapter.loadMoreModule.loadMoreEnd()
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()

                    // Re-registers the edit toggle, since the empty and failure states hide the
                    // right text.
                    mRootView.showRightTxt("编辑", View.OnClickListener {
                        toggleEditMode(it)
                    })

                } else {
                    // An empty first page shows the "nothing here" state. An empty later page only
                    // ends load-more and keeps the rows already shown.
                    if (page == 1) {
                        if (collectResult.list.size == 0) {
                            mBinding.emptyCl.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                            mBinding.noDataText.text = "这里什么都没有..."
                            mRootView.hideRightTxt()
                            mBinding.rlDeleteArea.visibility = View.GONE
                        }
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    collectAdapter.loadMoreModule.loadMoreEnd()
                }

            } else {
                // A null result on the first page shows the failure text, which makes the empty
                // area tappable through retryLoad; a later page keeps the rows already shown.
                if (page > 1) {
                    // Stepping back means the next loadMore asks for the same page again; page 3
                    // fails, drops to 2, and the next scroll requests 3.
                    page--
                } else {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
                    mBinding.noDataText.text = "加载失败，点击重试"
                    mBinding.recyclerView.visibility = View.GONE
                    mRootView.hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Marks the load-more footer as failed, so the footer no longer shows loading
                // after an error.
                collectAdapter.loadMoreModule.loadMoreFail()

            }
        })

        mViewModel.collectionDate.observe(this, Observer { resultState ->
            parseState(resultState, {

                // The result only updates visibility from the rows currently in collectList; it
                // does not change the list itself.
                if(collectList.isNotEmpty()){
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyCl.visibility = View.GONE
                }else{
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mRootView.hideRightTxt()
                    mBinding.rlDeleteArea.visibility = View.GONE
                }

                collectAdapter.notifyDataSetChanged()

            },{
                // On error, only the message is shown as a toast.
                it.message.showToast()
            })
        })

        mViewModel.favData.observe(this) {
            // Only a delete-all reply clears the grid here; a normal delete has already removed
            // its rows locally in the delete button handler.
            if (it == DeleteAction.ALL) {
                collectAdapter.data?.clear()
                collectAdapter.mSelectedArray.clear()
                collectAdapter.notifyDataSetChanged()
                mBinding.emptyCl.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                mBinding.noDataText.text = "这里什么都没有..."
                mRootView.hideRightTxt()
                mBinding.rlDeleteArea.visibility = View.GONE
            }
        }
    }

    fun loadMore() {
        // The page is raised before the request; a null reply steps it back in the observer.
        page++
        mViewModel.requestCollectionList(page, pageSize, typeId,false)
    }

    private fun showLoginSheet(view: View) {
        // The same tag is used as the sheet's argument and as its fragment tag.
        val loginDrawer =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        loginDrawer.setOnDismissListener {
            onLoginDialogDismissed(it)
        }
        loginDrawer.show(supportFragmentManager, "mineFrgment2")
    }

    private fun onLoginDialogDismissed(di: DialogInterface) {
        // Dismissal is also how a completed login is noticed; when still logged out, the prompt
        // simply stays.
        if (MMKVUtil.isLogin()) {
            mBinding.noLoginLayout.visibility = View.GONE
            // A 150 ms delay on the main looper separates the first-page request from the sheet's
            // dismissal.
            Handler(Looper.getMainLooper()).postDelayed({
                reloadFirstPage()
            }, 150)

        }
    }
    private fun reloadFirstPage() {
        // Resetting page to 1 lets the observer replace any rows rather than append to them.
        page = 1
        mViewModel.requestCollectionList(page, pageSize, typeId,false)
    }

    private fun retryLoad(view: View) {
        val text = mBinding.noDataText.text
        // Only the failure text contains "加载失败", so taps on the "这里什么都没有..." state do nothing. The
        // retry reuses the current page.
        if (text.contains("加载失败")) {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            mViewModel.requestCollectionList(page, pageSize, typeId,false)
        }
    }

    override fun onBackPressed() {
        // In edit mode, Back leaves edit mode the same way toggleEditMode does, instead of closing
        // the screen.
        if (collectAdapter.isEditing) {
            collectAdapter.isEditing = false
            mBinding.rlDeleteArea.visibility = View.GONE
            collectAdapter.notifyDataSetChanged()
            mRootView.rightTextView?.text = "编辑"

            val layoutParams = mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = DensityUtils.dip2px(this,0f)
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.requestLayout()

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exits when the integrity check fails.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showDeleteCollectDialog(action: DeleteAction,deleteCall: () -> Unit) {
        // Built from the app's dialog style, with the shared dialog_confirm layout.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialog).create()
        val view: View = View.inflate(this, R.layout.dialog_confirm, null)
        val btnA = view.findViewById<TextView>(R.id.btnA)
        val btnB = view.findViewById<TextView>(R.id.btnB)
        val content = view.findViewById<TextView>(R.id.txtContent)


        // Delete-all gets the clear-everything prompt; any other action gets the plain delete
        // prompt.
        content.text = if (action == DeleteAction.ALL) "确定要清空所有吗？" else "确定要删除吗？"

        // btnA only dismisses the dialog, and the delete callback is not run.
        btnA.setOnClickListener { dialog.dismiss() }

        btnB.setOnClickListener {
            // The delete runs before dismissal, so its UI changes apply while the dialog is still
            // open.
            deleteCall.invoke()
            dialog.dismiss()
        }

        dialog.show()
        // The content view is set after show() so it replaces the layout AlertDialog installs when
        // it is shown.
        dialog.window?.setContentView(view)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog.window?.setDimAmount(0f)
    }

}
