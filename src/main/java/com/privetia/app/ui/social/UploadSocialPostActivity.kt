/*
 * Shows the upload screen with its title bar hidden and closes it with a slide transition. The
 * cancel icon's listener holds the activity and calls onBackNavClicked, which goes through
 * onBackButtonClicked to onBackPressed. The listener on the add area and the focus handler on the
 * text field route to companion functions with empty bodies. onCreate runs the integrity check
 * before super.onCreate and exits the process when the check fails.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.R
import com.privetia.app.databinding.ActivityUploadSocialPostBinding
import com.privetia.app.viewmodel.SocialViewModel

import np.IntegrityChecker

class UploadSocialPostActivity : BaseVMActivity<SocialViewModel, ActivityUploadSocialPostBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if(!IntegrityChecker.verify(this)){
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun getRootLayout(): View {
        mBinding = ActivityUploadSocialPostBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
    }

    override fun setView() {
        super.setView()
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivCancel.setOnClickListener(UploadSocialPostClickListener(this@UploadSocialPostActivity))
        mBinding.clAdd.setOnClickListener(UploadSocialPostResourcesClickListener())
        mBinding.etText.setOnFocusChangeListener{view,hasFocus->
            onTextFocusChanged(view, hasFocus)
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Overridden so that any call to finish, not only back navigation, applies the same
     * slide_in_bottom / slide_out_top pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    /**
     * Static nested class, so it cannot reach the activity implicitly; it keeps the instance
     * passed in and hands it to onBackNavClicked.
     */
    private class UploadSocialPostClickListener(private val activity: UploadSocialPostActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            onBackNavClicked(activity, v)
        }
    }

    private class UploadSocialPostResourcesClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onCancelClicked(v)
        }
    }

    companion object{
        /**
         * Callers must start the returned intent themselves; it carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, UploadSocialPostActivity::class.java)
        }
        private fun ignoreClick(view: View){

        }
        private fun onBackButtonClicked(activity: UploadSocialPostActivity, view: View){
            activity.onBackPressed()
        }
        @JvmStatic
        fun onBackNavClicked(activity: UploadSocialPostActivity, view: View){
            onBackButtonClicked(activity,view)
        }
        fun onCancelClicked(view: View) = ignoreClick(view)
        private fun onTextFocusChanged(view: View, hasFocus: Boolean){

        }
    }
}
