/*
 * Shows one week's drama grid, plus an optional strip of ranking ads above it. lazyLoadData asks
 * the view model for the week given by the index argument and shows the loading view. The
 * weekDrama observer then hides that view, toggles the empty state and fills the grid adapter.
 * setView builds the ad strip from AppConfigModel and lays out the three-column grid. The type
 * argument changes both steps: type 1 keeps the full list, inserts one ad entry and widens ad
 * rows, while other types show at most six items.
 */
package com.privetia.app.ui.chasingDrama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.adapter.AdsAdapter
import com.privetia.app.adapter.DramaScheduleAdapter
import com.privetia.app.common.GridSpaceItemDecoration
import com.privetia.app.databinding.FragmentDramaBinding
import com.privetia.app.model.AdsBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.ui.player.VideoPlayerActivity4
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.viewmodel.AppConfigModel
import net.lucode.hackware.magicindicator.buildins.UIUtil

class WeekDramaFragment : BaseFragment<BaseViewModel, FragmentDramaBinding>() {
    /**
     * getInt gives 0 when the key is absent; the elvis default only applies when the fragment has
     * no arguments at all.
     */
    private val typeLazy = lazy {
        arguments?.getInt(Type_Key) ?: 0
    }
    private val type by typeLazy

    companion object {
        const val Type_Key = "Type_Key"

        /**
         * Writes both values into the arguments bundle, which is where the lazy type and index
         * fields read them.
         */
        fun newInstance(index: Int, type:Int = 0): WeekDramaFragment {
            return WeekDramaFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putInt(Type_Key, type)
                }
            }
        }

    }

    /**
     * On click, entries with localADTag 1 open their localADUrl in the browser, with a null URL
     * passed as an empty string. Other entries start the player with the item's id.
     */
    private val mayLikeAdapterLazy = lazy {
        DramaScheduleAdapter(ArrayList()).apply {
            setOnItemClickListener { _, _, index ->
                if (this@apply.getItem(index).localADTag == 1) {
                    Router.openBrowser(requireContext(), this@apply.getItem(index).localADUrl ?: "")
                } else {
                    VideoPlayerActivity4.startActivity(requireContext(), this@apply.getItem(index).id)
                }
            }
        }
    }
    private val dramaViewModelLazy = lazy {
        ViewModelProvider(this).get(ChaseDramaViewModel::class.java)
    }
    private val dramaViewModel by dramaViewModelLazy
    /**
     * The default of 1 applies only when there are no arguments. A bundle that lacks the "index"
     * key yields 0.
     */
    private val indexLazy = lazy {
        arguments?.getInt("index") ?: 1
    }
    private val index by indexLazy


    override fun createObserver() {
        super.createObserver()
        dramaViewModel.weekDrama.observe(this, Observer { data ->
            mBinding.loadingView.visibility = View.GONE
            // The empty view depends only on the server data. For type 1 the grid can still
            // receive a lone ad entry while the empty view is showing.
            if (data.isNullOrEmpty()) {
                mBinding.emptyCl.visibility = View.VISIBLE
            } else {
                mBinding.emptyCl.visibility = View.GONE
            }
            var list: MutableList<RecommendListBean> = data?.toMutableList() ?: ArrayList()
            // For example, 10 results become the first 6. For type 1, all 10 are kept.
            if (type != 1) {
                list = list.take(6).toMutableList()
            }
            // Reading the first collect_up entry inside runCatching means that any exception, such
            // as one from an empty list, just skips the ad entry.
            if (type == 1 && runCatching { AppConfigModel.advertData.collect_up[0] }.isSuccess){
                // Ad entry placed after the sixth item, or at the end of a shorter list
                if (list.size > 6)
                    // With 10 items the ad lands at index 6, and the old items 6 to 9 move to 7 to
                    // 10. With 4 items it is appended at index 4.
                    list.add(6, RecommendListBean("", "", "", "", "", "", "", 1, AppConfigModel.advertData.collect_up[0].data.image, AppConfigModel.advertData.collect_up[0].data.url))
                else
                    list.add(RecommendListBean("", "", "", "", "", "", "", 1, AppConfigModel.advertData.collect_up[0].data.image, AppConfigModel.advertData.collect_up[0].data.url))
            }
            mayLikeAdapter.setList(list)
        })
    }
    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDramaBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private val mayLikeAdapter by mayLikeAdapterLazy

    override fun lazyLoadData() {
        // The loading view shown here is hidden again by the weekDrama observer once data arrives.
        dramaViewModel.requestWeekDrama(index)
        mBinding.loadingView.visibility = View.VISIBLE
    }


    private lateinit var adsAdapter: AdsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setView() {
        super.setView()
        // The ad strip is visible only when advert init succeeded and ranking has at least one
        // entry. Otherwise it is hidden.
        if (AppConfigModel.isAdvertInitSuccess()) {
            if (AppConfigModel.advertData.ranking?.isNotEmpty() == true) {
                val datas = ArrayList<AdsBean>()
                for (i in 0 until AppConfigModel.advertData.ranking.size) {
                    val bean = AdsBean()
                    bean.content = AppConfigModel.advertData.ranking[i].data.image
                    bean.req_content = AppConfigModel.advertData.ranking[i].data.url
                    bean.name = AppConfigModel.advertData.ranking[i].remarks
                    datas.add(bean)
                }
                // The click handler indexes this same shuffled list, so each position opens the
                // URL of the ad shown there.
                datas.shuffle()
                adsAdapter = AdsAdapter(datas)
                val decoration = GridSpacingItemDecoration(5, 5, 15, false)
                mBinding.revAds.addItemDecoration(decoration)
                val gridLayoutManager = GridLayoutManager(context, 5)
                mBinding.revAds.layoutManager = gridLayoutManager
                mBinding.revAds.adapter = adsAdapter
                adsAdapter.notifyDataSetChanged()
                adsAdapter.setOnItemClickListener { _, _, index ->
                    Router.openBrowser(context, datas[index].req_content)
                }
                mBinding.revAds.visibility = View.VISIBLE
            } else {
                mBinding.revAds.visibility = View.GONE
            }
        } else {
            mBinding.revAds.visibility = View.GONE
        }
        mBinding.rlv.adapter = mayLikeAdapter
        // Both spacing values are 8dp converted to pixels for the current device.
        val decorationRlv = GridSpaceItemDecoration(3,UIUtil.dip2px(requireContext(), 8.0), UIUtil.dip2px(requireContext(), 8.0))
        if (type == 1) {
            // Position 6 is the full-width ad row; later items shift back by one column slot
            decorationRlv.setColumCalcuer(object : GridSpaceItemDecoration.ColumCalcuer {
                // Worked values: position 5 gives 2, position 6 gives 0, position 7 is counted as
                // 6 and gives 0, and position 9 is counted as 8 and gives 2.
                override fun calcuColum(postion: Int): Int {
                    var _postion = postion
                    if (_postion >= 6) {
                        if (_postion == 6) return 0
                        _postion--
                    }
                    return _postion % 3
                }

                override fun calcuColumRight(position: Int): Int {
                    return if (position == 6) 0
                    else -1
                }
            })
        }
        mBinding.rlv.addItemDecoration(decorationRlv)
        val gridManager = GridLayoutManager(requireContext(), 3)
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad entries span all three columns only for type 1. Every other entry takes one
                // column.
                if (type == 1 && mayLikeAdapter.getItem(position).localADTag == 1) {
                    return 3
                }
                return 1
            }

        }
        mBinding.rlv.layoutManager = gridManager
    }
}
