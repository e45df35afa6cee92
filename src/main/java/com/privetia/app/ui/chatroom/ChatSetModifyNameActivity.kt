/*
 * Lets the user rename a group chat. setView reads the group id and current name from the intent
 * extras, fills in the field, and keeps the save action dimmed until the trimmed text is
 * non-empty. The save view's alpha serves as the enabled flag that both the text watcher and
 * submitGroupName rely on. A tap while it is fully opaque sends the group id and trimmed name
 * through WebSocketManager.settingChatGroup and records that name. When a setting-update response
 * arrives on LiveEventBus, the recorded name is broadcast as UpdateGroupNameBean, a toast is shown
 * and the screen closes.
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
import com.privetia.app.databinding.ActivityChatSetGroupNameBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.network.WebSocketManager
import np.IntegrityChecker

class ChatSetModifyNameActivity : BaseVMActivity<BaseViewModel, ActivityChatSetGroupNameBinding>() {

    private lateinit var groupId: String

    private lateinit var name: String

    /**
     * Stays null until a save is sent, and handleNameUpdated returns early while it is null, so
     * responses arriving before any save leave the screen open.
     */
    private var submittedName: String? = null

    @SuppressLint("SetTextI18n")
    override fun setView() {
        super.setView()
        // Missing extras become empty strings, so both lateinit fields are always set before any
        // use.
        groupId= intent?.getStringExtra("groupId")?:""
        name= intent?.getStringExtra("name")?:""
        mRootView.showTitle("编辑群名称")
        mRootView.showLine()
        mRootView.showRightTxt("保存", clickListener = { submitGroupName(it) })
        mRootView.setRightTxtColor(ContextCompat.getColor(this, com.privetia.app.R.color.teal_200))
        // The listener is added after setText below, so prefilling does not trigger it and save
        // stays dimmed until the first edit.
        mRootView.rightTextView?.alpha = 0.2f
        mBinding.etName.setText(name)
        mBinding.etName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length is counted after trimming, so "  " gives 0 and keeps save dimmed,
                // while " ab " gives 2 and enables it.
                val length = s?.toString()?.trim()?.length?:0
                if (length > 0){
                    mRootView.rightTextView?.alpha = 1f
                }else{
                    mRootView.rightTextView?.alpha = 0.2f
                }
            }
        })
    }

    override fun getRootLayout(): View {
        return ActivityChatSetGroupNameBinding.inflate(layoutInflater).apply {
            // The binding is stored in mBinding here, so setView and submitGroupName can reach
            // etName.
            mBinding = this
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If verification fails, the process exits before the screen is used.
        if (!IntegrityChecker.verify(this)) { System.exit(0); finish(); return }
    }

    private fun submitGroupName(view: View){
        // The exact float comparison works because the watcher only ever assigns 1f or 0.2f.
        if (view.alpha == 1f){
            val param = mutableMapOf<String, Any>()
            param["group_id"] = groupId
            val newName = mBinding.etName.text.toString().trim()
            param["name"] = newName
            // The name is recorded before sending, so the response handler posts the value that
            // went over the socket.
            submittedName = newName
            WebSocketManager.settingChatGroup(param)
        }
    }

    private fun handleNameUpdated(bean: RoomListBean<*>){
        // The posted name is the one last sent, not the current field text or the response bean.
        val submitted = submittedName ?: return
        LiveEventBus.get("UPDATE_GROUP_NAME_SUCCESS",UpdateGroupNameBean::class.java).post(UpdateGroupNameBean(groupId,submitted))
        showToast("修改成功")
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // This is bound to this activity's lifecycle. Once a name has been sent, any response of
        // this type closes the screen, whichever setting changed.
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType, RoomListBean::class.java).observe(this) { handleNameUpdated(it) }
    }

    companion object {
        /**
         * The extra keys must match those read in setView, or the screen opens with empty values.
         */
        fun start(context: Context,groupId: String,name: String){
            Intent(context, ChatSetModifyNameActivity::class.java).apply {
                putExtra("groupId",groupId)
                putExtra("name",name)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
