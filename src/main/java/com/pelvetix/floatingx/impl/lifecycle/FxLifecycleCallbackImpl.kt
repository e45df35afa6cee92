/*
 * Forwards two activity lifecycle events, resume and destroy, to the floating-window control held
 * by CastFloatingX, so the window can follow the activity in front. The other callbacks do
 * nothing.
 */
package com.pelvetix.floatingx.impl.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pelvetix.floatingx.impl.control.FxAppControlImpl
import com.privetia.app.ui.player.floating.CastFloatingX

/** Tells the floating window's control which activity is in front and which went away. */
class FxLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {
    /**
     * This is read anew on each event, so events that arrive while no control exists are dropped.
     */
    private val control: FxAppControlImpl? get() = CastFloatingX.control

    override fun onActivityResumed(activity: Activity) {
        control?.onActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        control?.onActivityDestroyed(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
