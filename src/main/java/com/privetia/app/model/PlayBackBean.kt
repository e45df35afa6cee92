package com.privetia.app.model

/**
 * 存储播放的一些事件
 */
data class PlayBackBean(val id: String, val movie_from: String, val episode_id: String, val duration: Int, val current_time: Int)
