/*
 * Shows autocomplete suggestions by name and colours the first place where the current search text
 * appears in each name.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.SearchCompleteBean

class SearchTextAdapter(mData: MutableList<SearchCompleteBean>, var searchData: String = "") :
    BaseQuickAdapter<SearchCompleteBean, BaseViewHolder>(
        R.layout.adapter_search_text_item,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: SearchCompleteBean) {
        val title = holder.getView<TextView>(R.id.titleTv)

        // The contains check keeps indexOf from returning -1. With searchData "ab" and the name
        // "cabab", the span covers 1 to 3 and the second match stays plain.
        if (searchData.isNotEmpty() && item.name.contains(searchData)) {
            var span = SpannableString(item.name)
            span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F54100")),
                    item.name.indexOf(searchData),
                    item.name.indexOf(searchData) + searchData.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                   );
            title.text = span
        }else{
            // When nothing matches, the plain name is set, which also replaces any span left on a
            // recycled view.
            title.text = item.name
        }
    }
}
