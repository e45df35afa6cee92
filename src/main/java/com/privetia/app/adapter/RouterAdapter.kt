/*
 * Shows a list of DomainBean routes and measures each one whenever its row is bound. An HTTP
 * request to item.url is queued, and on any response a single ping to the url's host is timed.
 * Results are written back into the item (latency, status) inside a post to the row's view, and
 * drawn only if that row still shows the item. The position field marks the selected row, and
 * refreshAdapter changes it before redrawing all rows. Taps reach onClick only for SUCCESS items.
 */
package com.privetia.app.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.Check
import com.privetia.app.model.DomainBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * position is the index of the selected row; onClick gets the tapped row's adapter position and
 * its item.
 */
class RouterAdapter(mData: MutableList<DomainBean>, private var position:Int,val onClick:(check:Int,item:DomainBean)->Unit) :
    BaseQuickAdapter<DomainBean, BaseViewHolder>(
        R.layout.router_switch_item, mData
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DomainBean) {
        val router = holder.getView<RelativeLayout>(R.id.router)
        val routerPin = holder.getView<TextView>(R.id.routerPin)
        val routerStatus = holder.getView<ImageView>(R.id.routerStatus)
        val routerSelect = holder.getView<ImageView>(R.id.routerSelectImg)
        val loading = holder.getView<ProgressBar>(R.id.loading)
        val routerCustomName = holder.getView<TextView>(R.id.routerCustomName)
        // A non-null urlName reveals the custom-name label and is written into routerName;
        // otherwise only the label is hidden.
        if (item.urlName != null){
            routerCustomName.visibility = View.VISIBLE
            holder.setText(R.id.routerName,item.urlName)
        }else{
            routerCustomName.visibility = View.GONE
        }

        // While LOADING, a spinner replaces the latency, status and selection views; any other
        // status shows them again.
        when(item.status){
            Check.LOADING ->{
                loading.visibility = View.VISIBLE
                routerPin.visibility = View.GONE
                routerStatus.visibility = View.GONE
                routerSelect.visibility = View.GONE
            }else -> {
            loading.visibility = View.GONE
            routerPin.visibility = View.VISIBLE
            routerStatus.visibility = View.VISIBLE
            routerSelect.visibility = View.VISIBLE
        }
        }
        // This runs after the status block, so the selected row keeps its mark even while LOADING;
        // every other row loses it.
        when(position){
            holder.layoutPosition ->{
                //选中
                routerSelect.visibility = View.VISIBLE
            }
            else -> {
                routerSelect.visibility = View.GONE
            }
        }
        routerPin.text = "${item.latency} ms"
        // only routers that passed the check can be selected
        router.setOnClickListener {
            if (item.status == Check.SUCCESS) {
                // The position is read at tap time, so it is the row's current place, not the one
                // it had at bind.
                onClick(holder.layoutPosition, item)
            }
        }
        //构建请求
        val request = Request.Builder()
            //指定访问的服务器地址
            .url(item.url)
            .build()
        //创建okHttpClient对象
        val mOkHttpClient = OkHttpClient()
        //new call
        val call = mOkHttpClient.newCall(request)
        //请求加入调度
        call.enqueue(object : Callback {
            // Any network error counts as failed with a fixed 999 ms, which always falls in the
            // red range.
            override fun onFailure(call: Call, e: IOException) {
                //失败做超时处理
                var latency = 999L
                // OkHttp calls back off the main thread, so the item and the views are updated
                // inside a post to the row's view.
                holder.itemView.post {
                    item.latency = latency
                    item.status = Check.FAILED
                    // The holder may now show another item, or be detached with position -1 so
                    // getOrNull gives null; then only the item is updated.
                    if (data.getOrNull(holder.layoutPosition) !== item) return@post
                    loading.visibility = View.GONE
                    routerPin.visibility = View.VISIBLE
                    routerStatus.visibility = View.VISIBLE
                    routerPin.text = "$latency ms"
                    val colorRes = when (latency) {
                        in 1L..80L -> {
                            routerStatus.setImageResource(R.drawable.good_pin)
                            R.color.color_00BF6F
                        }
                        in 81L..200L -> {
                            routerStatus.setImageResource(R.drawable.unstable_pin)
                            R.color.orange
                        }
                        else -> {
                            routerStatus.setImageResource(R.drawable.poor_pin)
                            R.color.red
                        }
                    }
                    routerPin.setTextColor(context.resources.getColor(colorRes))
                }
            }
            @SuppressLint("SetTextI18n")
            override fun onResponse(call: Call, response: Response) {
                // Any HTTP response, whatever its code, marks the route reachable; the body is not
                // read, so the response is closed at once.
                response.close()

                var latency = 0L
                val localStartTime = System.currentTimeMillis()
                val localEndTime = localStartTime % 100000
                // Blocks this callback thread until one ping to the host ends; pinged is true when
                // the process starts and waitFor returns, whatever the exit code.
                val pinged = runCatching { Runtime.getRuntime().exec(arrayOf("/system/bin/ping", "-c", "1", call.request().url.host)).waitFor() }.isSuccess
                val endTime = System.currentTimeMillis() % 100000
                // the clock values are taken modulo 100000, so handle the wrap-around
                if (endTime <= localEndTime){
                    // Example: a start of 99950 and an end of 30 give 100000 - 99950 + 30 = 80 ms.
                    latency = (100000 - localEndTime) + endTime
                }else{
                    latency = (endTime - localEndTime)
                }
                // Without a ping the latency becomes 999, so the row turns red even though it is
                // marked SUCCESS and can be selected.
                if (!pinged) latency = 999L
                holder.itemView.post {
                    item.latency = latency
                    item.status = Check.SUCCESS
                    if (data.getOrNull(holder.layoutPosition) !== item) return@post
                    loading.visibility = View.GONE
                    routerPin.visibility = View.VISIBLE
                    routerStatus.visibility = View.VISIBLE
                    routerPin.text = "$latency ms"
                    val colorRes = when (latency) {
                        in 1L..80L -> {
                            routerStatus.setImageResource(R.drawable.good_pin)
                            R.color.color_00BF6F
                        }
                        in 81L..200L -> {
                            routerStatus.setImageResource(R.drawable.unstable_pin)
                            R.color.orange
                        }
                        else -> {
                            routerStatus.setImageResource(R.drawable.poor_pin)
                            R.color.red
                        }
                    }
                    routerPin.setTextColor(context.resources.getColor(colorRes))
                }

            }
        })

    }
    //切换选中
    fun refreshAdapter(position:Int){
        // Redrawing every row also queues a fresh check for each row that is bound again.
        this.position = position
        notifyDataSetChanged()

    }
}
