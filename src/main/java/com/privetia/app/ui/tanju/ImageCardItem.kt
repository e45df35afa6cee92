/*
 * Builds one movie card view from a LuckyMovieBean and opens that movie's page when the card is
 * tapped. getView inflates the card layout and loads the cover into an oval image. It then fills
 * the title, a line of year and tags, two lists of member names split by member type, and the
 * blurb rendered as HTML. The click listener hands the card to the companion's onCardClick, which
 * routes to the movie page with only the bean's id.
 */
package com.privetia.app.ui.tanju

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ActorBean
import com.privetia.app.model.LuckyMovieBean
import com.privetia.app.model.TabTitleBean
import com.privetia.app.router.Router

/**
 * 影片信息卡片
 */
class ImageCardItem(context: Context,
                    val movieBean: LuckyMovieBean,
                    val imgWidth: Int=0,
                    val imgHeight: Int=0
) : BaseCardItem(context) {

    /**
     * Stores the constructor context so the static onCardClick can reach a context through the
     * card instance it is given.
     */
    val m1Context: Context = context
    val movieInfo: LuckyMovieBean = movieBean

    @SuppressLint("InflateParams")
    override fun getView(convertView: View?, parent: ViewGroup?): View {
         val view= View.inflate(mContext,R.layout.layout_card,null)

        val movieimg=view.findViewById<ImageView>(R.id.movieimg)
        // The poster is resized only when both sizes are positive; the default of 0 keeps the
        // layout's own size.
        if (imgWidth>0&&imgHeight>0){
            movieimg.layoutParams.height=imgHeight
            movieimg.layoutParams.width=imgWidth
        }
        val title=view.findViewById<TextView>(R.id.title)
        val subtitle=view.findViewById<TextView>(R.id.subtitle)
        val subtitle3=view.findViewById<TextView>(R.id.subtitle3)
        val subtitle5=view.findViewById<TextView>(R.id.subtitle5)
        val subtitle6=view.findViewById<TextView>(R.id.subtitle6)
        GlideUtil.loadOval(mContext,movieimg,movieBean.cover, 12)

        title.text=movieBean.name
        // The year is followed by each tag name, each one after " / ". For example, year "2020"
        // with tags A and B gives "2020 / A / B"; with null or empty tags the line is just the
        // year.
        val tags =StringBuffer(movieBean.year)
        val tagsList: Array<TabTitleBean>? = movieBean.tags
        if (tagsList != null && tagsList.isNotEmpty()) {
            for ( bean2 in tagsList) {
                tags.append(" / ")
                tags.append(bean2.name)
            }
        }
        subtitle.text=tags.toString()
        val bean3=StringBuffer()
        val bean5=StringBuffer()
        val ActorList: Array<ActorBean>? = movieBean.members
        if (ActorList != null && ActorList.isNotEmpty()) {
            for ( bean in ActorList) {
                // Members of type 1 go to subtitle5 and members of type 2 go to subtitle3; any
                // other type is dropped. Each name is followed by two spaces, so a non-empty list
                // ends with trailing spaces.
                when (bean.type) {
                    1 -> {
                        bean5.append(bean.name)
                        bean5.append("  ")
                    }
                    2 -> {
                        bean3.append(bean.name)
                        bean3.append("  ")
                    }
                }

            }
        }
        subtitle3.text=bean3.toString()
        subtitle5.text=bean5.toString()
        // The blurb is parsed as HTML, so tags in it are rendered as formatting rather than shown
        // as text; this overload of fromHtml needs API 24 or later.
        subtitle6.text= Html.fromHtml(movieBean.blurb, Html.FROM_HTML_MODE_COMPACT)

       //点击事件
        view.setOnClickListener { onCardClick(this, it) }
        return view
    }

    companion object {
        @JvmStatic
        fun onCardClick(card: ImageCardItem, view: View) = with(card) {
            // The map carries a single "id" entry, which is the only parameter passed to the movie
            // page.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["id"] = movieBean.id
            Router.gotoMoviePage(m1Context, map)
        }
    }
}
