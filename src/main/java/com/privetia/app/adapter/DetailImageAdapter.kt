/*
 * Shows a post's images, one ImageView per PostFile, loading each resourceURL with Glide.
 */
package com.privetia.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privetia.app.R
import com.privetia.app.model.social.PostFile

class DetailImageAdapter(private val imageUrls: List<PostFile>,private val postId: String) :
    RecyclerView.Adapter<DetailImageAdapter.GridViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.detail_image_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        // The name is unique per post and index, so postId "42" at position 2 gives
        // "share_image_42_2". This lets a shared element transition match this exact image.
        holder.imageView.transitionName = "share_image_" + postId + "_" + position
        // DiskCacheStrategy.ALL keeps both the original data and the decoded result in Glide's
        // disk cache.
        Glide.with(holder.itemView.context)
            .load(imageUrls[position].resourceURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
            get() = field
        /**
         * The view is looked up once per holder rather than on every bind.
         */
        init {
            imageView = itemView.findViewById(R.id.socialImg)
        }
    }
}
