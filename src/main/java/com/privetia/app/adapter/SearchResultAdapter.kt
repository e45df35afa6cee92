/*
 * Binds search results into cards with a cover, a highlighted title, a type line built from type,
 * year and tags, a cast line, a blurb, a label and a favourite toggle, and gets paging support
 * from LoadMoreModule. When an AdvertBean is supplied and the app advert config has
 * search_result_up entries, the first row also shows a shuffled five-column grid of ad images that
 * open in a browser. Play and favourite taps go to the OnButtonClick owner. updateFavSuccess takes
 * the position that onFavClick reports, flips that row's favourite flag and rebinds the row.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.AdsBean
import com.privetia.app.model.AdvertBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.router.Router
import com.privetia.app.utils.Clickutils
import com.privetia.app.utils.GridSpacingItemDecoration
import com.privetia.app.viewmodel.AppConfigModel

class SearchResultAdapter(mData: MutableList<ResultItemBean>, var buttonClick: OnButtonClick, var searchData: String = "",
                          var ads:AdvertBean?=null) :
    BaseQuickAdapter<ResultItemBean, BaseViewHolder>(R.layout.adapter_search_result_item, mData),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: ResultItemBean) {
        var ads_ly = holder.getView<LinearLayout>(R.id.ads_ly)
        var adImagesRV = holder.getView<RecyclerView>(R.id.adImagesRV)
        // The ad block only needs ads to be non-null; the ad images and links themselves come from
        // AppConfigModel.advertData, not from ads.
        ads?.let {
            // Only the first row can carry the ad grid; every other row hides the ad container,
            // because a recycled holder may have shown it before.
            if(holder.layoutPosition==0){
                if(AppConfigModel.isAdvertInitSuccess() && !AppConfigModel.advertData.search_result_up.isEmpty()){
                    //找到 ads_ly 设置show
                    ads_ly.visibility = View.VISIBLE
                    var ads_data:MutableList<AdsBean> = mutableListOf()
                    // Each advert entry is cast to AdvertBean and copied into an AdsBean: the
                    // image becomes content, the url becomes req_content and the remarks become
                    // name.
                    for(index in 0 until AppConfigModel.advertData.search_result_up.size){
                        var tmpads = AdsBean()
                        tmpads.content = (AppConfigModel.advertData.search_result_up[index] as AdvertBean).data.image
                        tmpads.req_content = (AppConfigModel.advertData.search_result_up[index] as AdvertBean).data.url
                        tmpads.name = (AppConfigModel.advertData.search_result_up[index] as AdvertBean).remarks
                        ads_data.add(tmpads)
                    }
                    // The list is shuffled on every bind, so the ad order changes each time row 0
                    // is bound again.
                    ads_data.shuffle()
                    var adapter = AdsAdapter(ads_data)
                    // The decoration is added only once, because a recycled RecyclerView keeps its
                    // earlier decorations and each extra add would stack more spacing.
                    if (adImagesRV.itemDecorationCount == 0) adImagesRV.addItemDecoration(GridSpacingItemDecoration(5, 5, 15, false))
                    adImagesRV.layoutManager = GridLayoutManager(context, 5)
                    adImagesRV.adapter = adapter
                    // 通知适配器数据变更，刷新列表视图
                    adapter.notifyDataSetChanged()
                    // The click reads from ads_data, the same shuffled list the grid shows, so the
                    // opened URL belongs to the tapped image.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        Router.openBrowser(context,ads_data[position].req_content)

                    }
                }
            } else {
                ads_ly.visibility = View.GONE
            }
        }
        // With no ads object only the image grid is hidden, and ads_ly keeps whatever visibility
        // it already has.
        if (ads == null){
            adImagesRV.visibility = View.GONE
        }
        val jcItemCoverImage = holder.getView<ImageView>(R.id.iconImg)
        // A null or blank cover falls back to a bundled default drawable, and both cases use the
        // same oval loader with the argument 4.
        if (!item.cover.isNullOrBlank()) {
            GlideUtil.loadOval(context, jcItemCoverImage, item.cover, 4)
        } else {
            GlideUtil.loadOval(context, jcItemCoverImage, R.drawable.ic_default_big, 4)
        }

        val title = holder.getView<TextView>(R.id.titleTv)
        val titleString =
            if (searchData.isNotEmpty() && item.name.contains(searchData)) {
                var span = SpannableString(item.name)
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F54100")),
                    item.name.indexOf(searchData),
                    item.name.indexOf(searchData) + searchData.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                span
            } else {
                item.name
            }

        title.text = titleString
        // With type_name "Movie", year "2020" and tags A and B, this builds "Movie / 2020 / A /
        // B"; the last tag gets no trailing separator.
        val type = StringBuilder(item.type_name)
        if (!item.year.isNullOrBlank()) {
            type.append(" / ${item.year}")
        }
        item.tags?.let {
            if (item.tags.size>0) {
                type.append(" / ")
                item.tags.forEachIndexed { index, tag ->
                        if (index == item.tags.size - 1) {
                            type.append("${tag.name}")
                        } else {
                            type.append("${tag.name} / ")
                        }
                }
            }
        }

        var labelView = holder.getView<TextView>(R.id.labeTv)
        if (item.label.isNullOrBlank()){
            labelView.visibility = View.GONE
        }else{
            labelView.text = item.label
            labelView.visibility = View.VISIBLE
        }
        //一个个append
        val actors = StringBuilder()
        // Cast names are joined with " / " in the same way as the tags. A null or empty member
        // list leaves actors empty, which selects the placeholder text below.
        item.members?.let {
            if (item.members.size > 0) {
                item.members.forEachIndexed { index, tag ->
                        if (index == item.members.size - 1) {
                            actors.append("${tag.name}")
                        } else {
                            actors.append("${tag.name} / ")
                        }
                }
            }
        }

        holder.setText(R.id.typeTv, type)
        if (TextUtils.isEmpty(actors)) {
            holder.setText(R.id.memberTv, "暂无演职人员信息")
        } else {
            holder.setText(R.id.memberTv, actors)
        }
        holder.setText(R.id.blurbTv, item.blurb)
        holder.setText(R.id.tvDynamic,item.dynamic)
        val llPlay = holder.getView<LinearLayout>(R.id.llPlay)
        val llFav = holder.getView<LinearLayout>(R.id.llFav)
        val ivFav = holder.getView<ImageView>(R.id.ivFav)
        val tvFav = holder.getView<TextView>(R.id.tvFav)
        // The icon is set while the label is chosen, so the icon and the text always follow
        // is_collect together.
        val text = if (item.is_collect) {
            ivFav.setImageResource(R.drawable.ic_player_save_select)
            "已收藏"
        } else {
            ivFav.setImageResource(R.drawable.ic_player_save_normal)
            "收藏"
        }
        tvFav.text = text
        llPlay.setOnClickListener {
            buttonClick?.onPlayClick(item)
        }
        // A tap anywhere on the card does the same as the play button.
        holder.getView<ViewGroup>(R.id.searchresultroot).setOnClickListener {
            buttonClick?.onPlayClick(item)
        }
        llFav.setOnClickListener {
            // A favourite tap is dropped whenever Clickutils.canClick() returns false, and the
            // position is read when the tap happens, not when the row was bound.
            if (Clickutils.canClick()) {
                buttonClick?.onFavClick(item, holder.layoutPosition)
            }
        }
    }

    interface OnButtonClick {
        fun onPlayClick(item: ResultItemBean)
        fun onFavClick(item: ResultItemBean, position: Int)
    }

    fun updateFavSuccess(position: Int) {
        // Positions at or beyond itemCount are ignored.
        if (this.itemCount <= position) {
            return
        }
        val item = this.getItem(position)
        // The flag is toggled rather than set, so each call flips the state; notifyItemChanged
        // reruns convert, which refreshes the icon and the text.
        item.is_collect = !item.is_collect
        notifyItemChanged(position)
    }

}
