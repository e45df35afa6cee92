/*
 * Lets the user pick a mute duration for one user in a group and submits it as a userMuted
 * request. Each duration button writes its length in seconds into a shared Ref.IntRef that starts
 * at 0, and the submit button reads that value. A value of 0 shows a toast, and any other value
 * sends the request, then after 600 ms runs call and dismisses. Two radio groups are kept mutually
 * exclusive through their change listeners, and the window is laid out full width at the bottom of
 * the screen.
 */
package com.privetia.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.network.WebSocketManager
import kotlin.jvm.internal.Ref

class ChooseBlockTimeDialog(
    context: Context, blockUserId: String, groupId: String, call: () -> Unit) :
    Dialog(context, R.style.common_dialog) {

    init {
        setContentView(R.layout.dialog_lockup_selecttime_layout)
        setupWindow()
        // The close icon dismisses without running call.
        findViewById<ImageView>(R.id.closedialog).setOnClickListener { dismiss() }
        val group1 = findViewById<RadioGroup>(R.id.time_group1)
        val group2 = findViewById<RadioGroup>(R.id.time_group2)
        // Each group's listener clears the other group, so a choice in one removes any choice in
        // the other.
        group1.setOnCheckedChangeListener { _, checkedId ->
            clearOppositeCheckOnChange(group1, group2, checkedId)
        }

        group2.setOnCheckedChangeListener { _, checkedId ->
            clearOppositeCheckOnChange(group2, group1, checkedId)
        }
        setCancelable(true)
        // The IntRef gives the click lambdas and submitBlock one shared mutable value; 0 means no
        // duration has been picked yet.
        val blockTime = Ref.IntRef()
        blockTime.element = 0
        findViewById<TextView>(R.id.block1hour).setOnClickListener {
            setBlockTime1Hour(blockTime, it)
        }
        findViewById<TextView>(R.id.block2hour).setOnClickListener {
            setBlockTime2Hours(blockTime, it)
        }
        findViewById<TextView>(R.id.block8hour).setOnClickListener {
            setBlockTime8Hours(blockTime, it)
        }
        findViewById<TextView>(R.id.block1day).setOnClickListener {
            setBlockTime1Day(blockTime, it)
        }
        findViewById<TextView>(R.id.block3day).setOnClickListener {
            setBlockTime3Days(blockTime, it)
        }
        findViewById<TextView>(R.id.block7day).setOnClickListener {
            setBlockTime7Days(blockTime, it)
        }
        findViewById<TextView>(R.id.submit_block).setOnClickListener {
            submitBlock(blockTime, blockUserId, groupId, call, it)
        }
    }

    companion object {
        // Keeps the two radio groups mutually exclusive when the user picks an option
        @JvmStatic
        fun clearOppositeCheckOnChange(group: RadioGroup, other: RadioGroup, checkedId: Int) {
            // The null check covers ids such as -1 that match no button, as when clearCheck fires.
            // isPressed limits clearing to the user's own touch, so the programmatic clearCheck on
            // the other group does not clear this one in turn.
            val button = group.findViewById<RadioButton>(checkedId)
            if (button != null && button.isPressed && button.isChecked) {
                other.clearCheck()
            }
        }
    }

    /**
     * Marks the tapped view selected and stores 3600, one hour in seconds. The other five setters
     * follow the same pattern with 7200, 28800, 86400, 259200 and 604800.
     */
    private fun setBlockTime1Hour(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        blockTime.element = 3600
    }

    private fun setBlockTime2Hours(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        blockTime.element = 7200
    }

    private fun setBlockTime8Hours(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        blockTime.element = 28800
    }

    private fun setBlockTime1Day(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        blockTime.element = 86400
    }

    private fun setBlockTime3Days(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        // 259200 is 3 × 86400.
        blockTime.element = 259200
    }

    private fun setBlockTime7Days(blockTime: Ref.IntRef, view: View) {
        view.isSelected = true
        // 604800 is 7 × 86400.
        blockTime.element = 604800
    }

    /**
     * With no duration chosen, only a toast appears and the dialog stays open, so nothing is sent.
     */
    private fun submitBlock(blockTime: Ref.IntRef, blockUserId: String, groupId: String, call: () -> Unit, view: View) {
        if (blockTime.element == 0) {
            showToast("\u8bf7\u9009\u62e9\u8981\u7981\u8a00\u7684\u65f6\u957f")
        } else {
            WebSocketManager.userMuted(mutableMapOf<String, Any>().apply {
                this["user_id"] = blockUserId
                // mute_time goes out in seconds; for example, the 8-hour option sends 28800.
                this["mute_time"] = blockTime.element
                this["group_id"] = groupId
                this["type"] = "mute"
            })
            // call and dismiss both run in this one block, posted to the main looper 600 ms after
            // the request call.
            Handler(Looper.getMainLooper()).postDelayed({
                call.invoke()
                dismiss()
            }, 600)
        }
    }

    /**
     * Adjusts the window attributes to WRAP_CONTENT height, MATCH_PARENT width and bottom gravity,
     * then assigns them back through the attributes setter, which applies them to the window.
     */
    private fun setupWindow() {
        this.window?.apply {
            this.attributes?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }?.also { attr ->
                attributes = attr
            }
        }
    }

}
