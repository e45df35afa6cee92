/*
 * Shows a web page in an in-app web view, taking the title from the "title" extra and the address
 * from the "data" extra. setView reads url, a lateinit field, so it depends on initData having
 * assigned it first.
 */
package com.privetia.app.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.databinding.ActivityInternalWebviewBinding
import np.IntegrityChecker

/**
 * 内置网页页面，标题和地址由 intent 传入
 *
 */
class InternalWebViewActivity : BaseVMActivity<BaseViewModel, ActivityInternalWebviewBinding>() {
    private lateinit var title: String

    private lateinit var url: String
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; on failure System.exit ends the process.
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }


    override fun getRootLayout(): View {
        mBinding = ActivityInternalWebviewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null for a missing extra, and toString() on that null gives the
        // text "null" rather than throwing, so both fields are always set.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("data").toString()
        mRootView.showTitle(title)
    }

    override fun setView() {
        super.setView()

        // Uses the url that initData read from the "data" extra.
        mBinding.webView.initWebView(
            null,
            url,
            true,
            this,
            null,
            false
        )
        mBinding.webView.setBackgroundColor(Color.BLACK)
    }
}
