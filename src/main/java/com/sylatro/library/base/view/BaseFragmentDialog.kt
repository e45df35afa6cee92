/*
 * Base dialog fragment whose window look and behaviour come from overridable properties: width as
 * a fraction of screen width, height, gravity, dim, theme, animation and cancel rules. onCreate
 * sets a title-less style, and onCreateView applies an optional window animation and inflates the
 * subclass layout. Each time the dialog starts, onStart pushes the remaining settings onto the
 * dialog window. A back-key hook and a dismiss callback let subclasses and callers react to
 * closing.
 */
package com.sylatro.library.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

abstract class BaseFragmentDialog<T : ViewBinding> : DialogFragment() {

    private var activity: Activity? = null
    lateinit var dataBinding: T
        protected set


    open val scaleWidth: Float
        get() = 0.8f

    /**
     * Passed to setStyle as the theme; 0 leaves DialogFragment's default theme.
     */
    open val dialogStyle: Int
        get() = 0


    open val canceled: Boolean
        get() = true

    open val canceledOnTouchOutside: Boolean
        get() = true


    open val dimAmount: Float
        get() = 0.7f

    open val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val gravity: Int
        get() = Gravity.CENTER

    /**
     * -1 means no custom window animation, and onCreateView then skips the assignment.
     */
    open val dialogAnim: Int
        get() = -1


    /**
     * Screen width times scaleWidth, e.g. 1080 px × 0.8 = 864 px. With no attached activity the
     * metrics stay zero and the width is 0.
     */
    open val windowWidth: Int
        get() {
            val dm = DisplayMetrics()
            getActivity()?.windowManager?.defaultDisplay?.getMetrics(dm)
            return (dm.widthPixels * scaleWidth).toInt()
        }

    interface DismissListener {
        fun onDismiss()
    }

    private var dismissListener: DismissListener? = null

    fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    abstract fun getRootLayout(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity = getActivity()
    }

    /**
     * Return false to have onStart's key listener consume the back-key release. The default true
     * lets the dialog handle back as usual, cancelling it when canceled is true.
     */
    open fun onBackPressed(): Boolean {
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        if (dialog != null &&
            dialogAnim != -1 &&
            dialog.window != null
        ) {

            dialog.window?.attributes?.windowAnimations = dialogAnim
        }
        return getRootLayout(inflater, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, including cancel by back key or outside touch.
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setCancelable(canceled)
            /**
             * 在自己的 fragment 代码中 增加一个 固定的 OnKeyListener 设置
             */
            dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !onBackPressed()
            }
            val window: Window? = dialog.window
            // setSoftInputMode面向Dialog弹起软键盘时的一些设置。
            //SOFT_INPUT_ADJUST_RESIZE：主窗口总是resized的时候。
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // A transparent window background leaves only the subclass layout's own drawing
            // visible around the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = window?.attributes
            lp?.gravity = gravity
            lp?.dimAmount = dimAmount
            lp?.width = windowWidth
            lp?.height = windowHeight
            // Reassigning the attributes is what makes the window apply the changed gravity, dim
            // and size.
            window?.attributes = lp
        }
    }

    open fun show(activity: FragmentActivity) {
        // The class name string serves as the fragment tag, so each subclass shows under its own
        // tag.
        show(activity.supportFragmentManager, javaClass.toString())
    }
}
