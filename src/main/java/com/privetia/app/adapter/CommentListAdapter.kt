/*
 * Creates comment rows by inflating AdapterCommentListBinding and wrapping it in a
 * CommentListViewHolder, which also receives the owning SocialDetailActivity.
 */
package com.privetia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.privetia.app.databinding.AdapterCommentListBinding
import com.privetia.app.model.social.PrimaryComment
import com.privetia.app.ui.social.SocialDetailActivity
import com.privetia.app.viewholder.BaseViewHolder
import com.privetia.app.viewholder.CommentListViewHolder

class CommentListAdapter(private val context: Context, private val socialDetailActivity: SocialDetailActivity) :
    BaseAdapter<BaseViewHolder<PrimaryComment>, PrimaryComment>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PrimaryComment> {
        // Inflated with attachToParent set to false, because the RecyclerView adds the row itself.
        // The holder gets both the root view and the binding.
        val binding = AdapterCommentListBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommentListViewHolder(
            binding.root,
            binding,
            socialDetailActivity
        )
    }
}
