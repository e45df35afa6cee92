package com.sylatro.library.base.activity

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts activities for a result with a per-call callback. BaseActivity registers it in onCreate
 * (registration must happen before the activity is started); launch then hands the result of the
 * started activity to the callback given with that launch.
 */
class ActivityResultLauncher {
    private var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    private var callback: ((ActivityResult) -> Unit)? = null

    fun onActivityCreate(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val pending = callback
            callback = null
            pending?.invoke(result)
        }
    }

    fun launch(intent: Intent, callback: (ActivityResult) -> Unit) {
        val registered = launcher ?: throw IllegalStateException("onActivityCreate was not called")
        this.callback = callback
        registered.launch(intent)
    }
}
