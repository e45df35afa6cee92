/*
 * Shows the members muted in one group and lets the user lift a mute. onCreate reads the group id
 * and asks WebSocketManager for the muted list. The reply arrives later on LiveEventBus under
 * GET_MUTED_LIST, and the observer merges it into userList, the same list object the adapter
 * draws. Pressing a row's unmute button sends an unmute request, empties the list and asks for the
 * list again, so the screen is rebuilt from the next reply. The observer calls the lateinit
 * adapter, so it relies on initData having built the adapter first.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.MutedlistactivityBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.UserMuted
import com.privetia.app.model.UserMutedObjBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.utils.DateUtils
import np.IntegrityChecker

/**
 * 禁言用户列表Activity
 * 功能：
 * 1. 显示当前被禁言的用户列表
 * 2. 支持取消禁言操作
 * 3. 实时更新禁言状态
 */
class ChatMutedUserListActivity : BaseVMActivity<BaseViewModel, MutedlistactivityBinding>() {
    /**
     * The adapter is given this very instance, so adding to or clearing it here changes what the
     * RecyclerView shows once it is notified.
     */
    var userList = mutableListOf<UserMuted>()
    private lateinit var muteuserlistadapter: MutedUserListAdapter
    private lateinit var chatRoomInfo: JoinChatGroupMsg
    /**
     * Set in onCreate from the "groupId" extra, or empty when the extra is absent; reused for
     * every unmute request and list reload.
     */
    var groupId = ""

    /**
     * ViewModel观察者配置
     * 监听禁言列表数据更新的事件总线
     */
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get(MsgResponseType.GET_MUTED_LIST.respType, RoomListBean::class.java)
            .observe(this) { bean ->
                val dataBean = bean.data as UserMutedObjBean
                /**
                 * 根据页码处理列表数据：
                 * 1. 第一页数据直接添加到列表
                 * 2. 后续页数据插入到列表头部
                 */
                if (dataBean.page == 1) {
                    // After an unmute the list is cleared first, so page 1 refills an empty list;
                    // later pages go in at index 0, e.g. list [A,B] with page 2 [C] becomes
                    // [C,A,B].
                    userList.addAll(dataBean.list)
                } else {
                    userList.addAll(0, dataBean.list)
                }
                // 通知适配器更新数据
                Log.e("xxxx","mutednotify")
                // A full refresh is used because the insert at index 0 shifts every existing
                // position.
                muteuserlistadapter.notifyDataSetChanged()
            }
    }

    override fun getRootLayout(): View {
        mBinding = MutedlistactivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * 初始化数据和UI
     * 1. 解析传入的聊天室信息
     * 2. 设置标题栏样式
     * 3. 配置适配器和RecyclerView
     * 4. 初始化视图状态
     */
    override fun initData() {
        super.initData()
        // A missing extra falls back to "{}", which Gson turns into a JoinChatGroupMsg with
        // default fields, so chatRoomInfo is always assigned here.
        chatRoomInfo = Gson().fromJson(
            intent?.getStringExtra("chatRoomInfo") ?: "{}",
            JoinChatGroupMsg::class.java
        )
        mRootView.showTitle("禁言列表")
        mRootView.showLine()
        mRootView.showBackImg {
            finish()
        }
        muteuserlistadapter = MutedUserListAdapter(userList)
        mBinding.recycleview.layoutManager = LinearLayoutManager(this)
        mBinding.recycleview.adapter = muteuserlistadapter
        initViews()
    }

    private fun initViews() {
    }

    override fun isCustomBack(): Boolean {
        return true
    }

    /**
     * Activity创建时调用
     * 1. 获取群组ID
     * 2. 通过WebSocket获取禁言用户列表
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so none of the base setup or the list request happens when
        // the check returns false.
        if (IntegrityChecker.check(this).not()) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        Log.e("xxxx","calling socket==>")
        groupId = intent?.getStringExtra("groupId") ?: ""
        // Only the request is sent here; the result is handled by the observer registered in
        // createObserver.
        WebSocketManager.GetMutedListGroup(groupId)
    }

    override fun setListener() {
        super.setListener()
    }

    /**
     * 启动禁言列表Activity
     * @param context 上下文
     * @param jsonString 聊天室信息JSON字符串
     * @param groupId 群组ID
     */
    companion object {
        /**
         * With a null context nothing starts; the extra keys must match the ones read in initData
         * and onCreate.
         */
        fun startActivity(context: Context?, jsonString: String, groupId: String) {
            val intent = Intent(context, ChatMutedUserListActivity::class.java)
            intent.putExtra("chatRoomInfo", jsonString)
            intent.putExtra("groupId", groupId)
            context?.startActivity(intent)
        }
    }

    /**
     * 禁言用户列表适配器
     * 负责展示被禁言用户的信息和操作按钮
     */
    inner class MutedUserListAdapter(mData: MutableList<UserMuted>) :
        BaseQuickAdapter<UserMuted, BaseViewHolder>(R.layout.adapter_muted_list, mData) {
        /**
         * 渲染禁言用户列表项
         * 1. 加载用户头像和基本信息
         * 2. 设置禁言过期时间
         * 3. 配置取消禁言按钮点击事件
         */
        @RequiresApi(Build.VERSION_CODES.O)
        override fun convert(holder: BaseViewHolder, item:UserMuted) {
            val imageView = holder.getView<ImageView>(R.id.iconImg)
            val unmutedBtn = holder.getView<RelativeLayout>(R.id.unmuted_btn)

            // 加载用户头像
            if (item.avatar.isNullOrBlank()) {
                GlideUtil.loadOval(context, imageView, R.drawable.ic_default_big, 360)
            } else {
                GlideUtil.loadOval(context, imageView, item.avatar, 360)
            }
            holder.setText(R.id.titleTv, item.nickname)
            holder.setText(
                R.id.lastMsgTv,
                "解除时间 ${DateUtils.parseDateformatForReplyMsg(item.expire_at)}"
            )
            // The listener is set again on each convert, so it captures the item currently bound
            // to this recycled holder.
            unmutedBtn.setOnClickListener {
                // 取消禁言
                val buildMap= mutableMapOf<String,Any>()
                buildMap["user_id"]= item.user_id
                buildMap["group_id"]= groupId
                buildMap["type"]= "unmute"
                WebSocketManager.userMuted(buildMap)
                // The list is emptied right after sending, without waiting for a reply, so the
                // screen stays blank until the reload answer arrives and refills it through the
                // page-1 branch.
                userList.clear()
                notifyDataSetChanged()
                WebSocketManager.GetMutedListGroup(groupId)
            }
        }
    }
}
