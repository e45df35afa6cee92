/*
 * When called with null, closes every task in this app's appTasks list, shows a long toast and
 * returns true. Any non-null argument changes nothing and returns false.
 */
package com.sylatro.library.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.widget.Toast

import androidx.annotation.RequiresApi

import com.sylatro.library.base.BaseApp


import kotlin.jvm.JvmStatic

object AgainstCheatUtil {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun showWarn(thisObject: Any?): Boolean {
        return if (thisObject == null) {
            val mActivityManager = BaseApp.context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // appTasks holds only this app's own tasks. Finishing each one removes the app's whole
            // UI, including its entry in recents.
            for (task in mActivityManager.appTasks) {
                task.finishAndRemoveTask()
            }
            Toast.makeText(
                BaseApp.context,
                "请关闭代理或者VPN，APP已自动退出",
                Toast.LENGTH_LONG
            ).show()
            true
        } else {
            false
        }
    }
}
