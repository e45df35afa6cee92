/*
 * Renders one top-level comment row on the social detail screen and passes row, like, reply and
 * reply-toggle taps to the SocialDetailActivity delegate. bindData must run before any tap,
 * because it sets the lateinit comment that every handler reads. Like and expand taps change the
 * PrimaryComment itself as well as the views, so a later bind of the same object shows the new
 * state. Each bind also sets up a nested list of the comment's replies.
 */
package com.privetia.app.viewholder

import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.ReplyListAdapter
import com.privetia.app.databinding.AdapterCommentListBinding
import com.privetia.app.model.social.PrimaryComment
import com.privetia.app.ui.social.SocialDetailActivity

/**
 * Base Object for PrimaryComment on SocialDetailActivity
 */
class CommentListViewHolder(
    private val view: View,
    private val binding: AdapterCommentListBinding,
    private val delegate: SocialDetailActivity
) : BaseViewHolder<PrimaryComment>(view) {

    private lateinit var comment: PrimaryComment
    private lateinit var replyAdapter: ReplyListAdapter
    /**
     * Captured at construction, before any bind turns the text grey, so bindData can restore it on
     * a recycled holder.
     */
    private val defaultCommentColors = binding.tvComment.textColors

    init {
        itemView.setOnClickListener { handleItemTap() }

        binding.ivLove.setOnClickListener { handleLikeTap() }

        binding.tvReply.setOnClickListener {
            handleReplyTap()
        }

        binding.tvViewReply.setOnClickListener {
            handleExpandTap()
        }
    }

    private fun handleItemTap() {
        delegate.onTapItem()
    }

    private fun handleLikeTap() {

        // 1 when the tap likes the comment, 0 when it removes the like
        val likeType = if (!comment.is_liked) 1 else 0

        // Count and icon change here only for a logged-in user, while likeType and the delegate
        // call below do not depend on login.
        if (MMKVUtil.isLogin()){
            // A "99+" count is left as it is, and any other value must parse as an integer.
            // Example: "0" while liked gives -1, which is clamped to "0"; "99" while not liked
            // gives 100, which is shown as "99+".
            if (!comment.comment_like_count.contains("+")){
                var count = if (comment.is_liked){
                    comment.comment_like_count.toInt() - 1
                }else{
                    comment.comment_like_count.toInt() + 1
                }
                if (count == -1) {
                    count = 0
                }
                comment.comment_like_count = if (count < 100) {
                    count.toString()
                }else{
                    "99+"
                }
            }
            binding.tvLikeCount.text = comment.comment_like_count
            Log.e("test_data","like = ${comment.is_liked}")

            // The icon is chosen from the old is_liked value, so it shows the new state; the flag
            // flips only after this.
            if (comment.is_liked){
                binding.ivLove.setImageResource(R.drawable.ic_no_love_comment)
            }else{
                binding.ivLove.setImageResource(R.drawable.ic_love_comment)
            }
            comment.is_liked = !comment.is_liked
        }

        delegate.onTapCommentLike(comment, adapterPosition, likeType)
    }

    private fun handleReplyTap() {
        delegate.onTapReply(comment, adapterPosition)
    }

    private fun handleExpandTap() {
        // Label and visibility come from isExpand before the flip: a collapsed comment gets the
        // "关闭" label and a visible list, and an expanded one gets the "展开" label and a hidden
        // list.
        binding.tvViewReply.text = if (comment.isExpand){
            "展开 ${comment.replies.list.size} 条评论"
        }else{
            "关闭 ${comment.replies.list.size} 条评论"
        }
        binding.rvList.visibility = if (comment.isExpand){
            View.GONE
        }else{
            View.VISIBLE
        }
        comment.isExpand = !comment.isExpand
    }


    private fun setupReplyList() {
        //init adapter
        replyAdapter = ReplyListAdapter(itemView.context, delegate)
        binding.rvList.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvList.adapter = replyAdapter
        replyAdapter.setData(comment.replies.list)
    }

    override fun bindData(data: PrimaryComment) {
        comment = data

        Glide.with(itemView.context)
            .load(data.user.avatar)
            .circleCrop()
            .placeholder(R.drawable.profilepicture_new)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivProfile)
        binding.tvName.text = data.user.nickname
        binding.tvLikeCount.text = data.comment_like_count.toString()

        // Status 0 shows the content bracketed in translucent italics and hides the reply link,
        // like icon and count; escapeHtml keeps markup in the content from being parsed by
        // fromHtml.
        if (data.status == 0) {
            val htmlText = "<i><font color=\"#99ffffff\">" + "[" + Html.escapeHtml(data.content) + "]" + "</font></i>"
            binding.tvComment.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT))
            binding.tvComment.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_99ffffff))
            val dateTime =  "<i><font color=\"#99ffffff\">" + data.create_time + "</font></i>"
            binding.tvDateTime.setText(Html.fromHtml(dateTime, Html.FROM_HTML_MODE_COMPACT))
            binding.tvReply.visibility = View.GONE
            binding.ivLove.visibility = View.GONE
            binding.tvLikeCount.visibility = View.GONE
        } else {
            // Resets each property the status-0 branch changes, because a recycled holder may last
            // have shown a status-0 comment.
            binding.tvComment.setBackgroundColor(Color.TRANSPARENT)
            binding.tvComment.setTextColor(defaultCommentColors)
            binding.tvComment.text = data.content
            binding.tvDateTime.text = data.create_time.toString()
            binding.tvReply.visibility = View.VISIBLE
            binding.ivLove.visibility = View.VISIBLE
            binding.tvLikeCount.visibility = View.VISIBLE
        }
        Log.e("test_data","like first = ${comment.is_liked}")

        if (data.is_liked){
            binding.ivLove.setImageResource(R.drawable.ic_love_comment)
        }else{
            binding.ivLove.setImageResource(R.drawable.ic_no_love_comment)
        }

        setupReplyList()

        // The divider and the toggle appear only when there is at least one reply.
        if (data.replies.list.size > 0){
            binding.viewReply.visibility = View.VISIBLE
            binding.tvViewReply.visibility = View.VISIBLE
            binding.tvViewReply.text = "展开 ${data.replies.list.size} 条评论"
        }else{
            binding.viewReply.visibility = View.GONE
            binding.tvViewReply.visibility = View.GONE
        }

        binding.rvList.visibility = View.GONE
        // The final label and list visibility follow isExpand and replace the values set above, so
        // a comment expanded earlier opens expanded again when it is rebound.
        binding.tvViewReply.text = if (comment.isExpand){
            "关闭 ${comment.replies.list.size} 条评论"
        }else{
            "展开 ${comment.replies.list.size} 条评论"
        }

        binding.rvList.visibility = if (comment.isExpand){
            View.VISIBLE
        }else{
            View.GONE
        }
    }


}
