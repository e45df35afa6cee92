/*
 * Runs a group chat screen: it shows the messages cached by ChatMessageSharedPreferencesHelper at
 * once, joins the group through WebSocketManager on every resume, and rebuilds the list from the
 * join reply. LiveEventBus push events then keep the list current as messages arrive, are echoed
 * back, get deleted, and as mute, setting, name and online-count updates come in. messageList is
 * the one backing list that MAdapter, the scroll listener and every handler read or change;
 * initMessagesView swaps it and builds a new adapter, so handlers that touch msgAdapter need that
 * call to have run first. The bottom bar is recomputed from isMuted, isAdmin and the stored leave
 * flag through setBottomBarState. Outgoing text goes straight to wrapMessageAndSend, while images
 * and voice are uploaded through the view model, whose URL LiveData then triggers the send.
 */
package com.privetia.app.ui.chatroom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.BaseApp
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.ext.appContext
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.countDownCoroutines
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.privetia.app.R
import com.privetia.app.databinding.FragmentChatroomBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.ext.visible
import com.privetia.app.im.IMConstants
import com.privetia.app.im.bean.FetchType
import com.privetia.app.im.bean.MessageContentType
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.im.bean.TargetType
import com.privetia.app.im.db.bean.Message
import com.privetia.app.model.ChatMessageBean
import com.privetia.app.model.ChatMsgContent
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.MsgUser
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.model.SettingPushBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.model.UserJoinedGroupBean
import com.privetia.app.model.UserMutedBean
import com.privetia.app.model.ViewMessage
import com.privetia.app.network.WebSocketManager
import com.privetia.app.network.WsManager
import com.privetia.app.ui.chatroom.voicepk.FileTypeTest
import com.privetia.app.utils.ChatMessageSharedPreferencesHelper
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.GlideEngine
import com.privetia.app.utils.MainThreadHelper
import com.privetia.app.utils.OnClickLimitListener
import com.privetia.app.utils.UIUtil
import com.privetia.app.utils.VerticalSpaceItemDecoration
import com.privetia.app.utils.getColor
import com.privetia.app.videolist.ToastUtils
import com.privetia.app.viewmodel.ChatRoomModel
import com.privetia.app.widget.AutoHidePanelRecyclerView
import com.privetia.app.widget.dialog.AnnouncementDialog
import com.privetia.app.widget.dialog.ChooseBlockTimeDialog
import com.privetia.app.widget.dialog.CustomBubbleAttachPopup
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.Job
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Chat Fragment
 */
class ChatFragment : BaseFragment<ChatRoomModel, FragmentChatroomBinding>() {

    /**
     * Built once in setUpPanel and stays null until onActivityCreated; updateGroupExtendUi only
     * resets it when it exists.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Taken from i_is_admin in the join reply and re-read on every setting update; when true, the
     * mute handlers keep the bar at BOTTOM_STATE_NORMAL even if isMuted is true.
     */
    private var isAdmin = false
    /**
     * Set from the join reply, overwritten with everyone_mute on setting updates, OR-ed with true
     * by mute and ban events for the current user, and cleared only by an unmute event naming the
     * current user.
     */
    private var isMuted = false
    private var annountMentIsHidden = false
    /**
     * Becomes true only after a join reply with data; until then the item child click and
     * long-click listeners return at once.
     */
    var hasSignInRoom = false
    /**
     * Reassigned, not only mutated, by initMessagesView and MAdapter.deleteMsg; both hand the new
     * list to the adapter, so the fragment and adapter keep sharing one list object.
     */
    var messageList: MutableList<ServerPushNewMessage> = mutableListOf()
    /**
     * Text handed to AnnouncementDialog; updateNoticePanel overwrites it only when the group
     * notification is non-empty, so an emptied notice leaves the previous text here.
     */
    private var announcement: String = ""
    val messageCache: MutableMap<Long, Message> = LinkedHashMap()
    /**
     * Maps message_id to list index; rebuilt only in initMessagesView, so messages appended or
     * deleted later are not reflected until the next rebuild.
     */
    val seqMapPosition: MutableMap<Long, Int> = LinkedHashMap()
    /**
     * Window in milliseconds during which the sync tips stay visible; scheduleSyncTipsHide
     * measures it from startLoading_time.
     */
    val SHOWLOADING_TIME = 10000
    /**
     * Reset in initData, so the 10,000 ms sync-tip window counts from data setup, not from
     * fragment construction.
     */
    var startLoading_time: Long = System.currentTimeMillis()
    /**
     * SYNC_UP while an upward history fetch is pending; the _messageResult, _addMoreMessageResult
     * and _addLatestMessageResult observers put it back to SYNC_NONE.
     */
    var updateFlag: Int = IMConstants.SYNC_NONE
    /**
     * Read only by refreshConnectStatusViews, which derives the status label and room-count
     * visibility from it.
     */
    private var connectStatus = WSConnectStatus.Connecting
    /**
     * Holds the last return value of WebSocketManager.reconnect(); while true, the next
     * roomListModel emission reloads the cached list and rejoins the group.
     */
    private var inReconnect = false
    /**
     * Both colours are resolved once, when the fragment is constructed, and reused for every bound
     * message row.
     */
    var msgFontColor: Int =
        getColor("KEY_MAIN_Title_color")
    var timelineFontColor: Int =
        getColor("KEY_ChatFrag_Timeline_color")
    var needShowRefreshToast = false
    /**
     * Per-category timestamps for the throttle in wrapMessageAndSend; each is updated only when a
     * send of that category is accepted.
     */
    private var lastImageSendTime: Long = 0L
    private var lastVoiceSendTime: Long = 0L
    /**
     * sendTextMessage also reads this value to decide whether to show the local echo, using the
     * same 3,000 ms window.
     */
    private var lastTextSendTime: Long = 0L
    /**
     * Assigned in getRootLayout, so it must not be read before the view is inflated.
     */
    lateinit var msgRecyclerView: AutoHidePanelRecyclerView
    var isHiddenToUser: Boolean = false
    var clickedViewMessage: ViewMessage? = null
    /**
     * Passed into AnnouncementDialog; the observer added in showAnnouncementDialog hides the
     * notice panel once it carries true.
     */
    val announceDialogClosed: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Replaced by each showLockupUserDialog call; the blockUserResp observer dismisses it if it is
     * still showing.
     */
    var blockUserDialog: Dialog? = null
    /**
     * Set to true only in the admin branch of BOTTOM_STATE_ROOM_BLOCKED and never cleared in this
     * class.
     */
    var isBlockAll = false
    /**
     * Created on first access; the refresh icon click starts it, and onRefreshSuccess or
     * resetRefreshAnimation clears it.
     */
    private val refreshAnim: RotateAnimation by lazy { RotateAnimation(0f, 360f) }
    /**
     * Looked up from the application context at construction; the safe cast leaves it null if the
     * service is not an InputMethodManager.
     */
    val imm =
        BaseApp.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Adapter layout position of the voice item now playing, or -1 when none; handleVoiceItemClick
     * compares it with the tapped position to toggle playback.
     */
    internal var voicePlayingItem: Int = -1
    /**
     * Animation of the voice item started most recently; playVoice stops it when a new clip
     * interrupts one that is still playing.
     */
    private var lastVoiceAni: AnimationDrawable? = null
    /**
     * Built by initMessagesView; every handler that calls msgAdapter throws if it runs before the
     * first call.
     */
    internal lateinit var msgAdapter: MAdapter
    internal lateinit var chatItem: JoinChatGroupMsg
    /**
     * Reconnect countdown; cancelled before a new one starts and by any status update that does
     * not ask for a reconnect.
     */
    private var countDownJob: Job? = null
    /**
     * Passed with every outgoing text or reply and set back to 0 after each send and when the
     * reply bar is closed.
     */
    var linkseq: Long = 0L
    var atUserId: Int = 0

    /**
     * ReconnectTime is the countdown length handed to countDownCoroutines; a reconnect is tried on
     * each tick whose remaining count divides evenly by ReconnectTimeFrequency, so with 120 and 10
     * that is at 120, 110, …, 10, and 0 ends in failure.
     */
    companion object {
        const val ReconnectTime = 120
        const val ReconnectTimeFrequency = 10

        /**
         * Every later lookup reads these two keys with an empty-string default, so a fragment made
         * without this factory joins and caches under the group id "".
         */
        fun newInstance(groupId: String, groupName: String): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putString("groupName", groupName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bd = FragmentChatroomBinding.inflate(inflater, container, false)
        mBinding = bd
        // Must come after mBinding is assigned, because refreshConnectStatusViews reads the
        // binding; with needReConnect false this shows "connecting" and only cancels any
        // countdown.
        updateChatRoomConnectStatus(status = WSConnectStatus.Connecting, needReConnect = false)
        val manager = LinearLayoutManager(context)
        // The list is laid out from the bottom, so a short chat sits against the input bar like a
        // message thread.
        manager.stackFromEnd = true
        msgRecyclerView = mBinding.messageListView
        msgRecyclerView.layoutManager = manager
        val decoration = VerticalSpaceItemDecoration(0)
        msgRecyclerView.addItemDecoration(decoration)
        msgRecyclerView.itemAnimator = DefaultItemAnimator()
        bd.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        bd.viewTopLine.alpha = 0.5f
        // A pull-to-refresh empties the visible list and leaves and rejoins the group; the join
        // reply then rebuilds the list and ends the refresh spinner.
        bd.refreshLayout.setOnRefreshListener {
            Log.e("test_chat", "refresh")
            val id = arguments?.getString("groupId", "") ?: ""
            bd.noticePanel.visibility = View.GONE
            messageList.clear()
            // The pull can fire before any message set has been shown, when the lateinit adapter
            // does not exist yet.
            if (::msgAdapter.isInitialized) msgAdapter.notifyDataSetChanged()
            WebSocketManager.leaveChatGroup(id)
            WebSocketManager.joinChatGroup(id)
        }
        return bd.root
    }

    /**
     * Called before the socket is set up, so the sync-tip timer starts here; the view model is
     * handed over before WsManager.init so pushes received during init have a target.
     */
    override fun initData() {
        startLoading_time = System.currentTimeMillis()
        // The live room over TCP (room 1) syncs into this screen's model (_messageResult and the rest).
        WsManager.chatRoomModel = mViewModel
        WsManager.init()
    }

    override fun lazyLoadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The panel helper attaches to views from the binding, so it is set up only once the view
     * exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpPanel()
    }

