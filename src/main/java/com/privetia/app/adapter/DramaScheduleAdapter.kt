/*
 * Renders a recommendation list that mixes normal cards with advert image rows. Items whose
 * localADTag is 1 get view type 1, which is built as an ADImgHolder; all other items use the
 * default layout. convert picks its branch by holder class. Advert rows read their image and link
 * from the first collect_up entry in AppConfigModel.advertData, so that entry must exist while
 * such rows are shown.
 */
package com.privetia.app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.databinding.ItemScheduleImgBinding
import com.privetia.app.model.RecommendListBean
import com.privetia.app.router.Router
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.AppConfigModel

class DramaScheduleAdapter(mData: MutableList<RecommendListBean>) :
    BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_detail_rec, mData) {

    /**
     * Any localADTag other than 1 gives the normal card type 0.
     */
    override fun getDefItemViewType(position: Int): Int {
        val recommendListBean = getItem(position)
        if (recommendListBean.localADTag == 1) {
            return 1
        }
        return 0
    }


    /**
     * The inflater is created once, on first use, and reused for every advert holder.
     */
    private val inflaterDelegate = lazy {
        LayoutInflater.from(context)
    }

    private val inflater: LayoutInflater
        get() = inflaterDelegate.value


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            super.onCreateDefViewHolder(parent, viewType)
        } else {
            ADImgHolder(ItemScheduleImgBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: RecommendListBean
    ) {


        // Branching on the holder class ties the branch to the layout that was actually inflated.
        if (holder !is ADImgHolder) {
            val imgTvp: FrameLayout = holder.getView(R.id.imgpart)
            val iconImg: ImageView = holder.getView(R.id.img)
            val labeTv: TextView = holder.getView(R.id.labeTv)

            if (item.cover.isNullOrBlank()) {
                GlideUtil.loadOval(context, iconImg, R.drawable.ic_default_big, 4)
            } else {
                GlideUtil.loadOval(context, iconImg, item.cover, 4)
            }
            // Uses the same three-per-row sizing: a stored width of 1080 with dip2px(48) returning
            // 144 gives height 418. The image and its FrameLayout container both get that height,
            // and no stored width leaves them unchanged.
            MMKVUtil.getInt(Constants.KEY_SCREENWIDTH)?.let {
                val width = (it - UIUtil.dip2px(context, 48)) / 3
                val height = width * 153 / 114
                val lp =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                iconImg.layoutParams = lp
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                imgTvp.layoutParams = params
            }
            holder.setText(R.id.moviename, item.name)
            if (item.label.isNullOrBlank()) {
                labeTv.visibility = View.GONE
            } else {
                labeTv.text = item.label
                labeTv.visibility = View.VISIBLE
            }
            val typeTv: TextView = holder.getView(R.id.typeTv)
            // TextUtils.isEmpty treats null and "" alike. The dynamic text is shortened and
            // written back into the item only when a type is shown.
            if (TextUtils.isEmpty(item.type_name)) {
                typeTv.visibility = View.GONE
            } else {
                typeTv.visibility = View.VISIBLE
                typeTv.text = item.type_name
                if (item.dynamic.length > 5) {
                    item.dynamic = item.dynamic.substring(0, 5) + "..."
                }
            }

            holder.setText(R.id.desc1, item.dynamic)
        } else {
            GlideUtil.loadAdvertOval(
                context,
                holder.getView(R.id.iv_ad_below_subject),
                AppConfigModel.advertData.collect_up[0].data.image,
                4
            )
            // onAdClick opens the link of the same first collect_up entry whose image is shown
            // here.
            holder.getView<View>(R.id.iv_ad_below_subject).setOnClickListener { onAdClick(this, it) }
        }
    }

    class ADImgHolder(view: View) : BaseViewHolder(view)

    companion object {
        @JvmStatic
        fun onAdClick(adapter: DramaScheduleAdapter, view: View) {
            Router.openBrowser(adapter.context, AppConfigModel.advertData.collect_up[0].data.url)
        }
    }
}
