/*
 * Shows the signed-in user's chat rooms and keeps the list in step with a WebSocket room-list
 * feed, with a cached copy in shared preferences shown first. initData builds the adapter over the
 * shared chatItems list and setView attaches it, so initData must run first.
 * createSocketConnAndSync opens the socket and retries on failure, while createObserver turns each
 * roomListModel emission into a fresh, cached and pin-sorted list. Group name and avatar events
 * patch matching rows in place. The failure flag isConnectFailed is shared by the retry callback,
 * the list observer, refreshData and the reconnect button.
 */
package com.privetia.app.ui.chatroom

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.luck.picture.lib.thread.PictureThreadUtils
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.FragmentRoomlistBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.ext.visible
import com.privetia.app.model.ChatItem
import com.privetia.app.model.UpdateGroupBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.network.ConnectStatus
import com.privetia.app.network.WebSocketManager
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.ChatMessageSharedPreferencesHelper
import com.privetia.app.utils.DateUtils
import com.privetia.app.viewmodel.ChatRoomModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoomListFragment : BaseFragment<ChatRoomModel, FragmentRoomlistBinding>() {
    /**
     * Wraps chatItems itself, so any change to chatItems shows after a notifyDataSetChanged call.
     */
    private lateinit var roomListAdapter: RoomChatAdapter

    private val chatItems = mutableListOf<ChatItem>()
    /**
     * Set to true only when the socket reports ConnectStatus.Canceled. A list emission clears it,
     * which also stops a pending countdown from reconnecting.
     */
    var isConnectFailed = false

    private fun createSocketConnAndSync() {
        // Local to each call, and the callback below replaces any earlier one. Each login or
        // pull-to-refresh therefore starts a fresh budget of ten retries.
        var retryCount = 0
        mBinding.loadingView.visible(true)
        WebSocketManager.init()
        WebSocketManager.onFailureCall = {
            isConnectFailed = (it == ConnectStatus.Canceled)
            Handler(Looper.getMainLooper()).postDelayed({
                // The count goes 0 to 10 over ten failures, each followed by a reconnect. On the
                // eleventh failure retryCount is 10, so the loop gives up. The failure panel shows
                // only if that last status was Canceled.
                if (retryCount >= 10) {
                    mBinding.llConnectFailure.visible(isConnectFailed)
                    mBinding.loadingView.visible(false)
                    mBinding.refreshLayout.isRefreshing = false
                    return@postDelayed
                }
                retryCount++
                GlobalScope.launch {
                    // 打印倒数
                    for (i in 1 until 6) {
                        println(i)
                        delay(1000)
                    }
                    println("Countdown complete!")
                    // Checked again after the wait, because a list emission in the meantime sets
                    // the flag to false and makes the reconnect unneeded.
                    if (isConnectFailed) {
                        WebSocketManager.reconnect()
                        // The coroutine runs off the main thread, so the view change is posted
                        // back to the UI thread.
                        PictureThreadUtils.runOnUiThread {
                            mBinding.loadingView.visible(true)
                        }
                    }
                }
            }, 200)
        }
    }

    override fun createObserver() {
        App.eventViewModelInstance.loginChange.observe(this) {
            // A true value starts the socket. Any other value, including null, shows the sign-in
            // prompt instead.
            if (it == true) {
                // 登录成功
                createSocketConnAndSync()
                mBinding.noLoginLayout.visibility = View.GONE
                mBinding.llConnectFailure.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.llConnectFailure.visibility = View.GONE
                mBinding.noLoginLayout.visibility = View.VISIBLE
            }
        }

        WebSocketManager.roomListModel.observe(this) {
            // Any emission, even null, counts as a live connection and stops the refresh spinner.
            isConnectFailed = false
            mBinding.refreshLayout.isRefreshing = false
            if (null == it) {
                return@observe
            } else {
                mBinding.loadingView.visibility = View.GONE
                mBinding.llConnectFailure.visibility = View.GONE
                chatItems.clear()
                Log.e("get_chat_room==>", "${it.data.chat_list.size}")
                chatItems.addAll(it.data.chat_list)
                // The cache is written before sorting, so it keeps the order the server sent.
                ChatMessageSharedPreferencesHelper(requireContext()).clearChatItemList()
                ChatMessageSharedPreferencesHelper(requireContext()).saveChatItemList(chatItems)
                // The sort key is false for pinned rooms, and false sorts before true, so pinned
                // rooms come first. sortBy is stable, so the server order holds within each group.
                // For example, [A, B pinned, C] becomes [B, A, C].
                chatItems.sortBy { !MMKVUtil.isGroupMsgTop(it.id) }
            }
            mBinding.recyclerView.visibility = View.VISIBLE
            roomListAdapter.notifyDataSetChanged()
        }

        LiveEventBus.get("UPDATE_GROUP_NAME_SUCCESS", UpdateGroupNameBean::class.java).observe(this) {
            // Every row whose id matches group_id is renamed in place. The whole list is redrawn
            // once per match.
            for (data in roomListAdapter.data) {
                if (data.id == it.group_id) {
                    data.name = it.name
                    roomListAdapter.notifyDataSetChanged()
                }
            }
        }

        LiveEventBus.get("UPDATE_GROUP_AVATAR_SUCCESS", UpdateGroupBean::class.java).observe(this) {
            for (data in roomListAdapter.data) {
                if (data.id == it.group_id) {
                    data.avatar = it.avatar
                    roomListAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    override fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRoomlistBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    var isHiddenToUser = false

    override fun initData() {
        if (MMKVUtil.isLogin()) {
            mBinding.loadingView.visibility = View.VISIBLE
            createSocketConnAndSync()
        } else {
            mBinding.noLoginLayout.visibility = View.VISIBLE
        }
        // Fills the list from the cache so rows appear before the socket answers.
        mBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.color_new))
        var list = ChatMessageSharedPreferencesHelper(requireContext()).chatItemList
        if (null != list) {
            chatItems.addAll(list)
            chatItems.sortBy { !MMKVUtil.isGroupMsgTop(it.id) }
            mBinding.recyclerView.visibility = View.VISIBLE
        }
        // The click handler reads chatItems by position, which stays valid because the adapter
        // shows the same list in the same order.
        roomListAdapter = RoomChatAdapter(chatItems)
        roomListAdapter.setOnItemClickListener { adapter, view, position ->
            when (chatItems[position].type) {
                "bot" -> {
                    // 商品页面
                    chatItems[position].extend?.let {
                        it.webview_url?.let {
                            LogUtil.d("web-> url $it")
                            val uid = MMKVUtil.uid
                            val nickName = "DYLS-${MMKVUtil.nickname}"
                            val avatar = MMKVUtil.avatar
                            // The parameters are joined with "&", so webview_url is expected to
                            // carry a query already. The nickname and avatar are URL-encoded, but
                            // uid is not.
                            var replaceUrl = it + "&uid=${uid}&nickName=${Uri.encode(nickName)}&avatar=${Uri.encode(avatar)}"
                            if (MMKVUtil.isLogin()) {
                                Router.openIntegralGoodsWeb(requireContext(), "", replaceUrl)
                            } else {
                                showMineLoginSheet()
                            }
                        }
                    }
                }
                "link" -> {
                    chatItems[position].extend?.let {
                        it.target_url?.let {
                            Router.openBrowser(requireContext(), it)
                        }
                    }
                }

                else -> {
                    // Any type other than "bot" or "link" opens the room's chat screen by id and
                    // name.
                    ChatActivity.start(requireContext(), chatItems[position].id, chatItems[position].name)
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        // Swaps in a no-op so later socket failures no longer reach this view. Runnables that are
        // already posted still run.
        WebSocketManager.onFailureCall = {}
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHiddenToUser = hidden
    }

    /**
     * 重新加载数据
     */
    override fun refreshData() {
        LogUtil.e("xxx", "RoomListFragment refreshData isConnectFailed = $isConnectFailed")
        // Reconnects only after a Canceled failure. Otherwise it just re-sorts the list.
        if (isConnectFailed) {
            LogUtil.e("xxx", "RoomListFragment refreshData on reconnect")
            WebSocketManager.reconnect()
            mBinding.loadingView.visible(true)
        }
        // Waits half a second, then applies the current pin settings and redraws the list.
        Handler(Looper.getMainLooper()).postDelayed({
            chatItems.sortBy { !MMKVUtil.isGroupMsgTop(it.id) }
            roomListAdapter.notifyDataSetChanged()
        }, 500)
    }

    override fun setListener() {
        // Closing the sign-in sheet calls onResume to apply the status bar style again.
        mBinding.tvLogin.setOnClickListener {
            val fragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("chat")
            fragment.setOnDismissListener(DialogInterface.OnDismissListener { onLoginDialogDismiss(this, it) })
            fragment.show(childFragmentManager, "chat")
        }
        // The refresh spinner is stopped when roomListModel emits or the retries run out.
        mBinding.refreshLayout.setOnRefreshListener {
            createSocketConnAndSync()
        }
        // Does nothing unless the last failure was Canceled.
        mBinding.tvReconnect.setOnDebouncedClickListener {
            if (isConnectFailed) {
                WebSocketManager.reconnect()
                mBinding.loadingView.visible(true)
            }
        }
    }

    override fun setView() {
        // Clears the list before loading the cache, so the items added in initData are not added
        // twice.
        var list = ChatMessageSharedPreferencesHelper(requireContext()).chatItemList
        if (null != list) {
            chatItems.clear()
            chatItems.addAll(list)
            chatItems.sortBy { !MMKVUtil.isGroupMsgTop(it.id) }
            mBinding.recyclerView.visibility = View.VISIBLE
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // roomListAdapter is lateinit and is assigned only in initData.
        mBinding.recyclerView.adapter = roomListAdapter
    }

    private fun showMineLoginSheet() {
        val fragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        fragment.setOnDismissListener(DialogInterface.OnDismissListener {
            // Calls onResume directly, only to restore the transparent status bar after the sheet
            // closes.
            onResume()
        })
        fragment.show(childFragmentManager, "mineFrgment2")
    }

    override fun onResume() {
        super.onResume()
        // Uses ImmersionBar to make the status bar transparent each time the fragment resumes.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
    }

    companion object {
        @JvmStatic
        fun onDialogDismissedResume(fragment: RoomListFragment, dialog: DialogInterface) = fragment.onResume()

        @JvmStatic
        fun onLoginDialogDismiss(fragment: RoomListFragment, dialog: DialogInterface) {
            Log.e("test_login", "dismiss dialog")
            fragment.onResume()
        }
    }

    inner class RoomChatAdapter(mData: MutableList<ChatItem>) :
        BaseQuickAdapter<ChatItem, BaseViewHolder>(R.layout.adapter_chatroom_list, mData) {
        override fun convert(holder: BaseViewHolder, item: ChatItem) {
            bindItem(holder, item)
        }

        /**
         * Shows the avatar, or a default image when it is null or blank, then the name, a preview
         * line and the time.
         */
        protected fun bindItem(holder: BaseViewHolder, item: ChatItem) {
            val icon = holder.getView<ImageView>(R.id.iconImg)
            if (item.avatar.isNullOrBlank()) {
                GlideUtil.loadOval(context, icon, R.drawable.ic_default_big, 360)
            } else {
                GlideUtil.loadOval(context, icon, item.avatar, 360)
            }
            holder.setText(R.id.titleTv, item.name)
            try {
                var lastMsg: String? = null
                // The preview follows an order of checks. A muted room shows a fixed
                // do-not-disturb notice. If the latest text is empty, the room's notification is
                // shown with a prefix, or nothing. Otherwise the latest text is shown.
                if (MMKVUtil.isGroupMsgImmunity(item.id)) {
                    lastMsg = "您已开启消息免扰！！！"
                    holder.setText(R.id.lastMsgTv, lastMsg)
                } else if (TextUtils.isEmpty(item.latest_message.content.text)) {
                    val notification = item.extend.notification
                    if (!TextUtils.isEmpty(notification)) {
                        lastMsg = "通知:$notification"
                        holder.setText(R.id.lastMsgTv, lastMsg)
                    } else {
                        holder.setText(R.id.lastMsgTv, "")
                    }
                } else {
                    // Replaces the "#nickname#" placeholder in the text with the sender's
                    // nickname.
                    lastMsg = item.latest_message.content.text?.replace("#nickname#", item.latest_message.user.nickname)
                    holder.setText(R.id.lastMsgTv, lastMsg)
                }
            } catch (e: Exception) {
                holder.setText(R.id.lastMsgTv, "")
            }
            try {
                // If parsing throws, tvTime keeps whatever text it already had.
                val formatTime = DateUtils.parseDateformatForTimeLineHHmm(item.latest_message.send_time)
                holder.setText(R.id.tvTime, formatTime)
            } catch (e: Exception) {

            }
            // The time is shown only for rooms whose type is "group".
            holder.setGone(R.id.tvTime, item.type != "group")
        }
    }

}
