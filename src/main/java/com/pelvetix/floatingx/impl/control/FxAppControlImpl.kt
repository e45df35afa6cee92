package com.pelvetix.floatingx.impl.control

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelvetix.floatingx.assist.helper.AppHelper
import com.pelvetix.floatingx.listener.control.IFxAppControl
import com.pelvetix.floatingx.listener.control.IFxConfigControl
import com.privetia.app.ui.player.floating.CastFloatingX
import java.lang.ref.WeakReference

/**
 * Keeps one floating view and moves it into the content frame of the activity in front
 * (tracked by FxLifecycleCallbackImpl), so it needs no overlay permission.
 */
class FxAppControlImpl(private val helper: AppHelper) : IFxAppControl, IFxConfigControl {
    private var view: View? = null
    private var topActivity: WeakReference<Activity>? = null
    internal var isShow = false
        private set

    init {
        if (helper.enableFx) CastFloatingX.initAppLifecycle(helper.context)
    }

    override val configControl: IFxConfigControl get() = this

    override fun show() {
        isShow = true
        val activity = topActivity?.get()
        if (view == null) {
            view = LayoutInflater.from(activity ?: helper.context).inflate(helper.layoutId, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        view!!.visibility = View.VISIBLE
        if (activity != null) attach(activity)
    }

    override fun hide() {
        isShow = false
        view?.let {
            it.visibility = View.GONE
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    override fun getView(): View? = view

    /** The activity came to the front: the window moves onto it while shown. */
    internal fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
        if (isShow) attach(activity)
    }

    /** The activity goes away: the window leaves it so it does not leak. */
    internal fun onActivityDestroyed(activity: Activity) {
        val v = view ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        if (content != null && v.parent === content) content.removeView(v)
        if (topActivity?.get() === activity) topActivity = null
    }

    private fun attach(activity: Activity) {
        val v = view ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (v.parent === content) return
        (v.parent as? ViewGroup)?.removeView(v)
        content.addView(v, v.layoutParams)
    }
}
