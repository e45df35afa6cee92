/*
 * Lets the user edit and publish a group notice. setView prefills the text from the intent extra,
 * shows its character count, and keeps the publish action dimmed until the text is non-empty. The
 * publish view's alpha serves as the enabled flag that both the watcher and submitNotification
 * check. A tap while it is fully opaque sends the group id and trimmed text through
 * WebSocketManager.settingChatGroup. Any setting-update response received on LiveEventBus while
 * the screen is alive shows a toast and closes it, whether or not publish was tapped.
 */
package com.privetia.app.ui.chatroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.showToast
import com.privetia.app.databinding.ActivityChatSetNotificationBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import com.privetia.app.network.WebSocketManager
import np.IntegrityChecker

/**
 * 设置群通知
 */
class ChatSetNotificationActivity : BaseVMActivity<BaseViewModel, ActivityChatSetNotificationBinding>() {

    private lateinit var groupId: String

    private lateinit var notification: String

    @SuppressLint("SetTextI18n")
    override fun setView() {
        super.setView()
        groupId = intent?.getStringExtra("groupId")?:""
        notification = intent?.getStringExtra("notification")?:""
        mRootView.showTitle("群通知")
        mRootView.showLine()
        mRootView.showRightTxt("发布", clickListener = {
            submitNotification(it)
        })
        mRootView.setRightTxtColor(ContextCompat.getColor(this, com.privetia.app.R.color.teal_200))
        mRootView.rightTextView?.alpha = 0.2f
        mBinding.etContent.setText(notification)
        // The count is set directly because the watcher added next does not see this setText.
        mBinding.tvTextCount.text = notification.length.toString()
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length is not trimmed, so spaces count and enable publishing, while
                // submitNotification sends the trimmed text; for example "  " shows 2 but sends an
                // empty notice.
                val length = s?.toString()?.length?:0

                mBinding.tvTextCount.text = length.toString()
                if (length > 0){
                    mRootView.rightTextView?.alpha = 1f
                }else{
                    mRootView.rightTextView?.alpha = 0.2f
                }
            }
        })
    }

    override fun getRootLayout(): View {
        return ActivityChatSetNotificationBinding.inflate(layoutInflater).apply {
            mBinding = this
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If verification fails, the process exits before the screen is used.
        if (!IntegrityChecker.verify(this)) { System.exit(0); finish(); return }
    }

    private fun submitNotification(view: View){
        // The exact comparison holds because the watcher only ever assigns 1f or 0.2f.
        if (view.alpha == 1f){
            val param = mutableMapOf<String, Any>()
            param["group_id"] = groupId
            param["notification"] = mBinding.etContent.text.toString().trim()
            WebSocketManager.settingChatGroup(param)
        }
    }

    /**
     * The response bean is not read, so any setting-update response, for this group or another,
     * counts as success.
     */
    private fun handleNotificationUpdated(bean: RoomListBean<*>){
        showToast("修改群通知成功")
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with this activity as owner stops deliveries once it is destroyed.
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType, RoomListBean::class.java).observe(this) { handleNotificationUpdated(it) }
    }

    companion object {
        /**
         * The extra keys must match those read in setView, or the screen opens with empty values.
         */
        fun start(context: Context,groupId: String, notification: String){
            Intent(context, ChatSetNotificationActivity::class.java).apply {
                putExtra("groupId",groupId)
                putExtra("notification",notification)
            }.run {
                context.startActivity(this)
            }
        }
    }

}
