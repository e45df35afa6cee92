/*
 * Keeps process-wide state for the floating window: the AppHelper given to init, a
 * FxAppControlImpl built lazily from that helper, and an activity-lifecycle callback registered on
 * the Application. init must run before control() or configControl(), which otherwise throw
 * NullPointerException from requireHelper. The control is built only once, so a later init stores
 * the new helper but returns the existing control. reset clears the control, so the next call
 * builds it again from whatever helper is stored then.
 */
package com.privetia.app.ui.player.floating

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.pelvetix.floatingx.assist.helper.AppHelper
import com.pelvetix.floatingx.impl.control.FxAppControlImpl
import com.pelvetix.floatingx.impl.lifecycle.FxLifecycleCallbackImpl
import com.pelvetix.floatingx.listener.control.IFxAppControl
import com.pelvetix.floatingx.listener.control.IFxConfigControl

@SuppressLint("StaticFieldLeak")
object CastFloatingX {

    /**
     * Set only by initAppLifecycle; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
        private set
    internal var helper: AppHelper? = null
        private set
    internal var control: FxAppControlImpl? = null
        private set
    private var lifecycleCallback: FxLifecycleCallbackImpl? = null

    private fun requireHelper(): AppHelper {
        return helper ?: throw NullPointerException("helper==null!!!,AppHelper Cannot be null,Please check if init() is called.")
    }

    private fun getOrCreateControl(): IFxAppControl {
        if (control == null) {
            control = FxAppControlImpl(requireHelper())
        }
        return control!!
    }

    @JvmStatic
    fun control(): IFxAppControl = getOrCreateControl()

    @JvmStatic
    fun configControl(): IFxConfigControl = getOrCreateControl().configControl

    @JvmStatic
    fun init(helper: AppHelper): IFxAppControl {
        this.helper = helper
        return getOrCreateControl()
    }

    fun init(block: AppHelper.Builder.() -> Unit): IFxAppControl {
        return init(AppHelper.builder().apply(block).build())
    }

    internal fun initAppLifecycle(context: Context) {
        this.context = context
        if (lifecycleCallback == null) {
            lifecycleCallback = FxLifecycleCallbackImpl()
        }
        lifecycleCallback!!.let { callback ->
            (context as Application).apply {
                // Unregistering first keeps repeated calls from adding the same callback twice;
                // the cast throws ClassCastException unless the context passed in is the
                // Application itself.
                unregisterActivityLifecycleCallbacks(callback)
                registerActivityLifecycleCallbacks(callback)
            }
        }
    }

    internal fun reset() {
        control = null
    }
}
