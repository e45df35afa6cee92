/*
 * A banner adapter for recommended items. onCreateHolder inflates a LayoutMovieBigimgBinding page
 * and records the context, and onBindView fills the cover, title, subtitle and label and attaches
 * a click handler. Because mContext is only set in onCreateHolder, that method must run before any
 * bind or click. On click, type 1 opens the movie page with click as its id and type 3 opens click
 * in a browser.
 */
package com.privetia.app.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.LayoutMovieBigimgBinding
import com.privetia.app.model.HomeRecemdItemBean
import com.privetia.app.router.Router
import com.privetia.app.utils.UIUtil
import com.youth.banner.adapter.BannerAdapter

class RecommdCarouselAdapter(data: List<HomeRecemdItemBean>) :
    BannerAdapter<HomeRecemdItemBean, RecommdCarouselAdapter.CarouselHolder>(data) {
    /**
     * This is assigned from the parent in onCreateHolder. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context
    /**
     * This is replaced each time a holder is created, so it refers only to the most recently
     * inflated page.
     */
    lateinit var mBinding:LayoutMovieBigimgBinding
    var color1: Int = 0
    var color2: Int = 0
    var dp1: Int = 0
    var dp2: Int = 0


    override fun onBindView(holder: CarouselHolder?, data: HomeRecemdItemBean?, position: Int, size: Int) {
        GlideUtil.loadOval(mContext,holder?.imageView,data?.movie_cover,4)

        holder?.titleTv?.setText(data?.movie_name)
        holder?.subtitleTv?.setText(data?.sub_title)
        // A null or empty label makes the view INVISIBLE, so the label keeps its space in the
        // layout.
        if (TextUtils.isEmpty(data?.label)) {
            holder?.labelTv?.visibility = View.INVISIBLE
        } else {
            holder?.labelTv?.text = data?.label
            holder?.labelTv?.visibility = View.VISIBLE
        }
        // The listener is reset on every bind so that it captures the item currently shown on this
        // page.
        holder?.imageView?.setOnClickListener { view -> handleCarouselClick(data, this, view) }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CarouselHolder {
        // This throws if the banner passes a null parent.
        mContext = parent!!.context
        mBinding = LayoutMovieBigimgBinding.inflate(LayoutInflater.from(mContext),parent,false)

        color1 = Color.parseColor("#000000")
        color2 = Color.parseColor("#66000000")

        dp1 = UIUtil.dpToPx(mContext,30)
        dp2 = UIUtil.dpToPx(mContext,30)

        return CarouselHolder(mBinding.root)
    }



    /**
     * Views are looked up once when the holder is built and then reused on every bind.
     */
    class CarouselHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var titleTv: TextView? = null
        var subtitleTv: TextView? = null
        var labelTv: TextView? = null

        init {
            imageView = view.findViewById(R.id.image)
            titleTv = view.findViewById(R.id.title)
            subtitleTv = view.findViewById(R.id.subtitle)
            labelTv = view.findViewById(R.id.labeTv)
        }

    }

    companion object {


        @JvmStatic
        fun handleCarouselClick(bean: HomeRecemdItemBean?, adapter: RecommdCarouselAdapter, view: View?){
            val map = mutableMapOf<String, String>()
            // A null bean or any type other than 1 or 3 does nothing.
            when(bean?.type){
                1 -> {
                    map["id"] = bean.click.toString()
                    Router.gotoMoviePage(adapter.mContext,map)
                }
                3 -> {
                    // A null click value becomes an empty string before it is handed to the
                    // browser.
                    Router.openBrowser(adapter.mContext,
                        bean?.click?:"")
                }
            }
        }
    }
}
