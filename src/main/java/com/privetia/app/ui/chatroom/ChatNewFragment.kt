/*
 * Hosts a WebView with a black background and DOM storage turned on. Before inflating, it sets the
 * host window's keyboard to start hidden and pan, and setView posts true to the shared
 * showHideTitleBar value. onHiddenChanged keeps hiddenToUser in step with the fragment's hidden
 * state, and most other lifecycle hooks are left empty.
 */
package com.privetia.app.ui.chatroom

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.App
import com.privetia.app.databinding.FragmentChatWebviewBinding
import com.privetia.app.viewmodel.ChatRoomModel

class ChatNewFragment : BaseFragment<ChatRoomModel, FragmentChatWebviewBinding>() {

    /**
     * Updated only in onHiddenChanged, so it stays false until the fragment is first hidden.
     */
    var hiddenToUser = false //Fragment隐藏Tab 用户可感知的

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies to the whole activity window, not just this fragment, and stays in force after
        // the fragment is gone.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        mBinding = FragmentChatWebviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun refreshData() {

    }

    override fun initData() {

    }

    override fun setView() {
        super.setView()
        // postValue delivers on the main thread later, so observers see the change after setView
        // returns.
        App.eventViewModelInstance.showHideTitleBar.postValue(true)
        mBinding.webView.apply {
            setBackgroundColor(Color.BLACK)
            settings.domStorageEnabled = true
        }
    }

    override fun setListener() {

    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenToUser = hidden
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
