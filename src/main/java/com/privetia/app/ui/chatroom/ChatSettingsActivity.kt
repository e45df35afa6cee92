/*
 * Shows and edits the settings of one group chat. The screen opens with the group as JSON plus a
 * separate group id. initData parses the JSON into chatItem, asks WebSocketManager for the
 * muted-user list and draws the views; setListener then wires the controls, so chatItem must be
 * parsed before either runs. The ban switches send changes through WebSocketManager, while the pin
 * and immunity switches are stored only in MMKV per group id. Setting, name, avatar and muted-list
 * updates arrive on LiveEventBus channels, and their handlers patch chatItem and redraw through
 * refreshViews.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.lxj.xpopup.XPopup
import com.privetia.app.R
import com.privetia.app.databinding.ActivityChatGroupSettingBinding
import com.privetia.app.ext.setOnDebouncedClickListener
import com.privetia.app.ext.visible
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.SettingPushBean
import com.privetia.app.model.UpdateGroupBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.model.UserMutedObjBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.widget.dialog.AnnouncementDialog
import com.privetia.app.widget.dialog.BanRoomConfirmDialog

import kotlin.system.exitProcess

import np._u30e

class ChatSettingsActivity :
    BaseVMActivity<BaseViewModel, ActivityChatGroupSettingBinding>() {
    /**
     * Holds the parsed group state. It is lateinit, so reading it before initData assigns it
     * throws UninitializedPropertyAccessException. The bus handlers change it in place, so screens
     * opened later from here receive the latest name, avatar and settings.
     */
    private lateinit var chatItem: JoinChatGroupMsg

    override fun initData() {
        super.initData()
        val chatRoomInfo = intent?.getStringExtra("chatRoomInfo") ?: "{}"
        // When the extra is missing, "{}" is parsed instead, so Gson still returns an object
        // rather than null.
        chatItem = Gson().fromJson(chatRoomInfo, JoinChatGroupMsg::class.java)

        mRootView.showTitle("群聊设置")
        mRootView.showLine()
        mRootView.showBackImg {
            onBackClicked(this, it)
        }

        // The group id comes from its own extra, not from chatItem. A missing extra gives an empty
        // string, which is still sent. The reply is shown by onMutedListUpdated.
        val groupId = intent?.getStringExtra("groupId") ?: ""
        WebSocketManager.GetMutedListGroup(groupId)

        refreshViews()
    }

    override fun setListener() {
        super.setListener()
        val binding = mBinding
        binding.rlModifyImg.setOnClickListener { 
            onGroupIconClicked(this, it)
        }
        // The checked states are loaded before the change listeners below are attached, so loading
        // them sends no settings request.
        binding.switchMsgBanned.isChecked = chatItem.group_info.extend.everyone_mute
        binding.switchVoiceBanned.isChecked = chatItem.group_info.extend.disable_send_audio
        binding.switchImgBanned.isChecked = chatItem.group_info.extend.disable_send_image

        // This is a click listener, not a change listener. The switch has already toggled when it
        // runs, so the dialog gets the negation of the new checked state. The callback flips the
        // switch back when result is false.
        binding.switchMsgBanned.setOnDebouncedClickListener {
            BanRoomConfirmDialog(this, !binding.switchMsgBanned.isChecked, chatItem.group_info.id) { result ->
                // Revert the switch when the change was not applied
                if (!result) {
                    binding.switchMsgBanned.isChecked = !binding.switchMsgBanned.isChecked
                }
            }.show()
        }

        binding.switchVoiceBanned.setOnCheckedChangeListener { compoundButton: CompoundButton, isCheck: Boolean ->
            onAudioBanChanged(this, compoundButton, isCheck)
        }

        binding.switchImgBanned.setOnCheckedChangeListener { compoundButton: CompoundButton, isCheck: Boolean ->
            onImageBanChanged(this, compoundButton, isCheck)
        }

        binding.rlGroupNotify.setOnClickListener {
            onGroupNotifyClicked(this, it)
        }

        val activity = this
        binding.rlMaxMember.setOnDebouncedClickListener {
            // The current limit is passed as text, so a limit of 200 is sent as "200".
            ChatSetMaxMemberActivity.start(
                activity,
                chatItem.group_info.id,
                chatItem.group_info.extend.maximum_people.toString()
            )
        }

        binding.rlBanlistMember.setOnDebouncedClickListener {
            // chatItem is serialized again here, so it carries any name, avatar or setting updates
            // received since the screen opened.
            ChatMutedUserListActivity.startActivity(
                activity,
                GsonUtil.gsonToString(chatItem),
                intent?.getStringExtra("groupId") ?: ""
            )
        }

        binding.tvDeleteMsg.setOnDebouncedClickListener {
            if (chatItem.i_is_admin) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        "温馨提示",
                        "您确定删除本地聊天记录？",
                        "取消", "确定",
                        { runUnavailableAction() },
                        null, false
                    )
                    .show()
            } else {
                // The leave flag is stored under the group id before leaveChatGroupModel is posted
                // true and this screen closes.
                MMKVUtil.setIsLeaveChatGroup(chatItem.group_info.id, true)
                WebSocketManager.leaveChatGroupModel.postValue(true)
                finish()
            }
        }

        // The pin and immunity states live only in MMKV, keyed by group id. Toggling them makes no
        // network call.
        binding.switchMsgTop.isChecked = MMKVUtil.isGroupMsgTop(chatItem.group_info.id)
        binding.switchMsgTop.setOnCheckedChangeListener { compoundButton: CompoundButton, isCheck: Boolean ->
            onMsgTopChanged(this, compoundButton, isCheck)
        }

        binding.switchMsgImmunity.isChecked = MMKVUtil.isGroupMsgImmunity(chatItem.group_info.id)
        binding.switchMsgImmunity.setOnCheckedChangeListener { compoundButton: CompoundButton, isCheck: Boolean ->
            onMsgImmunityChanged(this, compoundButton, isCheck)
        }
        binding.tvDropGroup.setOnDebouncedClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "温馨提示",
                    "功能暂不可用，请联系管理员",
                    "取消", "我已知晓",
                    { runUnavailableAction() },
                    null, true
                )
                .show()
        }
    }

    /**
     * Derives every shown state from chatItem alone, so it can run again after any patch. Admins
     * get the switches and the member-limit, muted-list and nickname-arrow rows; other users get
     * read-only status labels. Example: a non-admin in a group with everyone_mute = true sees
     * tvBannedStatus reading 开启 in color_EF5252, and the switch is hidden.
     */
    private fun refreshViews() {
        mBinding.ivNicknameArrow.visible(chatItem.i_is_admin)
        mBinding.rlMaxMember.visible(chatItem.i_is_admin)
        mBinding.rlBanlistMember.visible(chatItem.i_is_admin)

        mBinding.tvBannedStatus.visible(!chatItem.i_is_admin)
        mBinding.switchMsgBanned.visible(chatItem.i_is_admin)
        mBinding.tvBannedStatus.text = if (chatItem.group_info.extend.everyone_mute) "开启" else "未开启"
        mBinding.tvBannedStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (chatItem.group_info.extend.everyone_mute) R.color.color_EF5252 else R.color.color_00BF6F
            )
        )
        mBinding.tvImgStatus.visible(!chatItem.i_is_admin)
        mBinding.switchImgBanned.visible(chatItem.i_is_admin)
        mBinding.tvImgStatus.text = if (chatItem.group_info.extend.disable_send_image) "不可用" else "可用"
        mBinding.tvImgStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (chatItem.group_info.extend.disable_send_image) R.color.color_EF5252 else R.color.color_00BF6F
            )
        )
        mBinding.tvVoiceStatus.visible(!chatItem.i_is_admin)
        mBinding.switchVoiceBanned.visible(chatItem.i_is_admin)
        mBinding.tvVoiceStatus.text = if (chatItem.group_info.extend.disable_send_audio) "不可用" else "可用"
        mBinding.tvVoiceStatus.setTextColor(
            ContextCompat.getColor(
                this,
                if (chatItem.group_info.extend.disable_send_audio) R.color.color_EF5252 else R.color.color_00BF6F
            )
        )

        mBinding.tvDropGroup.visible(chatItem.i_is_admin)

        mBinding.tvDeleteMsg.text = if (chatItem.i_is_admin) "删除聊天记录" else "退出群聊"
        mBinding.tvDeleteMsg.visibility = if (chatItem.i_is_admin) View.GONE else View.VISIBLE

        // The avatar URL and name are read again on every refresh, so the name and avatar updates
        // show without reopening the screen.
        GlideUtil.loadUrlCircle(this, mBinding.headImg, chatItem.group_info.avatar)
        mBinding.nickNameTv.text = chatItem.group_info.name

        mBinding.tvMaximumPeople.text = chatItem.group_info.extend.maximum_people.toString()
        mBinding.tvGroupNotification.text = chatItem.group_info.extend.notification
    }

    /**
     * The observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun createObserver() {
        super.createObserver()

        LiveEventBus.get(MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType, RoomListBean::class.java)
            .observe(this) { onSettingUpdated(this, it) }

        LiveEventBus.get("UPDATE_GROUP_NAME_SUCCESS", UpdateGroupNameBean::class.java)
            .observe(this) { onGroupNameUpdated(this, it) }

        LiveEventBus.get("UPDATE_GROUP_AVATAR_SUCCESS", UpdateGroupBean::class.java)
            .observe(this) { onGroupAvatarUpdated(this, it) }

        LiveEventBus.get(MsgResponseType.GET_MUTED_LIST.respType, RoomListBean::class.java)
            .observe(this) { onMutedListUpdated(this, it) }
    }

    override fun isCustomBack(): Boolean = true

    private fun onSettingUpdated(activity: ChatSettingsActivity, data: RoomListBean<*>) {
        // Replaces the whole extend object, so every flag, the member limit and the notification
        // text change at once. The cast throws ClassCastException if the payload is not a
        // SettingPushBean.
        activity.chatItem.group_info.extend = (data.data as SettingPushBean).setting
        activity.refreshViews()
    }

    private fun onGroupNameUpdated(activity: ChatSettingsActivity, data: UpdateGroupNameBean) {
        activity.chatItem.group_info.name = (data).name
        activity.refreshViews()
    }

    private fun onGroupAvatarUpdated(activity: ChatSettingsActivity, data: UpdateGroupBean) {
        activity.chatItem.group_info.avatar = (data).avatar
        activity.refreshViews()
    }

    private fun onMutedListUpdated(activity: ChatSettingsActivity, data: RoomListBean<*>) {
        // The cast throws ClassCastException if the payload is not a UserMutedObjBean.
        val mutedUserObjBean = data.data as UserMutedObjBean
        // Shows the number of entries, so a list with 3 muted users displays "3".
        activity.mBinding.tvBanPeople.text = mutedUserObjBean.list.size.toString()
    }

    private fun onGroupIconClicked(activity: ChatSettingsActivity, view: View) {
        // For non-admins, tapping the row does nothing.
        if (!activity.chatItem.i_is_admin) {
            return
        }
        ChatSetGroupIconNameActivity.start(
            activity, activity.chatItem.group_info.id, 
            activity.chatItem.group_info.avatar, activity.chatItem.group_info.name
        )
    }

    override fun getRootLayout(): View {
        // mBinding is assigned here, and every other method reads it, so this must run before any
        // view is touched.
        mBinding = ActivityChatGroupSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private fun onGroupNotifyClicked(activity: ChatSettingsActivity, view: View) {
        // Admins open the editor with the current text. Other users get only a read-only dialog,
        // and only when the notification is non-empty, because TextUtils.isEmpty is true for both
        // null and empty text.
        if (activity.chatItem.i_is_admin) {
            activity.chatItem.group_info?.let {
                ChatSetNotificationActivity.start(activity, it.id, activity.chatItem.group_info.extend.notification)
            }
        } else if (!TextUtils.isEmpty(activity.chatItem.group_info.extend.notification)) {
            AnnouncementDialog(activity, activity.chatItem.group_info.extend.notification, null).show()
        }
    }

    private fun onAudioBanChanged(activity: ChatSettingsActivity, buttonView: CompoundButton, b: Boolean) {
        // Sends only the changed flag together with the group id. chatItem is not changed here, so
        // the status labels change only when a settings push reaches onSettingUpdated.
        val bodyMap = mutableMapOf<String, Any>()
        bodyMap["group_id"] = activity.chatItem.group_info.id
        bodyMap["disable_send_audio"] = b
        WebSocketManager.settingChatGroup(bodyMap)
    }

    private fun onImageBanChanged(activity: ChatSettingsActivity, buttonView: CompoundButton, b: Boolean) {
        // Builds the same request as onAudioBanChanged, with disable_send_image as the flag.
        val bodyMap = mutableMapOf<String, Any>()
        bodyMap["group_id"] = activity.chatItem.group_info.id
        bodyMap["disable_send_image"] = b
        WebSocketManager.settingChatGroup(bodyMap)
    }

    private fun onMsgTopChanged(activity: ChatSettingsActivity, buttonView: CompoundButton, b: Boolean) {
        // Writes the pin flag for this group id to local storage only.
        MMKVUtil.setIsGroupMsgTop(activity.chatItem.group_info.id, b)
    }

    private fun onMsgImmunityChanged(activity: ChatSettingsActivity, buttonView: CompoundButton, b: Boolean) {
        MMKVUtil.setIsGroupMsgImmunity(activity.chatItem.group_info.id, b)
    }

    /**
     * Wired to the back image in the title bar in initData.
     */
    private fun onBackClicked(activity: ChatSettingsActivity, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Terminate when the app integrity check fails
        if (!_u30e.`_̍`(this)) {
            exitProcess(0)
            finish()
            return
        }
    }

    companion object {

        private fun noOpAction() {
        }

        private fun runUnavailableAction() {
            noOpAction()
        }

        /**
         * If context is null, nothing is started. groupId travels apart
         * from the JSON and is what the muted-list request uses.
         */
        fun startActivity(context: Context?, jsonString: String, groupId: String) {
            if (context == null) return
            val intent = Intent(context, ChatSettingsActivity::class.java)
            // These keys must match the ones read in initData and setListener. jsonString should
            // be a serialized JoinChatGroupMsg, because initData parses it into that type.
            intent.putExtra("chatRoomInfo", jsonString)
            intent.putExtra("groupId", groupId)
            context?.startActivity(intent)
        }
    }
}
