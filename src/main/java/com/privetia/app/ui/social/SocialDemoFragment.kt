/*
 * Plays a video bundled in the app's raw resources in a VideoView, looping it once the player is
 * prepared. Playback is stopped and the view reference dropped when the fragment's view is
 * destroyed.
 */
package com.privetia.app.ui.social

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.privetia.app.R

class SocialDemoFragment : Fragment() {
    private var videoView: VideoView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_social_demo, container, false)
        initVideo(view)
        return view
    }

    private fun initVideo(view: View) {
        videoView = view.findViewById(R.id.demoView)

        // 播放 android resource 中的视频
        val videoUrl = "android.resource://" + requireContext().packageName + "/" + R.raw.demo1
        videoView?.setVideoURI(Uri.parse(videoUrl))
        videoView?.setOnPreparedListener { mp -> onVideoPrepared(mp) }
    }

    fun onVideoPrepared(mp: MediaPlayer) {
        startVideoLooping(mp)
    }

    private fun startVideoLooping(mp: MediaPlayer) {
        videoView?.start()
        // Looping is set on the prepared player, so the video restarts on its own after each run.
        mp.isLooping = true
    }

    override fun onDestroyView() {
        // Stopping before clearing the reference releases the player together with the view.
        videoView?.stopPlayback()
        videoView = null
        super.onDestroyView()
    }
}
