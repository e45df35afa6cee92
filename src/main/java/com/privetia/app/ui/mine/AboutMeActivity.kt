/*
 * Shows an about screen with the app version and a contact list read from JSON cached by
 * CacheUtil, dropping entries that lack text or link. Tapping an entry opens a mail composer when
 * its link contains "@" and a viewer for the link otherwise. The contact panel is shown by
 * tvContactUs and hidden by ivClose. mDatas is the same list the lazy ContactAdapter wraps, so
 * entries added in setView appear in the list and a tapped position indexes mDatas directly.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.util.DeviceUtil
import com.privetia.app.R
import com.privetia.app.databinding.ActivityAboutMeBinding
import com.privetia.app.model.AboutBean
import com.privetia.app.utils.CacheUtil
import np.IntegrityChecker

class AboutMeActivity : BaseVMActivity<BaseViewModel, ActivityAboutMeBinding>() {

    /**
     * Filled in setView before the adapter is attached to the recycler view.
     */
    val mDatas: MutableList<AboutBean> = arrayListOf()
    /**
     * Wraps mDatas itself rather than a separate list, so adds to mDatas show up through this
     * adapter.
     */
    val mAdapter: ContactAdapter by lazy{ ContactAdapter(mDatas) }

    override fun getRootLayout(): View {
        mBinding = ActivityAboutMeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_about_me))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Here the integrity check runs after super.onCreate, so base setup has already happened
        // when it fails.
        super.onCreate(savedInstanceState)
        // Quit the process when the integrity check fails
        if(!IntegrityChecker.verify(this)){
            System.exit(0)
            finish()
            return
        }
    }

    override fun setListener() {
        super.setListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // position is used as an index into mDatas because the adapter holds that same
                // list.
                if(mDatas.isNotEmpty()){
                    val link = mDatas[position].link
                    val intent : Intent
                    // A link containing "@" becomes a "mailto:" URI sent with ACTION_SENDTO; any
                    // other link is parsed as a URI and opened with ACTION_VIEW.
                    if(link.contains("@")){
                        intent = Intent(Intent.ACTION_SENDTO)
                        intent.setData(Uri.parse("mailto:$link"))
                    }else{
                        val httpUrl: Uri = Uri.parse(link)
                        intent = Intent(Intent.ACTION_VIEW, httpUrl)
                    }
                    // Any exception, such as ActivityNotFoundException when nothing handles the
                    // intent, is caught and silently ignored.
                    startActivity(intent)
                }
            }catch (e : Exception){

            }
        }
        mBinding.tvContactUs.setOnClickListener {
            mBinding.contactUs.visibility = View.VISIBLE
        }
        mBinding.ivClose.setOnClickListener {
            mBinding.contactUs.visibility = View.GONE
        }
    }

    override fun setView() {
        super.setView()
        mBinding.versionLabelTv.setText("版本号：" + DeviceUtil.getVersionName(this))
        // The cached value may be null or blank, and then the list stays empty.
        val contact = CacheUtil.getContactUsInfo()
        if(contact != null){
            if(!contact.isNullOrBlank()){
                val gs = Gson()
                // The cached text is parsed as a JSON array of AboutBean objects.
                val contactInfos = gs.fromJson<ArrayList<AboutBean>>(contact,object : TypeToken<ArrayList<AboutBean>>(){}.type)
                for (item in contactInfos){
                    // An entry is kept only when both its text and its link are non-empty.
                    if(!TextUtils.isEmpty(item.text) && !TextUtils.isEmpty(item.link)){
                        mDatas.add(item)
                    }
                }
            }
        }
        mBinding.tvContactUs.text = "联系我们"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is attached after mDatas has been filled, so the first layout already shows
        // the entries.
        mBinding.recyclerView.adapter = mAdapter
    }

    companion object {
        fun startActivity(context: Context?) {
            val i = Intent(context, AboutMeActivity::class.java)
            context?.startActivity(i)
        }
    }

    /**
     * Binds each entry's text to tv_title and its link to tv_content in the adapter_contactus row
     * layout.
     */
    inner class ContactAdapter(mData : MutableList<AboutBean>) : BaseQuickAdapter<AboutBean, BaseViewHolder>(R.layout.adapter_contactus, mData) {
        override fun convert(holder: BaseViewHolder, item: AboutBean) {
            holder.setText(R.id.tv_title, item.text)
            holder.setText(R.id.tv_content, item.link)
        }
    }
}
