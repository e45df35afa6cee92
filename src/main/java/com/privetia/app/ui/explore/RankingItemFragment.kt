/*
 * Shows one ranking tab as a list of ranking entries, with an optional grid of ad images.
 * newInstance packs a ranking type and a JSON list into the arguments. initData parses that JSON,
 * and when it yields no items it asks RankViewModel for page 1. The observer on rankingListData
 * fills mDatas only from results whose type equals rankType. A failed request switches to an empty
 * view whose text onEmptyClick checks before retrying. Tapping an entry opens the player with that
 * entry's id, and tapping an ad opens its URL in a browser.
 */
package com.privetia.app.ui.explore

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.NetworkUtil
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.RankingItemAdapter
import com.privetia.app.databinding.FragmentRankingItemBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.RankViewModel
import java.util.Collections

class RankingItemFragment : BaseFragment<RankViewModel, FragmentRankingItemBinding>() {

    /**
     * Ranking type read from ARG_TAB_ID; it is sent with each request and compared against the
     * type of each observed result.
     */
    private var rankType = 0
    /**
     * Backing list for RankingItemAdapter; handleItemClick indexes it by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    private var mDatas: MutableList<ResultItemBean> = mutableListOf()
    private lateinit var mAdapter : RankingItemAdapter
    /**
     * Page sent with each request; only page 1 clears mDatas or shows the no-data state.
     */
    private var page = 1
    private lateinit var adsAdapter : AdsAdapter
    lateinit var recyclerView: RecyclerView

    companion object {
        private const val ARG_TAB_ID = "id"
        private const val ARG_TAB_DATA = "data"

        /**
         * data is a JSON array of ResultItemBean; passing an empty string makes initData skip
         * parsing and load from the network.
         */
        fun newInstance(id: Int, data: String): RankingItemFragment {
            val fragment = RankingItemFragment()
            val args = Bundle()
            args.putInt(ARG_TAB_ID, id)
            args.putString(ARG_TAB_DATA, data)
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRankingItemBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
        super.createObserver()
        // The loading view is hidden for every emission, including null ones and those for another
        // ranking type.
        mViewModel.rankingListData.observe(this) {
            mBinding.loadingView.visibility = View.GONE
            if (it == null || it.type != rankType) return@observe
            // An empty result on page 1 shows the no-data image and message, while on later pages
            // it changes nothing else.
            if (it.datas.isNullOrEmpty()) {
                if (page == 1 && it.datas.size == 0) {
                    mBinding.emptyCl.visibility = View.VISIBLE
                    mBinding.recycleView.visibility = View.GONE
                    mBinding.noDataImg.setImageResource(R.drawable.icon_load_nodata_new)
                    mBinding.noDataText.text = "这里什么都没有..."
                }
            } else {
                mBinding.recycleView.visibility = View.VISIBLE
                mBinding.emptyCl.visibility = View.GONE
                // Page 1 replaces the current entries and other pages append to them.
                if (page == 1) {
                    mDatas.clear()
                }
                mDatas.addAll(it.datas)
                mBinding.emptyCl.visibility = View.GONE

                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreModule.loadMoreEnd()
                mAdapter.loadMoreModule.loadMoreComplete()

            }
        }
    }

    override fun initData() {
        super.initData()
        // The !! throws when the arguments bundle is absent, so this fragment needs to be created
        // through newInstance.
        rankType = arguments?.getInt(ARG_TAB_ID)!!
        val resultsString = arguments?.getString(ARG_TAB_DATA)!!
        if (!TextUtils.isEmpty(resultsString)) {
            val gson = Gson()
            val listType = object : TypeToken<List<ResultItemBean>>() {}.type
            // For example, "[]" parses to an empty list and still falls through to the network
            // load below.
            mDatas = gson.fromJson(resultsString, listType)
        }
        if (mDatas.isNullOrEmpty()){
            // post queues the change on the view's message queue instead of applying it
            // immediately.
            mBinding.loadingView.post { mBinding.loadingView.visibility = View.VISIBLE }
            loadData()
            mBinding.emptyCl.visibility = View.GONE
        }
    }

    override fun lazyLoadData() {
    }

    private fun loadData() {

        // Requests 10 items per page. The lambda runs only on failure and shows the load-failure
        // state that onEmptyClick recognises. A successful result arrives through rankingListData.
        mViewModel.getRankingDetailList(rankType, page, 10, {
            mBinding.loadingView.visibility = View.GONE
            mBinding.emptyCl.visibility = View.VISIBLE
            mBinding.noDataImg.setImageResource(R.drawable.icon_load_error)
            mBinding.noDataText.text = "加载失败，点击重试"
            mBinding.recycleView.visibility = View.GONE
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setView() {
        super.setView()
        mAdapter = RankingItemAdapter(mDatas)
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        page = 1
        mBinding.emptyCl.setOnClickListener {
            onEmptyClick()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        // The ad grid is built only when the ad config reports successful initialisation and has
        // at least one ranking entry; otherwise adImagesRV is left as the layout defines it.
        if(AppConfigModel.isAdvertInitSuccess() && AppConfigModel.advertData.ranking.isNotEmpty()){
            val adsMutableList = mutableListOf<AdsBean>()
            for (i in 0 until AppConfigModel.advertData.ranking.size){
                val entity = AdsBean()
                entity.content = AppConfigModel.advertData.ranking[i].data.image
                entity.req_content = AppConfigModel.advertData.ranking[i].data.url
                entity.name = AppConfigModel.advertData.ranking[i].remarks
                adsMutableList.add(entity)
            }
            // The click handler receives this same shuffled list, so a tapped position maps to the
            // ad that is shown there.
            Collections.shuffle(adsMutableList)

            adsAdapter = AdsAdapter(adsMutableList)
            val spacingItemDecoration = GridSpacingItemDecoration(5, 5, 15, false)
            mBinding.adImagesRV.addItemDecoration(spacingItemDecoration)
            mBinding.adImagesRV.layoutManager = GridLayoutManager(context,5)
            mBinding.adImagesRV.adapter = adsAdapter
            adsAdapter.notifyDataSetChanged()
            adsAdapter.setOnItemClickListener { adapter, view, position ->
                handleAdItemClick(adapter, view, position, adsMutableList)
            }
            mBinding.adImagesRV.visibility = View.VISIBLE
        }
    }

    // Retries loading only when the empty view shows the load-failure message
    fun onEmptyClick() {
        val textStr = mBinding.noDataText.text.toString()
        // Matching the shown text separates the failure state from the no-data state set in
        // createObserver, which does not retry.
        if (textStr.contains("加载失败")) {
            mBinding.emptyCl.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
            loadData()
        }
    }

    fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a network connection the tap only shows a toast and does not start the player.
        if(!NetworkUtil.isNetworkAvailable(requireContext())){
            showToast("当前无网络，请检查网络后再试")
            return
        }
        VideoPlayerActivity4.startActivity(mActivity, mDatas[position].id)
    }
    private fun handleAdItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int,images :List<AdsBean>) {
        // Opens the req_content of the tapped ad, which setView filled from the ad entry's url.
        Router.openBrowser(context,images[position].req_content)
    }

}
