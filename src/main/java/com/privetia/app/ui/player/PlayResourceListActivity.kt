/*
 * Lists the play resources of one video and hands back the one the user taps. The launcher passes
 * a video id and the current position. initData reads the cached JSON list for that id, parses it
 * and builds the adapter with that position highlighted. initData must run before setView and
 * setListener, because resourceAdapter is lateinit. A tap returns the chosen index as
 * resourcePosition with RESULT_OK and finishes the screen, and onDestroy removes the entry keyed
 * by the id from the "cache" MMKV store.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylatro.library.base.activity.BaseVMActivity
import com.privetia.app.adapter.PlayResourceListAdapter
import com.privetia.app.databinding.ActivityPlayResourceListBinding
import com.privetia.app.model.PlayResourceListBean
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.PlayResourceViewModel
import com.tencent.mmkv.MMKV
import np.IntegrityChecker

class PlayResourceListActivity : BaseVMActivity<PlayResourceViewModel, ActivityPlayResourceListBinding>() {
    private lateinit var resourceAdapter: PlayResourceListAdapter

    //资源列表
    private var resourceList = ArrayList<PlayResourceListBean>()

    private var videoId = ""

    override fun getRootLayout(): View {
        mBinding = ActivityPlayResourceListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle("切换资源")
        // The template turns a missing extra into the text "null" instead of a null value, so the
        // cache lookup always gets a non-null key.
        videoId = "${intent.getStringExtra("videoId")}"
        val playResourceStr = CacheUtil.getPlayResourceList(videoId)
        val resourcePosition = intent.getIntExtra("position", 0)
        // A missing or blank cache entry leaves the list empty, so no rows are shown.
        if (!playResourceStr.isNullOrBlank()) {
            resourceList.clear()
            resourceList.addAll(
                Gson().fromJson(
                    playResourceStr,
                    object : TypeToken<ArrayList<PlayResourceListBean>>() {}.type
                )
            )
        }
        resourceAdapter = PlayResourceListAdapter(resourceList, resourcePosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the integrity check fails, the process exits and nothing further in onCreate runs.
        if (!IntegrityChecker.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the entry keyed by videoId from the "cache" MMKV store when the screen closes.
        MMKV.mmkvWithID("cache").remove(videoId)
    }

    override fun setListener() {
        super.setListener()
        resourceAdapter.setOnItemClickListener { adapter, view, position ->
            resourceAdapter.select = position
            adapter.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("resourcePosition", resourceAdapter.select)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun setView() {
        super.setView()
        mBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(this@PlayResourceListActivity)
            recyclerView.adapter = resourceAdapter
            // A zero change duration stops changed rows from animating when notifyDataSetChanged
            // redraws the highlight.
            recyclerView.itemAnimator!!.changeDuration = 0
        }
    }


    companion object {
        /**
         * data is stored as the videoId extra; with a null context nothing is started.
         */
        fun startActivity(context: Context?, data: String, position: Int) {
            val intent = Intent(context, PlayResourceListActivity::class.java)
            intent.putExtra("videoId", data)
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }
    }
}
