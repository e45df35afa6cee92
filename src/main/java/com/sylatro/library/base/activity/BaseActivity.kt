/*
 * A base activity that puts every screen inside a RootView with a back button and a title. It
 * locks the screen to portrait, ignores repeated clicks, and registers itself with
 * ActivityManagers from onCreate until onDestroy. onCreate builds the root view first and only
 * then runs the initData, setListener and setView hooks, so those hooks can use mRootView.
 */
package com.sylatro.library.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sylatro.library.base.view.RootView
import com.sylatro.library.util.ActivityManagers

/**
 * 基类activity
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in initRootView during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRootView: RootView
    lateinit var mBinding: T
    var activityResultLauncher = ActivityResultLauncher()
    /**
     * Time of the last accepted click in milliseconds.
     */
    private var clickTime: Long = 0

    /**
     * 根布局，需要所有子布局都在该布局下。
     *
     * @return 根布局
     */
    abstract fun getRootLayout(): View

    override fun onClick(v: View?) {
        //如果控件被2次点击小于300ms，就不让其点击
        if (System.currentTimeMillis() - clickTime > 300) {
            doClick(v)
            // The time is recorded only for accepted clicks. With clicks at 1000, 1200 and 1400
            // ms, the one at 1200 is dropped (200 ≤ 300) and the one at 1400 passes (400 > 300).
            clickTime = System.currentTimeMillis()
        }
    }

    /**
     * 点击后调用
     *
     * @param v 被点击的控件。
     */
    open fun doClick(v: View?) {}

    /**
     * 进行其他操作，比如外部注册
     */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activityResultLauncher.onActivityCreate(this)
        //装载rootview,并插入contentview
        initRootView()
        initData()
        setListener()
        setView()
        ActivityManagers.getInstance().addActivity(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManagers.getInstance().removeActivity(this)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initRootView() {
        mRootView = RootView(this)
        val layout = getRootLayout()
        if (layout != null) {
            mRootView.addContentView(layout)
        }
        // Calls super directly, since the override below would try to add the root view into
        // itself.
        super.setContentView(mRootView)
    }

    open fun isCustomBack(): Boolean{
        return false
    }
    /**
     * 布局监听
     */
    open fun setListener() {
        // Unless a subclass returns true from isCustomBack, the back image simply calls finish.
        if (!isCustomBack()) {
            mRootView.showBackImg { finish() }
        }
    }

    /**
     * 布局处理
     */
    open fun setView() {
    }

    /**
     * 设置ActivityTitle
     */
    fun setActivityTitle(title: String?) {
        mRootView.showTitle(title)
    }

    /**
     * 添加contentview not use setContentView
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Layout IDs go into the root view rather than replacing it; calling this before onCreate
        // fails because mRootView is not yet set.
        mRootView.addContentView(layoutResID)
    }
}
