/*
 * Shows a rules page: the type extra picks the screen title and is sent to requestRulesData, and
 * the richTextResult observer renders the returned HTML in a WebView. startActivity supplies the
 * type and title extras that initData reads.
 */
package com.privetia.app.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.databinding.ActRichTextBinding
import com.privetia.app.model.RichTextBean
import com.privetia.app.viewmodel.UserViewModel
import np.IntegrityChecker

class RichTextActivity : BaseVMActivity<UserViewModel, ActRichTextBinding>() {
    var type = ""
    override fun createObserver() {
        super.createObserver()
        mViewModel!!.richTextResult.observe(this, Observer { data: RichTextBean? ->
                data?.let {
                    // JavaScript settings are applied before loadDataWithBaseURL, so scripts in
                    // the HTML can run; a null result loads nothing.
                    mBinding!!.webView.getSettings().setJavaScriptEnabled(true);
                    mBinding!!.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    mBinding!!.webView.loadDataWithBaseURL("", data.html, "text/html", "UTF-8", null);
                }

        })
    }

    override fun getRootLayout(): View {
        mBinding = ActRichTextBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initData() {
        super.initData()
        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so a missing title does not count as empty.
        type = intent.getStringExtra("type").toString()
        val title = intent.getStringExtra("title").toString()
        if(type == "invite"){
            mRootView.showTitle("邀请规则")
        }else{
            mRootView.showTitle("积分规则")
        }
        // Any non-empty title replaces the type-based title with the fixed third one; the title's
        // own text is never displayed.
        if(!TextUtils.isEmpty(title)){
            mRootView.showTitle("积分攻略")
        }
        mViewModel!!.requestRulesData(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Abort when the app's integrity check fails
        if(!IntegrityChecker.verify(this)){
            System.exit(0)
            finish()
            return
        }
    }
    companion object {
        fun startActivity(context: Context?, type: String, title:String = "") {
            val intent = Intent(context, RichTextActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }
}
