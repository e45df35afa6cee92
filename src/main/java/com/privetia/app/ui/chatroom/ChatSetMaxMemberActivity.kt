/*
 * Edits a group's maximum member count. setView reads groupId and the current max from the extras
 * and fills the field. The Save text stays dim (alpha 0.2) until the input is a positive integer
 * that differs from the current max. Alpha 1 serves as the "enabled" flag, and the save handler
 * sends a setting only then. Any GROUP_EVENT_SETTING_UPDATE event shows a success toast and closes
 * the screen.
 */
package com.privetia.app.ui.chatroom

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
import com.privetia.app.R
import com.privetia.app.databinding.ActivityChatSetMaxMemberBinding
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import com.privetia.app.network.WebSocketManager
import np.IntegrityChecker

class ChatSetMaxMemberActivity : BaseVMActivity<BaseViewModel, ActivityChatSetMaxMemberBinding>() {

    /**
     * Both are assigned in setView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupId: String
    private lateinit var max: String

    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get(MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType, RoomListBean::class.java)
            .observe(this) {
                showToast("修改成功")
                finish()
            }
    }

    override fun getRootLayout(): View {
        mBinding = ActivityChatSetMaxMemberBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(IntegrityChecker.check(this).not()){
            System.exit(0)
            finish()
            return
        }
    }

    override fun setView() {
        super.setView()
        groupId = intent?.getStringExtra("groupId")?:""
        max = intent?.getStringExtra("max")?:""
        mRootView.showTitle("最大成员数")
        mRootView.showLine()
        mRootView.showRightTxt("保存") { view ->
            // 仅在保存按钮可用时提交
            if(view.alpha == 1f){
                val groupSetting = mutableMapOf<String,Any>()
                groupSetting["group_id"] = groupId
                // The trimmed text is sent as a String, not converted to a number.
                groupSetting["maximum_people"] = mBinding.etMax.text.toString().trim()
                WebSocketManager.settingChatGroup(groupSetting)
            }
        }
        mRootView.setRightTxtColor(ContextCompat.getColor(this,R.color.teal_200))
        mRootView.rightTextView?.alpha = 0.2f
        // Filled before the watcher is attached, so the initial text does not brighten Save, and
        // alpha stays at 0.2 from the line above.
        mBinding.etMax.setText(max)
        mBinding.etMax.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {

                // With max "50": input "50" stays dim, "60" lights up, and "0", "-3" or "abc" stay
                // dim. If max is not numeric, its toIntOrNull is null, so any positive input
                // counts as different and lights up.
                if((data?.trim()?.isNotBlank() == true) && ((data?.trim()?.toString()?.toIntOrNull() ?: 0) > 0)){
                    if(max.toIntOrNull() != data?.trim()?.toString()?.toIntOrNull()){
                        mRootView.rightTextView?.alpha = 1f
                    }else{
                        mRootView.rightTextView?.alpha = 0.2f
                    }
                }else{
                    mRootView.rightTextView?.alpha = 0.2f
                }

            }

            override fun afterTextChanged(data: Editable?) {

            }

        })
    }

    companion object{
        fun start(context: Context,groupId: String,max:String){
            val intent = Intent(context, ChatSetMaxMemberActivity::class.java)
            intent.putExtra("groupId",groupId)
            intent.putExtra("max",max)
            context.startActivity(intent)
        }
    }
}
