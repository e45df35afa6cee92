/*
 * Shows a fixed grid of small movie cells in a RecyclerView, and tapping any cell's image opens
 * MovieActivity. getRootLayout inflates the binding, attaches the inner adapter and binds
 * hIndicator to the same list. initData separately reads the type argument.
 */
package com.privetia.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.databinding.LayoutSmallFragmentBinding
import com.privetia.app.ui.MovieActivity
import com.privetia.app.viewmodel.HomeViewModel

class SmallFragment : BaseFragment<HomeViewModel, LayoutSmallFragmentBinding>() {

    private var movieType: Int? = null
    lateinit var recyclerView: RecyclerView

    override fun initData() {
        // movieType stays null when the fragment has no arguments, and newInstance sets none. If a
        // Bundle exists but lacks PARAMS_TYPE, getInt returns 0.
        movieType = arguments?.getInt(PARAMS_TYPE)
    }

    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutSmallFragmentBinding.inflate(inflater, container, false)
        recyclerView = mBinding.subVideos
        recyclerView.adapter = MAdapter()
        mBinding.hIndicator.bindRecyclerView(recyclerView)
        return mBinding.root
    }

    override fun lazyLoadData() {
    }

    fun gotoMoviePage() {
        val intent = Intent()
        intent.setClass(mActivity, MovieActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var image: ImageView
        lateinit var textView: TextView

        init {
            image = itemView.findViewById(R.id.img)
        }
    }

    private inner class MAdapter : RecyclerView.Adapter<MViewHolder>() {
        /**
         * There are always 18 cells, and no data list backs them. Because of that, binding only
         * wires the click handler.
         */
        override fun getItemCount(): Int = 18
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_small_movie, parent, false)
            return MViewHolder(view)
        }

        override fun onBindViewHolder(holder: MViewHolder, position: Int) {
            // Each rebind replaces the listener on the recycled holder, so every image has exactly
            // one. position is ignored, so every cell opens the same page.
            holder.image.setOnClickListener { openMovie(it) }
        }

        private fun openMovie(view: View) {
            gotoMoviePage()
        }
    }

    companion object {
        fun newInstance(): SmallFragment = SmallFragment()
        /**
         * This is the argument key that initData reads into movieType.
         */
        val PARAMS_TYPE = "extra_movie_type"
    }
}
