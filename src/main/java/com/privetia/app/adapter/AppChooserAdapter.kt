/*
 * Lists the apps that resolved an intent, each row showing an icon and a label loaded through the
 * given PackageManager. Tapping a row hands that row's ResolveInfo to clickListener, and the list
 * itself is fixed at construction.
 */
package com.privetia.app.adapter

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R

class AppChooserAdapter(
    private val packageManager: PackageManager,
    private val apps: List<ResolveInfo>,
    private val clickListener: (ResolveInfo) -> Unit
) :
    RecyclerView.Adapter<AppChooserAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_app_chooser, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = apps[position]
        // The icon and label are loaded again on every bind, on the main thread where RecyclerView
        // binds.
        holder.appIcon.setImageDrawable(app.loadIcon(packageManager))
        holder.appName.text = app.loadLabel(packageManager)
        holder.itemView.setOnClickListener { clickListener(app) }
    }

    override fun getItemCount() = apps.size

    companion object {
        @JvmStatic
        fun onAppClicked(adapter: AppChooserAdapter, app: ResolveInfo, view: View) = adapter.clickListener(app)
    }

    /**
     * Looks up the two views once per holder so that binds can reuse them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appIcon: ImageView = view.findViewById(R.id.appIcon)
        val appName: TextView = view.findViewById(R.id.appName)
    }
}
