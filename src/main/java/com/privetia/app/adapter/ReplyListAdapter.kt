/*
 * Creates reply rows for SecondaryComment items. Each row is an AdapterReplyListBinding wrapped in
 * a ReplyListViewHolder, together with the SocialDetailActivity delegate.
 */
package com.privetia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.privetia.app.databinding.AdapterReplyListBinding
import com.privetia.app.model.social.SecondaryComment
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.viewholder.BaseViewHolder
import com.privetia.app.viewholder.ReplyListViewHolder

class ReplyListAdapter(private val context:Context,private val mDelegate: SocialDetailActivity): BaseAdapter<BaseViewHolder<SecondaryComment>, SecondaryComment>() {


    /**
     * viewType is ignored, so every row uses the same holder. The view is inflated with the
     * constructor's context and is not attached to the parent, because RecyclerView attaches it
     * later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SecondaryComment> {
        val binding = AdapterReplyListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ReplyListViewHolder(
            binding.root,
            binding,
            mDelegate
        )
    }
}
