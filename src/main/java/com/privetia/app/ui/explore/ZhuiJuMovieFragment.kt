/*
 * Shows a two-column grid of movie features loaded through ChaseDramaViewModel. lazyLoadData
 * triggers requestSubjectData, and the observer on movieFeaturesListData fills the lazily built
 * adapter when a non-empty list arrives. Tapping an item opens FeaturesDetailActivity with that
 * item's id.
 */
package com.privetia.app.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.adapter.ZhuiJuMovieExploreAdapter
import com.privetia.app.databinding.FragmentZhuijumovieBinding
import com.privetia.app.ui.chasingDrama.ChaseDramaViewModel
import com.privetia.app.ui.featrues.FeaturesDetailActivity

class ZhuiJuMovieFragment : BaseFragment<ChaseDramaViewModel, FragmentZhuijumovieBinding>() {

    companion object {
        fun newInstance() = ZhuiJuMovieFragment()
    }

    /**
     * Built on first use, so the click listener is attached once and stays in place each time the
     * observer reassigns this adapter.
     */
    private val movieFeaturesAdapter by lazy {
        ZhuiJuMovieExploreAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                val item = getItem(pos)
                // pos indexes the adapter's current list, so the id belongs to the item shown at
                // that position.
                FeaturesDetailActivity.start(requireContext(), item.id)
            }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentZhuijumovieBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun lazyLoadData() {
        mViewModel.requestSubjectData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.movieFeaturesListData.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            mBinding.zhuijuRv.apply {
                // The layout manager and adapter are reassigned on every non-empty emission, and
                // setList then replaces the whole data set.
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = movieFeaturesAdapter
            }.also {
                movieFeaturesAdapter.setList(list)
            }
        }
    }

    override fun setView() {
        super.setView()
    }


}
