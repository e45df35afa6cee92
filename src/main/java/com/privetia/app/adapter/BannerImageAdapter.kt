/*
 * Supplies the home banner's pages. Each page is inflated from ItemTopHomeBannerBinding and
 * wrapped in an ImageHolder, which looks up its image view once.
 */
package com.privetia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.databinding.ItemTopHomeBannerBinding
import com.privetia.app.model.HomeRecemdItemBean
import com.youth.banner.adapter.BannerAdapter
import android.view.View

class BannerImageAdapter(datas: List<HomeRecemdItemBean>) :
    BannerAdapter<HomeRecemdItemBean, BannerImageAdapter.ImageHolder>(datas) {

    /**
     * Both fields are reassigned every time a holder is created, so they point at the newest page
     * and not at any particular position.
     */
    lateinit var mContext: Context
    lateinit var mBinding: ItemTopHomeBannerBinding

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The !! throws if the banner passes a null parent.
        mContext = parent!!.context
        mBinding = ItemTopHomeBannerBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ImageHolder(mBinding.root)
    }

    override fun onBindView(holder: ImageHolder?, data: HomeRecemdItemBean?, position: Int, size: Int) {
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)


    }
}
