/*
 * Shows a grid of post images in a RecyclerView. Each cell loads its PostFile's resourceURL with
 * Glide and reports taps with the cell's position and the tapped ImageView.
 */
package com.privetia.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.privetia.app.R
import com.privetia.app.model.social.PostFile

class GridImageAdapter(private val imageUrls: List<PostFile>, private val socialId: String, private val clickListener: (Int, View) -> Unit) :
    RecyclerView.Adapter<GridImageAdapter.GridViewHolder>() {

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_grid_image, parent, false)
        return GridViewHolder(view)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val url = imageUrls[position].resourceURL
        Glide.with(holder.itemView.context)
            .load(url)
            .apply(RequestOptions().dontTransform())
            .placeholder(R.drawable.post_gird_image_paceholder)
            .into(holder.imageView)

        // The name is unique per post and cell, so a shared-element transition can find this exact
        // view: socialId 42 at position 3 gives share_image_42_3.
        holder.imageView.transitionName = "share_image_${socialId}_$position"

        holder.imageView.setOnClickListener {
            clickListener(position, it)
        }
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.grid_image_view)
    }
}