    /**
     * Joining on every resume means returning to the screen always produces a fresh join reply,
     * which replaces the cached list.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.color_161619).init()
        val groupId = arguments?.getString("groupId", "") ?: ""
        WebSocketManager.joinChatGroup(groupId)
        Log.e("xxxx", "OnResume==>GroupID=$groupId")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHiddenToUser = hidden
    }

    /**
     * Leaves the group and closes the socket before releasing the shared MediaPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebSocketManager.leaveChatGroup(arguments?.getString("groupId", "") ?: "")
        WsManager.closeSocket()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    /**
     * ivVoice.tag holds the input mode: 1 shows the text field, 2 shows the record button;
     * setListener and the panel click listener switch between them.
     */
    override fun setView() {
        mBinding.ivVoice.tag = 1
        // An alpha of 0.2 marks the refresh and settings icons as disabled; their click handlers
        // act only at alpha 1, which a successful join sets.
        mBinding.refreshicon.alpha = 0.2f
        mBinding.ivGroupSetting.alpha = 0.2f
        mBinding.titletv.text = "#" + (arguments?.getString("groupName", "") ?: "")
        mBinding.tvRoomCount.text = ""
        refreshBottomBarForLogin()
        mBinding.titletv.setTextColor(getColor("KEY_MAIN_Title_color"))
        mBinding.onlinecount.setTextColor(getColor("KEY_MAIN_Title_color"))
        mBinding.editdiv.setBackgroundColor(getColor("KEY_MAIN_BG"))
        mBinding.noticetv.setTextColor(getColor("KEY_MAIN_Title_color"))

        // Once scrolling stops, counts the rows below the first visible one; for example, with 50
        // messages and row 35 first visible the count is 15, so the jump button appears, while row
        // 42 gives 8 and hides it.
        msgRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        msgRecyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val cnt = messageList.size - lastVisibleItemPosition
                    // The button is only turned on from INVISIBLE, so the GONE set by
                    // BOTTOM_STATE_UNLOGIN is not undone by scrolling.
                    if (cnt > 10 && mBinding.backmsgButton.visibility == View.INVISIBLE) {
                        mBinding.backmsgButton.visibility = View.VISIBLE
                    } else if (cnt <= 10) {
                        mBinding.backmsgButton.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // The cached copy is shown at once, before the join reply arrives and replaces it.
        val id = arguments?.getString("groupId", "") ?: ""
        val cacheHelper =
            ChatMessageSharedPreferencesHelper(requireContext())
        val cachedData = cacheHelper.getGroupData(id)
        messageList.clear()
        if (cachedData != null) {
            if (cachedData.messages != null) {
                messageList.addAll(cachedData.messages)
                messageList.forEach {
                    Log.e("cache_data==>", it.type.toString())
                    Log.e("cache_data1==>", it.content.toString())
                }
                initMessagesView(messageList)
            }
        }
        updateUnreadBadge()
        setUpAudioRecord()
    }

    override fun createObserver() {
        //监听 群发送消息  ---> 重连的情况下收到新消息的列表
        WebSocketManager.roomListModel.observe(this) {
            // The flag is cleared first, so later emissions while already reconnected do not
            // reload the list again.
            if (inReconnect) {
                inReconnect = false
                val groupId = this.arguments?.getString("groupId", "") ?: ""
                //处理消息显示
                val cacheHelper =
                    ChatMessageSharedPreferencesHelper(requireContext())
                val cachedData = cacheHelper.getGroupData(groupId)
                messageList.clear()
                // A missing cache entry leaves the list empty until the rejoin repopulates it.
                Log.e("chat_data==>", cachedData?.messages?.size.toString())
                cachedData?.messages?.let { messageList.addAll(it) }
                initMessagesView(messageList)
                // Leaving and then rejoining makes the server send a new join reply, which
                // rebuilds the list from its data.
                WebSocketManager.leaveChatGroup(groupId)
                WebSocketManager.joinChatGroup(groupId)
            }
        }
        //监听 加入群组
        LiveEventBus.get(MsgResponseType.JOIN_CHAT_GROUP.respType, RoomListBean::class.java)
            .observe(this) {
                // Every observer below is bound to this fragment's lifecycle, so events are
                // handled only while it is at least started.
                handleJoinGroupResult(it)
            }

        //监听 获取群历史消息
        LiveEventBus.get(MsgResponseType.GET_CHAT_MESSAGES.respType, RoomListBean::class.java)
            .observe(this) {
                handleMessagesLoaded(it)
            }

        //监听 发送 群消息
        LiveEventBus.get(MsgResponseType.SEND_CHAT_MESSAGE.respType, RoomListBean::class.java)
            .observe(this) {
                handleSendChatResponse(it)
            }

        // Pushed messages from any group arrive here; handleJoinGroupMessage filters them by
        // target_id.
        LiveEventBus.get(MsgResponseType.SERVER_PUSH_NEW_MESSAGE.respType, RoomListBean::class.java)
            .observe(this) {
                //根据当前的群组ID，将数据加入到缓存
                handleJoinGroupMessage(it)
            }

        //收到 离开群组的通知
        WebSocketManager.leaveChatGroupModel.observe(this) {
            // true means the user has left the group: the bar switches to the sign-in button and
            // the settings icon dims, which also disables onGroupSettingClick.
            setBottomBarState(if (it) ChatBottomStatus.BOTTOM_STATE_SIGNFAI else ChatBottomStatus.BOTTOM_STATE_NORMAL)
            mBinding.ivGroupSetting.alpha = if (it) 0.2f else 1.0f
        }

        //群组更新事件
        LiveEventBus.get(
            MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType,
            RoomListBean::class.java
        ).observe(this) {
            handleGroupSettingUpdate(it)
        }
        //群名称更新事件
        LiveEventBus.get(
            "UPDATE_GROUP_NAME_SUCCESS",
            UpdateGroupNameBean::class.java
        ).observe(this) {
            applyGroupName(it)
        }
        //用户进入事件
        LiveEventBus.get(
            MsgResponseType.GROUP_EVENT_USER_JOINED.respType,
            RoomListBean::class.java
        ).observe(this) {
            handleOnlineCount(it)
        }

        mViewModel.blockUserResp.observe(this) {
            // Any emission closes the open lockup dialog, whatever the response contains.
            if (blockUserDialog != null && blockUserDialog!!.isShowing) {
                blockUserDialog!!.dismiss()
            }
        }

        mViewModel.imageMessageUrl.observe(this) {
            // Fires once the view model has an uploaded image URL; a file size of 0 or less is
            // sent as 1000, and the width and height are always sent as 100.
            if (it != null && !TextUtils.isEmpty(it)) {
                var fileSize = mViewModel.imgFileSize
                if (fileSize <= 0) {
                    fileSize = 1000
                }
                val content = ChatMsgContent(url = it, width = 100, height = 100, fileSize = fileSize)
                val linkseq = 0L
                val clientId = System.currentTimeMillis().toString()
                // The clientId is the current time in milliseconds; if an image was sent within
                // the last 6,000 ms, wrapMessageAndSend drops this one with a toast.
                wrapMessageAndSend(MessageContentType.IMAGE, content, linkseq, clientId)
                GlideUtil.loadUrlOnly(context, it)
            }
        }

        mViewModel.audioMessageUrl.observe(this) {
            // Same flow as images: a size of 0 or less becomes 1000 and a duration of 0 or less
            // becomes 30.
            if (it != null && !TextUtils.isEmpty(it)) {
                Log.d("666debug", "audio upload success -> url = $it")
                var fileSize = mViewModel.audioFileSize
                if (fileSize <= 0) {
                    fileSize = 1000
                }
                var duration = mViewModel.audioFileLength
                if (duration <= 0) {
                    duration = 30
                }
                val content = ChatMsgContent(url = it, duration = duration, fileSize = fileSize)
                val linkseq = 0L
                val clientId = System.currentTimeMillis().toString()
                wrapMessageAndSend(MessageContentType.VOICE, content, linkseq, clientId)
            }
        }

        //禁言事件
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_USER_MUTED.respType, RoomListBean::class.java)
            .observe(this) {
                handleUserMuted(it)
            }
        //解除禁言事件
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_USER_UNMUTED.respType, RoomListBean::class.java)
            .observe(this) {
                handleUserUnmuted(it)
            }
        //封禁用户事件
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_USER_BANNED.respType, RoomListBean::class.java)
            .observe(this) {
                handleMuteStatusChanged(it)
            }

        LiveEventBus.get(
            MsgResponseType.GROUP_EVENT_USER_DELETE_MESSAGE.respType,
            RoomListBean::class.java
        ).observe(this) {
            handleMessageDeleted(it)
        }

        // Ends an upward history fetch: the loading header is hidden and up-fetch is switched off,
        // so no further scrolling to the top starts another fetch.
        mViewModel._messageResult.observe(this) { msgs ->
            if (updateFlag == IMConstants.SYNC_UP) {
                msgAdapter.upFetchModule.isUpFetching = false
                msgAdapter.upFetchModule.isUpFetchEnable = false
                msgAdapter.headerLayout?.setVisibility(View.GONE)
            }
            updateFlag = IMConstants.SYNC_NONE
        }

        mViewModel._addMoreMessageResult.observe(this) {
            msgAdapter.upFetchModule.isUpFetching = false
            updateFlag = IMConstants.SYNC_NONE
        }

        // A non-empty result shows the jump button and sets the unread count to the number of new
        // messages; a null result leaves updateFlag unchanged.
        mViewModel._addLatestMessageResult.observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    mBinding.backmsgButton.visibility = View.VISIBLE
                    mViewModel.unreadMsgCount.value = (it.size)
                }
                updateFlag = IMConstants.SYNC_NONE
            }
        }

        LiveEventBus.get(
            MsgResponseType.SEND_CHAT_MESSAGE_ERROR.respType,
            RoomListBean::class.java
        ).observe(this) {
            showToastFromBean(it)
        }

        // Runs last, after every observer is registered, and hides the sync tips at 10,000 ms
        // after startLoading_time.
        scheduleSyncTipsHide()
    }

    private fun handleJoinGroupMessage(res: RoomListBean<*>) {
        // The cast throws if this event carries any other data type; no handler here catches it.
        val msg = res.data as ServerPushNewMessage
        Log.e("Join_group==>", "2===>")
        // A message containing the fixed notice-change text only refreshes the notice panel and is
        // never added to the list or the cache.
        if (msg.content.text != null && msg.content.text!!.contains("管理员修改了群通知")) {
            updateNoticePanel()
        } else {
            // If the last row is a system line (SYSTEM_MSG_TEXT) or carries the same message_id as
            // the incoming message, it is dropped before appending. Both checks test the same item,
            // and a second remove of an item already removed does nothing.
            if (messageList.size > 0) {
                val item = messageList[messageList.size - 1]
                if (item.itemType == ViewMessage.SYSTEM_MSG_TEXT) {
                    messageList.remove(item)
                }
                if (item.message_id == msg.message_id) {
                    messageList.remove(item)
                }
            }
            //判断当前消息Group_Id是不是当前群ID
            val groupId = arguments?.getString("groupId", "") ?: ""
            // Only messages whose target_id equals this fragment's groupId are appended and
            // written to the cache; others are dropped here.
            if (msg.target_id == groupId) {
                messageList.add(msg)
                //需要把最新的消息回写到缓存
                val cacheHelper =
                    ChatMessageSharedPreferencesHelper(requireContext())
                val id = arguments?.getString("groupId", "") ?: ""
                cacheHelper.saveOrUpdateGroupByNewMessage(id, msg)
                Log.e("Save_Cache==>", "4===>")
                // The whole list is redrawn, and the view is not scrolled; only the sender's own
                // echoes scroll to the bottom.
                msgAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取发送后的消息
     */
    private fun handleSendChatResponse(it: RoomListBean<*>) {
        // Any exception in the body, including a failed cast of it.data, is logged and swallowed,
        // leaving messageList as it was at that point.
        try {
            Log.e("test_chat", "response type = ${MsgResponseType.SEND_CHAT_MESSAGE.respType}")
            val msg = it.data as ServerPushNewMessage
            if (msg.content.text != null && msg.content.text!!.contains("管理员修改了群通知")) {
                updateNoticePanel()
            } else {
                if (messageList.size > 0) {
                    val item = messageList[messageList.size - 1]
                    if (item.itemType == ViewMessage.SYSTEM_MSG_TEXT) {
                        messageList.remove(item)
                    }
                    if (item.message_id == msg.message_id) {
                        messageList.remove(item)
                    }
                }
                // Text and reply echoes search from the top, so the earliest entry with identical
                // text is replaced; for example, a local "hi" with message_id 0 is swapped for the
                // server copy carrying the real id.
                if (msg.user.id == MMKVUtil.getUserId()) {
                    if ((msg.type == "text") || (msg.type == "reply")) {
                        // Own text and reply messages replace the first local echo with the same
                        // text; images and audio are matched by url instead. If nothing matches,
                        // the server copy is appended instead.
                        val relacePosition = messageList.indexOfFirst { x ->
                            x.content.text.equals(
                                msg.content.text,
                                ignoreCase = false
                            )
                        }
                        if (relacePosition >= 0) messageList[relacePosition] = msg else messageList.add(msg)
                    } else if ((msg.type == "image") || (msg.type == "audio")) {
                        val relacePosition = messageList.indexOfFirst { x ->
                            x.content.url.equals(
                                msg.content.url,
                                ignoreCase = false
                            )
                        }
                        if (relacePosition >= 0) messageList[relacePosition] = msg else messageList.add(msg)
                    } else {
                        messageList.add(msg)
                    }
                } else {
                    messageList.add(msg)
                }

                //需要把最新的消息回写到缓存
                if (msg.from != "system") {
                    val cacheHelper =
                        ChatMessageSharedPreferencesHelper(requireContext())
                    val id = arguments?.getString("groupId", "") ?: ""
                    cacheHelper.saveOrUpdateGroupByNewMessage(id, msg)
                }
                // Only the sender's own messages force a scroll; others arrive without moving the
                // view.
                if (msg.user.id == MMKVUtil.getUserId()) {
                    scrollToBottom()
                }
                msgAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e("test_chat", "send response handling failed", e)
        }
    }

    /**
     * Each call shows a new dialog and adds another observer on announceDialogClosed for this
     * fragment's lifecycle.
     */
    private fun showAnnouncementDialog() {
        AnnouncementDialog(requireContext(), announcement, announceDialogClosed).show()
        announceDialogClosed.observe(this) {
            if (it != null && it) {
                mBinding.noticePanel.visibility = View.GONE
                annountMentIsHidden = true
            }
        }
    }

    /**
     * Every join reply, including an error, marks the room connected and enables the refresh icon
     * before the error code is checked.
     */
    private fun handleJoinGroupResult(it: RoomListBean<*>) {
        //加入群组后，收到消息回报
        updateChatRoomConnectStatus(WSConnectStatus.ConnectSuccess, false)
        mBinding.refreshicon.alpha = 1f
        Log.e("Join_group==>", "4===>")
        Log.e("Join_group_Error==>", it.errorCode.toString())
        // An errorCode of 3002 skips all list and state updates; the sync tips and refresh spinner
        // are still cleared at the end.
        if (it.errorCode == 3002) {

        } else if (it.data != null) {
            mBinding.ivGroupSetting.alpha = 1f
            // chatItem is lateinit and only assigned here. Handlers that read it (setting updates,
            // renames, online count, head-image click, the muted bottom-bar states,
            // notice panel) throw if they run before a successful join.
            chatItem = it.data as JoinChatGroupMsg
            hasSignInRoom = true
            mBinding.tvRoomCount.text = "${chatItem.online_num}人在线"
            // The cache for the group is cleared and rewritten from the join reply, so the cache
            // always starts from the server's latest snapshot after a join.
            messageList.clear()
            ChatMessageSharedPreferencesHelper(requireContext()).clearGroupCache(chatItem.group_info.id)
            ChatMessageSharedPreferencesHelper(requireContext()).saveGroupData(
                chatItem.group_info.id,
                chatItem
            )
            Log.e("Save_Cache==>", "1===>")
            // initMessagesView makes chatItem.messages itself the backing list, so later list
            // changes also change chatItem.messages.
            initMessagesView(chatItem.messages)
            updateNoticePanel()
            updateGroupExtendUi()
            isMuted = chatItem.i_mute.status
            isAdmin = chatItem.i_is_admin
            Log.e("isAdmin==>", "$isAdmin")
            // Bar choice: a personal mute gives NORMAL for admins, SIGNFAI if the user left the
            // group, else BLOCKED; everyone_mute checks the leave flag before admin, giving
            // SIGNFAI, NORMAL or ROOM_BLOCKED; with no mute, SIGNFAI if the user left, else
            // NORMAL.
            if (isMuted) { //if admin, do not block
                if (isAdmin) {
                    setBottomBarState(ChatBottomStatus.BOTTOM_STATE_NORMAL)
                } else {
                    if (MMKVUtil.isLeaveChatGroup(chatItem.group_info.id)) {
                        setBottomBarState(ChatBottomStatus.BOTTOM_STATE_SIGNFAI)
                    } else {
                        setBottomBarState(ChatBottomStatus.BOTTOM_STATE_BLOCKED)
                    }
                }
            } else {
                if (chatItem.group_info.extend.everyone_mute) {
                    // With everyone_mute, isMuted becomes true even though the personal mute
                    // status was false.
                    isMuted = chatItem.group_info.extend.everyone_mute
                    if (MMKVUtil.isLeaveChatGroup(chatItem.group_info.id)) {
                        setBottomBarState(ChatBottomStatus.BOTTOM_STATE_SIGNFAI)
                    } else {
                        if (isAdmin) {
                            setBottomBarState(ChatBottomStatus.BOTTOM_STATE_NORMAL)
                        } else {
                            setBottomBarState(ChatBottomStatus.BOTTOM_STATE_ROOM_BLOCKED)
                        }
                    }
                } else {
                    //用户已经在当前群组退出了，则显示signin / new message
                    if (MMKVUtil.isLeaveChatGroup(chatItem.group_info.id)) {
                        setBottomBarState(ChatBottomStatus.BOTTOM_STATE_SIGNFAI)
                    } else {
                        setBottomBarState(ChatBottomStatus.BOTTOM_STATE_NORMAL)
                    }
                }
            }
        }
        //hide sync tips after get history messages
        mBinding.messageSyncTips.visibility = View.GONE
        mBinding.refreshLayout.isRefreshing = false
    }

    private fun handleMessagesLoaded(it: RoomListBean<*>) {
        // After 600 ms the refresh animation is cleared and the status set to connected, so a
        // history reply also ends a pending reconnect countdown.
        mBinding.refreshicon.postDelayed({
            onRefreshSuccess()
        }, 600)
        //hide sync tips after get history messages
        mBinding.messageSyncTips.visibility = View.GONE
        mBinding.refreshLayout.isRefreshing = false
        val chatMessageBean = it.data as ChatMessageBean
        Log.e("Join_group==>", "1===>")
        Log.e("test_chat", "page = ${chatMessageBean.page}")
        // Page 1 is appended after the current rows; any other page is older history and is
        // inserted at index 0 in the order the server sent it.
        if (chatMessageBean.page == 1) {
            messageList.addAll(chatMessageBean.list)
            Log.e("Save_Cache==>", "2===>page")
        } else {
            Log.e("Save_Cache==>", "2===>page1")
            messageList.addAll(0, chatMessageBean.list)
        }
        //需要把最新的消息回写到缓存
        val id = arguments?.getString("groupId", "") ?: ""
        // Only this page's list is passed to the cache, not the whole messageList.
        ChatMessageSharedPreferencesHelper(requireContext()).saveOrUpdateGroupData(
            id,
            chatMessageBean.list
        )
        Log.e("Save_Cache==>", "2===>${chatMessageBean.page}")
        msgAdapter.notifyDataSetChanged()
        // Always scrolls to the bottom, even after prepending an older page.
        scrollToBottom()
    }

    private fun handleMessageDeleted(it: RoomListBean<*>) {
        val data = it.data
        if (data != null) {
            val msg = data as ServerPushNewMessage
            val msgId = msg.message_id
            //将数据从缓存移除掉
            val cacheHelper =
                ChatMessageSharedPreferencesHelper(requireContext())
            val id = arguments?.getString("groupId", "") ?: ""
            // The cache removes by the id as a string, while the adapter removes by the numeric
            // id; both must refer to the same message_id.
            cacheHelper.deleteMessageById(id, msgId.toString())
            Log.e("Save_Cache==>", "5===>")
            // deleteMsg replaces messageList with a filtered copy and rebinds the adapter to it.
            msgAdapter.deleteMsg(msgId)
        }
    }

    private fun handleGroupSettingUpdate(it: RoomListBean<*>) {
        // Needs chatItem from a prior successful join; the pushed setting object replaces the
        // whole extend block.
        chatItem.group_info.extend = (it.data as SettingPushBean).setting
        updateNoticePanel()
        updateGroupExtendUi()
        // isMuted becomes exactly everyone_mute here, so a personal mute set earlier is not kept
        // through a setting update.
        isMuted = chatItem.group_info.extend.everyone_mute
        isAdmin = chatItem.i_is_admin
        setBottomBarState(
            if (isMuted && !isAdmin) ChatBottomStatus.BOTTOM_STATE_ROOM_BLOCKED
            else ChatBottomStatus.BOTTOM_STATE_NORMAL
        )
    }

    private fun applyGroupName(it: UpdateGroupNameBean) {
        // The title is set to the bare name, without the "#" prefix that setView adds.
        chatItem.group_info.name = it.name
        mBinding.titletv.text = chatItem.group_info.name
    }

    private fun handleOnlineCount(it: RoomListBean<*>) {
        val joinedBean = it.data as UserJoinedGroupBean
        // The count is stored on chatItem as well as shown, so it is included when chatItem is
        // serialized for the settings screen.
        chatItem.online_num = joinedBean.online_num
        mBinding.tvRoomCount.text = "${joinedBean.online_num}人在线"
    }

    private fun handleUserMuted(it: RoomListBean<*>) {
        Log.e("xxxx", "Event_User_Muted=>${it.data}")
        if (it.data != null) {
            val mutedBean = it.data as UserMutedBean
            // A mute for another user leaves isMuted unchanged but still reapplies the bar; for
            // example, an admin who is muted stays at BOTTOM_STATE_NORMAL.
            val isCurrentUserMuted = mutedBean.user_id == MMKVUtil.getUserId()
            isMuted = isMuted || isCurrentUserMuted
            Log.e("IsBlockUser==>", mutedBean.user_id.toString())
            Log.e("IsBlock==>", "$isMuted")
            //if admin, not block
            setBottomBarState(
                if (isMuted && !isAdmin) ChatBottomStatus.BOTTOM_STATE_BLOCKED else ChatBottomStatus.BOTTOM_STATE_NORMAL
            )
        }
    }

    private fun handleUserUnmuted(it: RoomListBean<*>) {
        Log.e("xxxx", "Event_User_UnMuted=>${it.data}")
        if (it.data != null) {
            val isCurrentUserMuted = (it.data as UserMutedBean).user_id == MMKVUtil.getUserId()
            // Only an unmute naming the current user clears the flag; while everyone_mute keeps
            // isMuted true, the bar is left as it is.
            if (isCurrentUserMuted) isMuted = false
            if (isCurrentUserMuted && isAdmin) {

            }
            // Also runs for another user's unmute when the current user is not muted, reapplying
            // NORMAL.
            if (!isMuted) setBottomBarState(ChatBottomStatus.BOTTOM_STATE_NORMAL)
        }
    }

    private fun handleMuteStatusChanged(it: RoomListBean<*>?) {
        // Handles the ban event exactly like a mute: a ban for the current user sets isMuted, and
        // any ban reapplies the bar.
        if (it?.data != null) { //if admin, do not block
            val isCurrentUserMuted = (it.data as UserMutedBean).user_id == MMKVUtil.getUserId()
            isMuted = isMuted || isCurrentUserMuted
            setBottomBarState(
                if (isMuted && !isAdmin) ChatBottomStatus.BOTTOM_STATE_BLOCKED else ChatBottomStatus.BOTTOM_STATE_NORMAL
            )
        }
    }

    /**
     * 弹出Dialog预览大图
     *
     * @param imageUrl 大图地址
     */
    private fun showBigImageDialog(imageUrl: String) {
        // Shows the image full screen on a fully dimmed, transparent window; tapping the image
        // cancels the dialog.
        val dialog = Dialog(requireContext())
        val picView = ImageView(requireContext())
        GlideUtil.loadUrl(requireContext(), picView, imageUrl)
        dialog.setContentView(picView)
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(1.0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val attrs = window.attributes
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()
        picView.setOnClickListener { dialog.cancel() }
    }

    /**
     * 选择具体的封禁时间
     */
    private fun showLockupTimeSlectorDialog(
        blockedUserId: String,
        callback: () -> Unit
    ) {
        // Nothing is shown when the group id is null; the dialog gets the blocked user's id and
        // the group id, and calls back through the passed lambda.
        chatItem.group_info?.id?.let {
            ChooseBlockTimeDialog(
                requireContext(), blockedUserId,
                it
            ) { callback() }.show()
        }
    }

    /**
     * A new dialog is inflated on every call and stored in blockUserDialog, so the blockUserResp
     * observer always dismisses the latest one.
     */
    private fun showLockupUserDialog(uid: String, nickname: String, headImageUrl: String) {
        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_lockup_user_layout, null)
        blockUserDialog = Dialog(context, R.style.Theme_update_Dialog)
        blockUserDialog!!.window?.setGravity(Gravity.CENTER)
        blockUserDialog!!.window?.setContentView(view)
        blockUserDialog!!.setCancelable(true)
        val attributes = blockUserDialog!!.window!!.attributes
        // Assigning FLAG_DIM_BEHIND replaces every other window flag instead of adding to them;
        // dimAmount below only takes effect with this flag.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        attributes.dimAmount = 0.6f
        blockUserDialog!!.window?.attributes = attributes
        val btnForbidden = view.findViewById<View>(R.id.btn_forbidden)
        val nickNameTv = view.findViewById<TextView>(R.id.nickNameTv)
        val uidTv = view.findViewById<TextView>(R.id.uidTv)
        val headImage = view.findViewById<ImageView>(R.id.blockuser_avatar)
        nickNameTv.text = nickname
        uidTv.text = "UID: $uid"
        GlideUtil.loadUrlCircle(context, headImage, headImageUrl)
        val blockView = view.findViewById<View>(R.id.btn_block)
        // OnClickLimitListener limits repeated taps before opening the block-time selector, whose
        // callback does nothing here.
        blockView.setOnClickListener(object : OnClickLimitListener() {
            override fun onClickLimit(v: View) {
                showLockupTimeSlectorDialog(uid) {
                }
            }
        })
        // The forbid button gets a listener object built from this fragment and the user id.
        btnForbidden.setOnClickListener(ChatFragmentShowLockupUserDialog2(this, uid))
        blockUserDialog!!.show()
    }


    /**
     * reset after stop returns the shared player to its idle state, so playVoice can set a new
     * data source on it.
     */
    private fun stopVoice() {
        mediaPlayer?.run {
            stop()
            reset()
        }
    }

    private fun loadMoreHistory() {
        // Only marks an upward fetch as in progress and shows the header spinner; the result
        // observers clear these flags again.
        if (messageList.size > 0) {
            msgAdapter.upFetchModule.isUpFetching = true
            msgAdapter.headerLayout?.visibility = View.VISIBLE
            updateFlag = IMConstants.SYNC_UP
            val oldestMsg = messageList[0]
        }
    }

    /**
     * A reconnect countdown starts only when asked and the status is not ConnectSuccess; for
     * example, (Connecting, true) starts one, while (ConnectSuccess, true) or (Connecting, false)
     * cancels any running one.
     */
    private fun updateChatRoomConnectStatus(status: WSConnectStatus, needReConnect: Boolean = false) {
        connectStatus = status
        refreshConnectStatusViews()
        if (needReConnect && status != WSConnectStatus.ConnectSuccess) {
            reConnectChatRoom()
        } else {
            countDownJob?.run { cancel() }
        }
    }

    /**
     * The label counts up as elapsed = ReconnectTime - remaining; for example, a remaining value
     * of 110 shows "...10s".
     */
    @SuppressLint("SetTextI18n")
    private fun reConnectChatRoom() {
        countDownJob?.run { cancel() }
        countDownJob = countDownCoroutines(
            ReconnectTime,
            lifecycleScope,
            { millisUntilFinished ->
                mBinding.tvConnectStatus.text = "正在重新连接...${ReconnectTime - millisUntilFinished}s"
                // At zero the status becomes ConnectFail; because needReConnect is false, that
                // update also cancels this countdown.
                if (millisUntilFinished == 0) {
                    updateChatRoomConnectStatus(
                        status = WSConnectStatus.ConnectFail,
                        needReConnect = false
                    )
                } else if (millisUntilFinished % ReconnectTimeFrequency == 0) {
                    // The reconnect return value is stored in inReconnect; a false result on any
                    // tick but the first is taken as connected, which ends the countdown and
                    // re-enables the refresh icon.
                    inReconnect = WebSocketManager.reconnect()
                    if (!inReconnect && millisUntilFinished != ReconnectTime) {
                        updateChatRoomConnectStatus(
                            status = WSConnectStatus.ConnectSuccess,
                            needReConnect = false
                        )
                        resetRefreshAnimation()
                    }
                }
            })
    }

    /**
     * The room count and the status label are shown in turn: success shows the count, any other
     * status shows the label; a failure also re-enables the refresh icon.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshConnectStatusViews() {
        mBinding.tvRoomCount.visible(connectStatus == WSConnectStatus.ConnectSuccess)
        mBinding.tvConnectStatus.visible(connectStatus != WSConnectStatus.ConnectSuccess)
        if (connectStatus == WSConnectStatus.ConnectFail) {
            mBinding.tvConnectStatus.text = "未连接"
            mBinding.tvConnectStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_new))
            resetRefreshAnimation()
        } else {
            mBinding.tvConnectStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    private fun wrapMessageAndSend(
        msgType: MessageContentType,
        msgContent: ChatMsgContent,
        linkseq: Long,
        requestId: String
    ) {
        // The throttle windows are inclusive: 6,000 ms for images, 3,000 ms for voice and for text
        // or reply; for example, a text at 10,000 and another at 12,500 differ by 2,500, so the
        // second is dropped and lastTextSendTime stays 10,000.
        if (msgType == MessageContentType.IMAGE) {
            if (System.currentTimeMillis() - lastImageSendTime <= 6000L) {
                ToastUtils.show(context, "发送消息请勿过快")
                return
            }
            lastImageSendTime = System.currentTimeMillis()
        } else if(msgType == MessageContentType.VOICE) {
            if (System.currentTimeMillis() - lastVoiceSendTime <= 3000L) {
                ToastUtils.show(context, "发送消息请勿过快")
                return
            }
            lastVoiceSendTime = System.currentTimeMillis()
        } else if(msgType == MessageContentType.TEXT || msgType == MessageContentType.REPLY) {
            if (System.currentTimeMillis() - lastTextSendTime <= 3000L) {
                ToastUtils.show(context, "发送消息请勿过快")
                return
            }
            lastTextSendTime = System.currentTimeMillis()
        }
        // Other content types skip every throttle branch and are sent at once; the group id comes
        // from the arguments, "" if missing.
        WebSocketManager.chatMessage(
            msgType,
            msgContent,
            arguments?.getString("groupId", "") ?: "",
            TargetType.GROUP,
            linkseq,
            requestId
        )
    }

    private fun setUpPanel() {
        // The helper is built only once; later calls just reattach it to the list view.
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelHeightMeasurer {
                    // The panel defaults to 200 dp and follows the keyboard height; only the
                    // addmore button opens it.
                    getTargetPanelDefaultHeight { UIUtil.dip2px(requireContext(), 200) }
                    getPanelTriggerId { R.id.addmore }
                    synchronizeKeyboardHeight { true }
                }
                .addKeyboardStateListener { }
                .addEditTextFocusChangeListener { }
                .addViewClickListener(object : OnViewClickListener {
                    override fun onClickBefore(view: View?) {
                        when (view?.id) {
                            R.id.addmore -> {
                                // Opening the panel from voice mode switches back to text input
                                // first, so tag and icon stay in step with what is shown.
                                if (mBinding.ivVoice.tag == 2) {
                                    mBinding.btnAudio.visible(false)
                                    mBinding.msgedit.visible(true)
                                    mBinding.ivVoice.tag = 1
                                    mBinding.ivVoice.setImageResource(R.drawable.ic_chat_room_voice)
                                }
                                hideInputManager()
                                scrollToBottom()
                            }
                        }
                    }
                })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        mBinding.addmore.isSelected = false
                    }

                    // Closing both panel and keyboard also hides the soft keyboard explicitly.
                    override fun onNone() {
                        mBinding.addmore.isSelected = false
                        hideInputManager()
                    }

                    // addmore is marked selected only while the emotion panel is the open panel.
                    override fun onPanel(panel: IPanelView?) {
                        if (panel is PanelView) {
                            mBinding.addmore.isSelected =
                                panel.id == R.id.panel_emotion
                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        if (panelView is PanelView) {
                            panelView.id
                        }
                    }
                })
                .contentScrollOutsideEnable(false)
                .logTrack(false)
                .build()
        }
        // The list view is given the helper so touches on the list can collapse the panel.
        mBinding.messageListView.setPanelSwitchHelper(panelSwitchHelper)
    }

    private fun hideInputManager() {
        // hideSoftInputFromWindow is called only when the manager exists and reports an active
        // input connection.
        if (imm?.isActive != null && imm?.isActive!!) {
            // With HIDE_NOT_ALWAYS a keyboard that was opened explicitly is not hidden.
            imm!!.hideSoftInputFromWindow(mBinding.msgedit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun setListener() {
        // Signing back in clears the stored leave flag, under chatItem's group id when known, else
        // the argument id, then posts false to restore the normal bar and rejoins.
        mBinding.showlogin.setOnDebouncedClickListener {
            MMKVUtil.setIsLeaveChatGroup(if (::chatItem.isInitialized) chatItem.group_info.id else (arguments?.getString("groupId", "") ?: ""), false)
            WebSocketManager.leaveChatGroupModel.postValue(false)
            WebSocketManager.joinChatGroup(arguments?.getString("groupId", "") ?: "")
        }

        mBinding.refreshicon.setOnDebouncedClickListener {
            // Alpha 1 doubles as the enabled flag: a tap dims the icon, starts the spin and a
            // reconnect countdown, and asks for messages newer than the last id, which is 0 for an
            // empty list.
            if (mBinding.refreshicon.alpha == 1f) {
                mBinding.refreshicon.alpha = 0.2f
                mBinding.refreshicon.startAnimation(refreshAnim)
                updateChatRoomConnectStatus(WSConnectStatus.Connecting, true)
                // The reply reaches handleMessagesLoaded, whose delayed onRefreshSuccess marks the
                // room connected and so cancels the countdown.
                WebSocketManager.getChatMessages(
                    FetchType.GREATER,
                    chatItem.group_info?.id ?: (arguments?.getString("groupId", "") ?: ""),
                    msgAdapter.getLastMsgId(),
                    TargetType.GROUP
                )
            } else {
                ToastUtils.show(requireContext(), "频繁操作，请稍后重试")
            }
        }

        mBinding.ivGroupSetting.setOnClickListener { onGroupSettingClick(it) }
        mBinding.closeRepliedMsg.setOnClickListener { onCloseReplyClick(it) }
        mBinding.righticon.setOnClickListener { onNoticeCloseClick(it) }
        mBinding.backmsgButton.setOnClickListener { scrollToLatestOnClick(it) }
        mBinding.noticePanel.setOnClickListener { onAnnouncementClicked(it) }
        mBinding.msgedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field shows the addmore button; any text swaps it for the send button.
                if (TextUtils.isEmpty(mBinding.msgedit.text.toString())) {
                    mBinding.sendmsg.visibility = View.GONE
                    mBinding.addmore.visibility = View.VISIBLE
                } else {
                    mBinding.sendmsg.visibility = View.VISIBLE
                    mBinding.addmore.visibility = View.GONE
                }
            }
        })
        mBinding.sendmsg.setOnClickListener { sendTextMessage(it) }
        mBinding.panelEmotion.findViewById<View>(R.id.choose_camera).setOnClickListener {
            openCameraPicker(it)
        }
        mBinding.panelEmotion.findViewById<View>(R.id.choose_gallery).setOnClickListener {
            openGalleryPicker(it)
        }
        mBinding.ivVoice.setOnDebouncedClickListener {
            val ivVoiceAlpha = mBinding.ivVoice.alpha
            // A dimmed voice icon, set when the group disables audio, ignores taps.
            if (ivVoiceAlpha != 1f) return@setOnDebouncedClickListener
            mBinding.run {
                // Tag 1 switches to the record button and keyboard icon; tag 2 switches back to
                // the text field and voice icon.
                if (ivVoice.tag == 1) {
                    btnAudio.visible(true)
                    msgedit.visible(false)
                    ivVoice.tag = 2
                    ivVoice.setImageResource(R.drawable.icon_chat_keyboard)
                } else if (ivVoice.tag == 2) {
                    btnAudio.visible(false)
                    msgedit.visible(true)
                    ivVoice.tag = 1
                    ivVoice.setImageResource(R.drawable.ic_chat_room_voice)
                }
            }
        }
    }

    /**
     * Hands the picker's chosen images to Luban and reports each result through the picker's
     * callback, keyed by source.
     */
    inner class ImageFileCompressEngine : CompressFileEngine {

        private fun isCompressibleImage(path: String): Boolean {
            // Local image paths are always compressed; for every other path only a GIF is
            // excluded.
            return if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                true
            } else !PictureMimeType.isUrlHasGif(path)
        }

        /**
         * The extension is taken from the last dot in the whole path, ".jpg" when there is none; a
         * dot in a folder name therefore counts when the file name has no extension.
         */
        private fun buildCompressFileName(filePath: String): String {
            val lastIndexOf = filePath.lastIndexOf(".")
            val extension = if (lastIndexOf != -1) filePath.substring(lastIndexOf) else ".jpg"
            return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + extension
        }

        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(0) sets Luban's size threshold to 0 KB, so no file is skipped for being
            // small.
            Luban.with(context)
                .load(source)
                .ignoreBy(0)
                .setRenameListener { filePath -> buildCompressFileName(filePath) }
                .filter { path -> isCompressibleImage(path) }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(source: String?, compressFile: File?) {
                        call.onCallback(source, compressFile?.absolutePath)
                    }

                    // A failed compression reports a null path for that source.
                    override fun onError(source: String?, e: Throwable?) {
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /**
     * Fills in a missing width or height from the file itself, then posts each item to the UI
     * thread for upload, one upload per item.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media != null) {//进行宽高赋值
                if (media.width == 0 || media.height == 0) {
                    if (PictureMimeType.isHasImage(media.mimeType)) {
                        val imageExtraInfo = MediaUtils.getImageSize(context, media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                        val videoExtraInfo = MediaUtils.getVideoSize(context, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
            }
            PictureThreadUtils.runOnUiThread(Runnable {
                uploadSelectedMedia(media, this@ChatFragment)
            })
        }
    }

    /**
     * 选择图片
     */
    private fun openGalleryPicker(it: View) {
        // Limited to exactly one image; the compress engine runs before onResult, so compressPath
        // may already be set.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(
                ImageFileCompressEngine()
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    analyticalSelectResults(result)
                }

                override fun onCancel() {}
            })

    }

    /**
     * 选择拍照
     */
    private fun openCameraPicker(it: View) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(
                ImageFileCompressEngine()
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    analyticalSelectResults(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Prefers the compressed file and falls back to the original path; a null media uploads
     * nothing.
     */
    private fun uploadSelectedMedia(media: LocalMedia?, fragment: ChatFragment) {
        media?.path
        var realPath: String? = null
        if (media != null) {
            realPath = if (media.compressPath != null && media.compressPath.isNotEmpty()) {
                media.compressPath
            } else {
                media.path
            }
        }
        realPath?.apply {
            mViewModel.requestUploadImage(this)
        }
    }

    /**
     * The message is a reply whenever the quoted-message bar is visible; a user with level 0 is
     * sent as "user", any other level as "system".
     */
    private fun sendTextMessage(it: View) {
        val text = mBinding.msgedit.text.toString()
        if (!TextUtils.isEmpty(text)) {
            val msgtype: String
            msgtype = if (mBinding.repliedMsg.visibility == View.VISIBLE) "reply" else "text"
            val admin: String = if (MMKVUtil.getLevel() == 0) "user" else "system"
            val clientId = System.currentTimeMillis().toString()
            //本地构造直接显示消息，收到服务器消息后替换
            if (System.currentTimeMillis() - lastTextSendTime > 3000L) {
                // The local echo uses the same 3,000 ms window as wrapMessageAndSend with the
                // comparison reversed, so the echo appears only for a send that will not be
                // throttled.
                messageList.add(
                    ServerPushNewMessage(
                        admin,
                        MsgUser(
                            MMKVUtil.getUserId() ?: "default_user_id",
                            MMKVUtil.getNickname() ?: "Anonymous",
                            "",
                            MMKVUtil.getAvatar() ?: "default_avatar_url"
                        ),
                        "group",
                        arguments?.getString("groupId", "") ?: "",
                        msgtype,
                        ChatMsgContent(text = text),
                        0L,
                        0L,
                        0L,
                        ""
                    )
                )
                msgAdapter.notifyDataSetChanged()
                scrollToBottom()
                msgAdapter.notifyItemInserted(messageList.size - 1)
            }
            // The input is cleared and the reply bar hidden whether or not wrapMessageAndSend
            // accepted the message.
            val type = if (mBinding.repliedMsg.visibility == View.VISIBLE) MessageContentType.REPLY else MessageContentType.TEXT
            val messageText = ChatMsgContent(text = text)
            wrapMessageAndSend(
                type,
                messageText,
                linkseq,
                clientId
            )
            resetLinkseq()
            mBinding.msgedit.text.clear()
            mBinding.repliedMsg.visibility = View.GONE
        }
    }

    private fun resetLinkseq() {
        linkseq = 0
    }

    private fun onGroupSettingClick(view: View) {
        // Opens settings only when the icon is enabled, passing chatItem as JSON plus the group
        // id; chatItem must come from a successful join.
        if (view.alpha == 1f) {
            ChatSettingsActivity.startActivity(
                requireContext(),
                GsonUtil.gsonToString(chatItem),
                arguments?.getString("groupId", "") ?: ""
            )
        }
    }

    private fun onCloseReplyClick(view: View) {
        resetLinkseq()
        mBinding.repliedMsg.visibility = View.GONE
    }

    private fun onAnnouncementClicked(view: View) {
        showAnnouncementDialog()
    }

    private fun onNoticeCloseClick(view: View) {
        // Hides the notice only until updateNoticePanel next runs with a non-empty notification.
        mBinding.noticePanel.visibility = View.GONE
        annountMentIsHidden = true
    }

    private fun scrollToLatestOnClick(view: View) {
        scrollToBottom()
    }

    private fun dismissBlockUserDialog() {
        if (blockUserDialog != null) {
            blockUserDialog!!.dismiss()
        }
    }

    /**
     * The record button starts disabled, and recordings are not made as MP3; each finished
     * recording is passed to handleAudioRecorded with its length.
     */
    @SuppressLint("CheckResult")
    private fun setUpAudioRecord() {
        mBinding.btnAudio.isEnabled = false
        mBinding.btnAudio.setUseMP3(false)
        mBinding.btnAudio.setOnFinishedRecordListener { audioPath, recordTime ->
            handleAudioRecorded(audioPath, recordTime)
        }
    }

    /**
     * Uploads the file with its length; the view model's audioMessageUrl emission then sends the
     * voice message.
     */
    private fun handleAudioRecorded(audioPath: String, recordTime: Int) {
        FileTypeTest().test(audioPath)
        Log.d("666debug", "record success -> fileName = $audioPath")
        mViewModel.requestUploadAudio(audioPath, recordTime, true)
        FileTypeTest().test(audioPath)
    }

    /**
     * One shared player serves every voice item: a clip that is still playing is stopped along
     * with its animation before the new URL is loaded with prepareAsync.
     */
    @SuppressLint("SetTextI18n")
    private fun playVoice(voiceUrl: String, voiceLengthText: TextView, completeCall: () -> Unit) {
        val tempPlayer: MediaPlayer? = if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer
        } else {
            mediaPlayer
        }
        if (tempPlayer?.isPlaying == true) {
            tempPlayer.stop()
            lastVoiceAni?.stop()
        }
        mediaPlayer?.run {
            // Returning false from the error listener makes MediaPlayer also call the completion
            // listener, so completeCall can run twice for one failure.
            setOnErrorListener { mp, what, extra ->
                onVoiceErrorCallback(completeCall, mp, what, extra)
            }
            reset()
            setDataSource(voiceUrl)
            prepareAsync()
            setOnPreparedListener {
                onVoicePrepared(voiceLengthText, this@ChatFragment, it)
            }
            setOnCompletionListener {
                onVoiceCompleted(completeCall, it)
            }
        }
    }

    /**
     * The header is a hidden spinner that loadMoreHistory shows; up-fetch fires when binding
     * reaches position 2 or above.
     */
    private fun initAdapterHeaderAndFetch() {
        msgAdapter.upFetchModule.isUpFetchEnable = true
        val progressView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_progressbar_juhua, null)
        msgAdapter.addHeaderView(progressView)
        msgAdapter.headerLayout?.visibility = View.GONE
        msgAdapter.upFetchModule.setOnUpFetchListener {
            loadMoreHistory()
        }
        msgAdapter.upFetchModule.startUpFetchPosition = 2
    }

    /**
     * The adapter is built over messageList itself, so fragment code that changes messageList
     * changes the adapter's data until deleteMsg or initMessagesView replaces it.
     */
    inner class MAdapter(
        private var datas: MutableList<ServerPushNewMessage>
    ) : BaseMultiItemQuickAdapter<ServerPushNewMessage, BaseViewHolder>(datas),
        LoadMoreModule, UpFetchModule {

        /**
         * Item types: replies (with a reply quote) share the text layouts, and voice messages
         * (LEFT_AUDIO, RIGHT_AUDIO) share the picture layouts.
         */
        init {
            addItemType(ViewMessage.SYSTEM_MSG_TEXT, R.layout.item_msg_sys)
            addItemType(ViewMessage.LEFT_TEXT, R.layout.item_message_left)
            addItemType(ViewMessage.LEFT_REPLY, R.layout.item_message_left)
            addItemType(ViewMessage.LEFT_IMG, R.layout.item_message_pic_left)
            addItemType(ViewMessage.LEFT_AUDIO, R.layout.item_message_pic_left)
            addItemType(ViewMessage.RIGHT_TEXT, R.layout.item_message_right)
            addItemType(ViewMessage.RIGHT_REPLY, R.layout.item_message_right)
            addItemType(ViewMessage.RIGHT_IMG, R.layout.item_message_pic_right)
            addItemType(ViewMessage.RIGHT_AUDIO, R.layout.item_message_pic_right)
        }

        /**
         * Posted from binding so the view has been measured; right-side voice icons are flipped
         * 180 degrees about their centre.
         */
        private fun rotateVoiceIcon(ivVoicePlay: ImageView, item: ServerPushNewMessage) {
            ivVoicePlay.pivotX = (ivVoicePlay.width / 2).toFloat()
            ivVoicePlay.pivotY = (ivVoicePlay.height / 2).toFloat()
            ivVoicePlay.rotation =
                if (item.itemType == ViewMessage.RIGHT_AUDIO) 180f else 0f
        }

        private fun handleVoiceItemClick(
            fragment: ChatFragment,
            holder: BaseViewHolder,
            item: ServerPushNewMessage,
            voiceLengthText: TextView,
            anim: AnimationDrawable,
            view: View
        ) {
            // Tapping a different item starts it and stores its layout position; tapping the
            // playing item stops it and stores -1, and a finished clip also resets it to -1.
            val voicePlayingItem =
                if (fragment.voicePlayingItem != holder.layoutPosition) {
                    fragment.playVoice(item.content.content, voiceLengthText) {
                        anim.stop()
                        fragment.voicePlayingItem = -1
                    }
                    anim.start()
                    fragment.lastVoiceAni = anim
                    holder.layoutPosition
                } else {
                    fragment.stopVoice()
                    anim.stop()
                    -1
                }
            fragment.voicePlayingItem = voicePlayingItem
        }

        /**
         * 根据消息id找到回复消息的nickname
         */
        private fun findRepliedNickname(repliedMsgId: Long): String {
            // Scans the adapter data for the quoted message_id and takes the first match; with no
            // match the literal "#nickname#" is returned, so the snippet reads unchanged.
            val repliedMsg: MutableList<ServerPushNewMessage> = ArrayList()
            for (msg in data) {
                if (repliedMsgId == msg.message_id) {
                    repliedMsg.add(msg)
                }
            }
            return if (repliedMsg.isEmpty()) "#nickname#" else repliedMsg[0].user.nickname
        }

        /**
         * System lines replace "#nickname#" with "您" when the line is about the current user and
         * return before any avatar or timeline setup.
         */
        protected fun bindMessageItem(holder: BaseViewHolder, b: ServerPushNewMessage) {
            var seconds: Long
            if (b.itemType == ViewMessage.SYSTEM_MSG_TEXT) {
                holder.setTextColor(
                    R.id.tv_msg,
                    timelineFontColor
                )
                holder.setText(
                    R.id.tv_msg,
                    if (b.content.text != null && b.content.text!!.contains("nickname")) {
                        b.content.text!!.replace(
                            "#nickname#",
                            if (b.user.id == MMKVUtil.getUserId()) "您" else b.user.nickname
                        )
                    } else {
                        b.content.text ?: ""
                    }
                )
                return
            }
            // Left voice items always get the voice layout; right voice items only when
            // content.content is non-empty.
            if (b.itemType == ViewMessage.LEFT_AUDIO || (b.itemType == ViewMessage.RIGHT_AUDIO && b.content.content.isNotEmpty())) {
                val voice_layout = holder.getView<View>(R.id.voice_layout)
                voice_layout.visibility = View.VISIBLE
                holder.setGone(R.id.messagepic, true)
                val voiceLengthText = holder.getView<TextView>(R.id.voice_length_text)
                val ivVoicePlay = holder.getView<ImageView>(R.id.iv_voice_play)
                // 右侧语音图标旋转180度
                ivVoicePlay.post {
                    rotateVoiceIcon(ivVoicePlay, b)
                }
                val background = ivVoicePlay.background
                // The play icon's background must be an AnimationDrawable, or this cast throws.
                val anim = background as AnimationDrawable
                anim.numberOfFrames
                voiceLengthText.text = "${b.content.duration}''"
                voice_layout.setOnClickListener {
                    handleVoiceItemClick(
                        this@ChatFragment,
                        holder,
                        b,
                        voiceLengthText,
                        anim,
                        it
                    )
                }
            }

            // A send_time of exactly 1 is drawn as a recall notice in place of the message body.
            if (b.send_time == 1L) {
                holder.setVisible(R.id.recalled_tip, true)
                holder.setGone(R.id.timeline, true)
                holder.setGone(R.id.avatarImg, true)
                holder.setGone(R.id.nicknameTv, true)
                holder.setGone(R.id.level, true)
                holder.setGone(R.id.msssageDiv, true)
                holder.setText(R.id.recalled_tip, "${b.user.nickname} 撤回了1条消息")
                return
            }

            // Holders are recycled between messages, so every view hidden for a recall is made
            // visible again here.
            holder.setGone(R.id.recalled_tip, true)
            holder.setVisible(R.id.timeline, true)
            holder.setVisible(R.id.avatarImg, true)
            holder.setVisible(R.id.nicknameTv, true)
            holder.setVisible(R.id.level, true)
            holder.setVisible(R.id.msssageDiv, true)
            //点击头像事件
            holder.getView<View>(R.id.avatarImg).setOnDebouncedClickListener {
                onHeadImgClick?.invoke(b)
            }
            if (TextUtils.isEmpty(b.user.avatar)) {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView<ImageView>(R.id.avatarImg),
                    R.drawable.ic_mine_no_login,
                    360
                )
            } else {
                GlideUtil.loadOval(
                    appContext,
                    holder.getView<ImageView>(R.id.avatarImg),
                    b.user.avatar,
                    360
                )
            }
            holder.setTextColor(
                R.id.nicknameTv,
                msgFontColor
            )
            holder.setText(R.id.nicknameTv, b.user.nickname)
            val level = holder.getView<ImageView>(R.id.level)
            val showLevel = b.user.level.isNotEmpty()
            // The level view is always visible; an image is loaded into it only when the user has
            // a level URL.
            holder.setVisible(R.id.level, true)
            if (showLevel) {
                GlideUtil.loadOval(requireContext(), level, b.user.level)
            }
            // The branches use raw view-type numbers: 1, 3, 6 and 7 set messageTv to
            // content.content, while 2 and 4 load content.content as an image capped by the 90 and
            // 110 dp sizes.
            when (holder.itemViewType) {
                1 -> {
                    holder.setText(R.id.messageTv, b.content.content)
                }
                2 -> {
                    GlideUtil.loadChatMsgImage(
                        appContext,
                        holder.getView<ImageView>(R.id.messagepic),
                        holder.getView<ViewGroup>(R.id.img_cover),
                        b.content.content,
                        8,
                        UIUtil.dip2px(appContext, 90),
                        UIUtil.dip2px(appContext, 110)
                    )
                }
                3 -> {
                    holder.setText(R.id.messageTv, b.content.content)
                }
                4 -> {
                    GlideUtil.loadChatMsgImage(
                        appContext,
                        holder.getView<ImageView>(R.id.messagepic),
                        holder.getView<ViewGroup>(R.id.img_cover),
                        b.content.content,
                        8,
                        UIUtil.dip2px(appContext, 90),
                        UIUtil.dip2px(appContext, 110)
                    )
                }
                6, 7 -> {
                    holder.setText(R.id.messageTv, b.content.content)
                }
            }

            holder.setTextColor(
                R.id.timeline,
                timelineFontColor
            )
            //每隔5分钟显示一次时间
            val previousIndex = holder.adapterPosition - 2
            // The header view takes adapter position 0, so a row at adapterPosition 3 is message
            // index 2 and its predecessor is messageList index 1.
            if (previousIndex >= 0) {
                seconds = messageList[previousIndex].send_time
                // send_time is compared as milliseconds, so the threshold is 300,000 ms (5
                // minutes). The first message (previousIndex < 0) always shows its time, because the timeline
                // view was made visible above.
                if (b.send_time - seconds <= 1000 * 60 * 5) {
                    holder.setGone(R.id.timeline, true)
                } else {
                    holder.setVisible(R.id.timeline, true)
                    holder.setText(R.id.timeline, calcTimeline(b.send_time))
                }
            } else {
                holder.setText(R.id.timeline, calcTimeline(b.send_time))
            }

            // Reply rows show the quoted snippet with the nickname filled in; plain text rows hide
            // it; other types leave the view as laid out.
            if (holder.itemViewType == ViewMessage.LEFT_REPLY || holder.itemViewType == ViewMessage.RIGHT_REPLY) {
                holder.setVisible(R.id.replied_content, true)
                val snippet = b.original_message_snippet
                holder.setText(
                    R.id.replied_content,
                    if (snippet.contains("nickname")) {
                        snippet.replace(
                            "#nickname#",
                            findRepliedNickname(b.original_message_id)
                        )
                    } else {
                        snippet
                    }
                )
            } else if (holder.itemViewType == ViewMessage.LEFT_TEXT || holder.itemViewType == ViewMessage.RIGHT_TEXT) {
                holder.setGone(R.id.replied_content, true)
            }
        }

        override fun convert(holder: BaseViewHolder, item: ServerPushNewMessage) {
            bindMessageItem(holder, item)
        }

        var onHeadImgClick: ((ServerPushNewMessage) -> Unit)? = null

        /**
         * Rebuilds from the current data without the deleted id, stores the result in messageList
         * and rebinds the adapter to it.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun deleteMsg(msgId: Long) {
            val list = data.filter { it.message_id != msgId }
            messageList = list.toMutableList()
            setNewInstance(messageList)
            notifyDataSetChanged()
        }

        /**
         * Used as the "greater than" anchor for a refresh fetch; 0 when the list is empty.
         */
        fun getLastMsgId(): Long {
            var msgId: Long = 0
            if (data.isNotEmpty()) {
                msgId = data.last().message_id
            }
            return msgId
        }
    }

    /**
     * The length label is replaced with the real duration once prepared, truncated to whole
     * seconds; for example, 4,700 ms shows 4''.
     */
    private fun onVoicePrepared(
        voiceLengthText: TextView,
        fragment: ChatFragment,
        player: MediaPlayer
    ) {
        val duration =
            if (fragment.mediaPlayer != null) fragment.mediaPlayer!!.duration / 1000 else 0
        voiceLengthText.text = "$duration''"
        fragment.mediaPlayer?.start()
    }

    private fun onVoiceCompleted(completeCall: () -> Unit, player: MediaPlayer) {
        completeCall.invoke()
    }

    private fun onVoiceErrorCallback(
        completeCall: () -> Unit,
        player: MediaPlayer,
        what: Int,
        extra: Int
    ): Boolean {
        completeCall.invoke()
        return false
    }

    /**
     * Toasts the bean's msg; a null bean or message shows nothing.
     */
    private fun showToastFromBean(bean: RoomListBean<*>?) {
        bean?.let {
            it.msg?.apply { showToast(this) }
        }
    }

    /**
     * Only checks login; mute and leave states are applied later by the join reply.
     */
    private fun refreshBottomBarForLogin() {
        setBottomBarState(
            if (MMKVUtil.isLogin()) {
                ChatBottomStatus.BOTTOM_STATE_NORMAL
            } else {
                ChatBottomStatus.BOTTOM_STATE_UNLOGIN
            }
        )
    }

    private fun initMessageAdapter() {
        // A new adapter is created on every initMessagesView call, so the header, up-fetch and
        // click listeners are set up again each time.
        msgAdapter = MAdapter(messageList)
        initAdapterHeaderAndFetch()
        msgAdapter.addChildClickViewIds(R.id.avatarImg, R.id.messagepic)
        msgAdapter.setOnItemChildClickListener { _, view, position ->
            if (!hasSignInRoom) return@setOnItemChildClickListener
            if (view.id == R.id.avatarImg) {
                val userId = messageList[position].message_id
                if (isAdmin) {

                }
            } else if (view.id == R.id.messagepic) {
                // Taps on an image open it full size; a null url opens an empty dialog.
                showBigImageDialog(messageList[position].content.url ?: "")
            }
        }
        // 点击图像、点击文本、点击图片 长按时进行特殊处理
        msgAdapter.addChildLongClickViewIds(
            R.id.msssageDiv, R.id.avatarImg, R.id.messagepic, R.id.voice_layout
        )
        // Long-press on a bubble, image or voice item opens the action popup for that message; on
        // an avatar it puts "@nickname " in the input with the cursor at the end, so "Lee" gives
        // "@Lee " at position 5.
        msgAdapter.setOnItemChildLongClickListener { _, view, i ->
            if (!hasSignInRoom) return@setOnItemChildLongClickListener false
            if ((view.id == R.id.msssageDiv || view.id == R.id.messagepic) || (view.id == R.id.voice_layout)) {
                XPopup
                    .Builder(this@ChatFragment.context)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .offsetY(-XPopupUtils.dp2px(context, 86f))
                    .isViewMode(true)
                    .atView(view.findViewById(view.id))
                    .isCenterHorizontal(true)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            context,
                            messageList[i],
                            isAdmin,
                            ChatFragmentInitMessageAdapter2OnItemChildLongClick1(this@ChatFragment)
                        )
                    )
                    .show()
            } else if (view.id == R.id.avatarImg) {
                mBinding.msgedit.requestFocus()
                val at = "@" + messageList[i].user.nickname + " "
                mBinding.msgedit.setText(at)
                mBinding.msgedit.setSelection(at.length)
            }
            true
        }
        // Only an admin tapping someone else's avatar gets the lockup dialog; chatItem must
        // already be set.
        msgAdapter.onHeadImgClick = {
            val u = it.user
            if (u != null && chatItem.i_is_admin && u.id != MMKVUtil.getUserId()) {
                showLockupUserDialog(u.id, u.nickname, u.avatar)
            }
        }
    }

    /**
     * Indexes the new list by message_id, so ids [7, 9, 12] give {7: 0, 9: 1, 12: 2}; a duplicate
     * id keeps its last index.
     */
    private fun initMessagesView(datas: MutableList<ServerPushNewMessage>) {
        seqMapPosition.clear()
        messageList = datas
        var cnt = 0
        datas.forEach { seqMapPosition[it.message_id] = cnt++ }
        initMessageAdapter()
        msgRecyclerView.adapter = msgAdapter
    }

    private fun updateGroupExtendUi() {
        val extend = chatItem.group_info?.extend
        extend?.run {
            mBinding.run {
                ivVoice.alpha = if (disable_send_audio) 0.2f else 1.0f
                addmore.alpha = if (disable_send_image) 0.2f else 1.0f
                // Disabling images also makes addmore unclickable, and resetState closes any open
                // panel.
                addmore.isClickable = if (disable_send_image) false else true
                panelSwitchHelper?.resetState()
            }
        }
    }

    // 更新群公告
    private fun updateNoticePanel() {
        // Needs chatItem; an empty notification hides the panel without clearing announcement.
        if (TextUtils.isEmpty(chatItem.group_info.extend.notification)) {
            mBinding.noticePanel.visibility = View.GONE
        } else {
            mBinding.noticePanel.visibility = View.VISIBLE
            announcement = chatItem.group_info.extend.notification
            mBinding.noticetv.text = announcement
        }
    }

    private fun setBottomBarState(state: ChatBottomStatus) {
        when (state) {
            ChatBottomStatus.BOTTOM_STATE_BLOCKED -> {
                mBinding.unlogintip.visibility = View.GONE
                mBinding.showlogin.visibility = View.GONE
                if (isMuted) {
                    mBinding.forbiddintip.visibility = View.VISIBLE
                } else {
                    mBinding.forbiddintip.visibility = View.GONE
                }
                mBinding.editdiv.visibility = View.GONE
                mBinding.flLockedUser.visibility = View.GONE
                val disableText =
                    DateUtils.parseDateformatForReplyMsg(System.currentTimeMillis() + chatItem.i_mute.end_time * 1000)
                mBinding.forbiddintip.text = "您已被禁言，${disableText}解封"
            }
            ChatBottomStatus.BOTTOM_STATE_NORMAL -> {
                mBinding.unlogintip.visibility = View.GONE
                mBinding.showlogin.visibility = View.GONE
                if (isMuted && !isAdmin) {
                    mBinding.forbiddintip.visibility = View.VISIBLE
                } else {
                    mBinding.forbiddintip.visibility = View.GONE
                }
                mBinding.editdiv.visibility = View.VISIBLE
                mBinding.flLockedUser.visibility = View.GONE
            }
            ChatBottomStatus.BOTTOM_STATE_ROOM_BLOCKED -> {
                // Both branches hide the input and show the all-mute tip; only the admin branch
                // also sets isBlockAll and the bantalk label.
                if (!chatItem.i_is_admin) {
                    mBinding.flLockedUser.visibility = View.GONE
                    mBinding.showlogin.visibility = View.GONE
                    mBinding.forbiddintip.visibility = View.VISIBLE
                    mBinding.forbiddintip.text = "管理员已开启全体禁言"
                    mBinding.editdiv.visibility = View.GONE
                    Log.e("xxx", "block ban all members==>")
                } else {
                    Log.e("xxx", "block ban all members==>123")
                    mBinding.editdiv.visibility = View.GONE
                    mBinding.forbiddintip.visibility = View.VISIBLE
                    mBinding.forbiddintip.text = "管理员已开启全体禁言"
                    mBinding.showlogin.visibility = View.GONE
                    mBinding.flLockedUser.visibility = View.GONE
                    isBlockAll = true
                    mBinding.bantalk.text = "关闭禁言"
                }
            }
            // The sign-in state leaves unlogintip as it was; only the login state shows it.
            ChatBottomStatus.BOTTOM_STATE_SIGNFAI -> {
                mBinding.showlogin.visibility = View.VISIBLE
                mBinding.forbiddintip.visibility = View.GONE
                mBinding.editdiv.visibility = View.GONE
                mBinding.flLockedUser.visibility = View.GONE
            }
            ChatBottomStatus.BOTTOM_STATE_UNLOGIN -> {
                mBinding.unlogintip.visibility = View.VISIBLE
                mBinding.showlogin.visibility = View.VISIBLE
                mBinding.forbiddintip.visibility = View.GONE
                mBinding.backmsgButton.visibility = View.GONE
                mBinding.editdiv.visibility = View.GONE
                mBinding.flLockedUser.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the spin and marks the room connected, which also cancels any reconnect countdown.
     */
    private fun onRefreshSuccess() {
        mBinding.refreshicon.clearAnimation()
        updateChatRoomConnectStatus(
            status = WSConnectStatus.ConnectSuccess,
            needReConnect = false
        )
    }

    private fun resetRefreshAnimation() {
        mBinding.refreshicon.alpha = 1f
        mBinding.refreshicon.clearAnimation()
    }

    /**
     * Because of the header row, position messageList.size is the last adapter position; the jump
     * button and unread count are reset with the scroll.
     */
    private fun scrollToBottom() {
        msgRecyclerView.scrollToPosition(messageList.size)
        mBinding.backmsgButton.visibility = View.INVISIBLE
        mViewModel.unreadMsgCount.value = 0
    }

    /**
     * The badge is hidden only for an exact 0; a null count takes the else branch and is shown as
     * its toString text.
     */
    private fun updateUnreadBadge() {
        if (mViewModel.unreadMsgCount.value != null &&
            mViewModel.unreadMsgCount.value == 0
        ) {
            mBinding.tvUnreadmsgCount.visibility = View.INVISIBLE
        } else {
            mBinding.tvUnreadmsgCount.visibility = View.VISIBLE
            mBinding.tvUnreadmsgCount.text = mViewModel.unreadMsgCount.value.toString()
        }
    }

    /**
     * For example, with startLoading_time 1,000 and now 4,000, 3,000 ms have passed, so the tips
     * are hidden after another 7,000 ms.
     */
    private fun scheduleSyncTipsHide() {
        val end_time = System.currentTimeMillis()
        if (end_time - startLoading_time > SHOWLOADING_TIME) {
            mBinding.messageSyncTips.visibility = View.GONE
        } else {
            MainThreadHelper.runOnMainThred({
                hideSyncTips()
            }, SHOWLOADING_TIME - (end_time - startLoading_time))
        }
    }

    private fun hideSyncTips() {
        mBinding.messageSyncTips.visibility = View.GONE
    }

    private fun calcTimeline(time: Long): String {
        val now = System.currentTimeMillis()
        // Local midnight in epoch milliseconds, using rawOffset so daylight-saving shifts are not
        // applied; for example, at UTC+8 the current local day starts at now minus (now +
        // 28,800,000) mod 86,400,000.
        val today_ms = now - (now + TimeZone.getDefault().rawOffset) % (24 * 60 * 60 * 1000)
        val gap = System.currentTimeMillis() - time
        // Up to 60 s gives "刚刚"; up to an hour gives minutes ago, or "昨天 HH:mm" if the time is
        // before midnight, so 23:50 seen at 00:20 shows "昨天 23:50".
        if (gap <= 60 * 1000) {
            return "刚刚"
        }
        if (gap <= 60 * 60 * 1000) {
            val ret: String =
                if (time > today_ms) (gap / 60000).toString() + "分钟前" else "昨天 " + DateUtils.parseDateformatForTimeLineHHmm(
                    time
                )
            return ret
        }
        // Within 24 hours the clock time alone is shown for today and "昨天" for earlier; within 48
        // hours the day label is chosen against the previous midnight.
        if (gap <= 24 * 60 * 60 * 1000) {
            if (time > today_ms) {
                return DateUtils.parseDateformatForTimeLineHHmm(time)
            }
            return "昨天 " + DateUtils.parseDateformatForTimeLineHHmm(time)
        }
        if (gap <= 24 * 60 * 60 * 1000 * 2) {
            return (if (time > today_ms - 24 * 60 * 60 * 1000) "昨天 " else "前天 ") + DateUtils.parseDateformatForTimeLineHHmm(
                time
            )
        }
        // Within 72 hours a time after the midnight two days back shows "前天 HH:mm"; anything older
        // uses the full timeline format.
        if (gap <= 24 * 60 * 60 * 1000 * 3) {
            var ret = "前天 ${DateUtils.parseDateformatForTimeLineHHmm(time)}"
            if (time > today_ms - 2 * 24 * 60 * 60 * 1000) {
                return ret
            }
            return DateUtils.parseDateformatForTimeLine(time)
        }
        return DateUtils.parseDateformatForTimeLine(time)
    }

}
