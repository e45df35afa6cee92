/*
 * Renders one nested reply row under a top-level comment and passes row and like taps to the
 * SocialDetailActivity delegate. bindData must run first, because it sets the lateinit comment
 * that the like handler reads and changes. A like tap rewrites is_liked and reply_like_count on
 * the SecondaryComment itself, so later binds of the same object show the new state.
 */
package com.privetia.app.viewholder

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.databinding.AdapterReplyListBinding
import com.privetia.app.model.social.SecondaryComment
import com.privetia.app.ui.social.SocialDetailActivity

/**
 * Base Object for SecondaryComment on SocialDetailActivity
 */
class ReplyListViewHolder(
    private val view: View,
    private val binding: AdapterReplyListBinding,
    private val delegate: SocialDetailActivity
) : BaseViewHolder<SecondaryComment>(view) {

    private lateinit var comment: SecondaryComment

    /**
     * Taken at construction so the non-status-0 branch can undo the grey color that a status-0
     * bind left on a recycled holder.
     */
    private val defaultCommentColors = binding.tvComment.textColors

    init {
        itemView.setOnClickListener { handleItemTap() }

        binding.ivLove.setOnClickListener { handleLikeTap() }
    }

    private fun handleItemTap() {
        delegate.onTapItem()
    }

    private fun handleLikeTap() {

        // 1 when the tap likes the reply, 0 when it removes the like
        val likeType = if (!comment.is_liked) 1 else 0

        // As in the top-level row, likeType reflects the state before the tap, the count and icon
        // change only when the user is logged in, and onTapReplyLike is called either way.
        if (MMKVUtil.isLogin()){
            if (!comment.reply_like_count.contains("+")){
                var count = if (comment.is_liked){
                    comment.reply_like_count.toInt() - 1
                }else{
                    comment.reply_like_count.toInt() + 1
                }
                // Example: "1" while liked becomes "0", and "99" while not liked becomes "99+",
                // after which the "+" check leaves the count text unchanged.
                if (count == -1) {
                    count = 0
                }
                comment.reply_like_count = if (count < 100) {
                    count.toString()
                }else{
                    "99+"
                }
            }
            binding.tvLikeCount.text = comment.reply_like_count
            if (comment.is_liked){
                binding.ivLove.setImageResource(R.drawable.ic_no_love_comment)
            }else{
                binding.ivLove.setImageResource(R.drawable.ic_love_comment)
            }
            comment.is_liked = !comment.is_liked
        }

        delegate.onTapReplyLike(comment, adapterPosition, likeType)
    }

    override fun bindData(data: SecondaryComment) {
        comment = data

        Glide.with(itemView.context)
            .load(data.user.avatar)
            .circleCrop()
            .placeholder(R.drawable.profilepicture_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivProfile)

        binding.tvName.text = data.user.nickname
        binding.tvLikeCount.text = data.reply_like_count.toString()

        // The icon is set before the status check; for status 0 it is then hidden along with the
        // count.
        if (comment.is_liked){
            binding.ivLove.setImageResource(R.drawable.ic_love_comment)
        }else{
            binding.ivLove.setImageResource(R.drawable.ic_no_love_comment)
        }
        // Unlike the top-level row there is no reply link to hide; status 0 puts the escaped
        // content in brackets in translucent italics.
        if (data.status == 0) {
            val htmlText = "<i><font color=\"#99ffffff\">" + "[" + Html.escapeHtml(data.content) + "]" + "</font></i>"
            binding.tvComment.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT))
            binding.tvComment.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_99ffffff))
            val dateTime =  "<i><font color=\"#99ffffff\">" + data.create_time + "</font></i>"
            binding.tvDateTime.setText(Html.fromHtml(dateTime, Html.FROM_HTML_MODE_COMPACT))
            binding.ivLove.visibility = View.GONE
            binding.tvLikeCount.visibility = View.GONE
        } else {
            binding.tvComment.setBackgroundColor(Color.TRANSPARENT)
            binding.tvComment.setTextColor(defaultCommentColors)
            binding.tvComment.text = data.content
            binding.tvDateTime.text = data.create_time.toString()
            binding.ivLove.visibility = View.VISIBLE
            binding.tvLikeCount.visibility = View.VISIBLE
        }
    }


}
