/*
 * The view is inflated in onCreateView, and initVideo then binds the VideoView and points it at a
 * bundled raw resource. onDestroyView stops playback and drops the reference.
 */
package com.privetia.app.ui.shortvideo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.privetia.app.R

/*循环播放本地演示视频的页面*/
class ShortVideoFragmentTemp:Fragment() {
    private var videoView:VideoView? = null

    private fun initVideo(view:View){
        videoView = view.findViewById(R.id.demoView)
        // The android.resource URI joins the app package name and the raw resource id.
        val videoPath = "android.resource://"+requireContext().packageName+"/" + R.raw.demo1
        videoView?.setVideoURI(Uri.parse(videoPath))
        videoView?.setOnPreparedListener {
            videoView?.start()
            // Looping is set on the prepared MediaPlayer, so the clip restarts by itself each time
            // it ends.
            it.isLooping = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_short_video_temp, container, false)
        initVideo(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.stopPlayback()
        // Clearing the field stops the fragment from holding the destroyed view.
        videoView = null
    }
}
