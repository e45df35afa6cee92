/*
 * Shows a vertical list of play resources where one row is marked selected, and reports which row
 * the user taps. The caller first passes the items, the starting position and a callback through
 * setData. getRootLayout then builds the adapter from the stored list and position, and
 * onViewCreated attaches it to the RecyclerView. A tap marks that row selected, redraws the list
 * and passes the row index to the callback.
 */
package com.privetia.app.ui.player.popup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.adapter.PlayResourceListAdapter
import com.privetia.app.databinding.FragmentResourceListBinding
import com.privetia.app.model.PlayResourceListBean

class ResourceListFragment : BaseFragment<BaseViewModel, FragmentResourceListBinding>() {

    private val resourceList = mutableListOf<PlayResourceListBean>()
    private var videoId: String = ""
    private var selectedPosition = 0
    private lateinit var playResourceListAdapter: PlayResourceListAdapter
    private var onSendListener: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(): ResourceListFragment {
            return ResourceListFragment()
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentResourceListBinding.inflate(inflater, container, false)
        // The adapter gets selectedPosition as a plain Int copied at this moment, so setData must
        // run before the view is built for its position to be used here.
        playResourceListAdapter = PlayResourceListAdapter(resourceList, selectedPosition)
        playResourceListAdapter.setOnItemClickListener { adapter, _, position ->
            playResourceListAdapter.setSelect(position)
            // Rebinds every row, so both the tapped row and the row selected before it redraw with
            // their new state.
            adapter.notifyDataSetChanged()
            // The callback runs after the list is redrawn and gets the adapter position. If
            // setData was never called, it is null and the tap only changes the selection.
            onSendListener?.invoke(position)
        }
        return mBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = playResourceListAdapter
            // A change duration of 0 makes the rebinds caused by a tap appear at once instead of
            // cross-fading. The !! throws if the RecyclerView has no item animator.
            recyclerView.itemAnimator!!.changeDuration = 0
        }
    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setData(
        videoId: String,
        list: List<PlayResourceListBean>,
        position: Int,
        onSendListener: (Int) -> Unit
    ) {
        this.resourceList.clear()
        this.resourceList.addAll(list)
        this.videoId = videoId
        this.selectedPosition = position
        this.onSendListener = onSendListener
    }
}
