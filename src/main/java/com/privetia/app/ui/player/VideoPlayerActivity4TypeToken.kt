package com.privetia.app.ui.player

import com.google.gson.reflect.TypeToken
import com.privetia.app.ui.vodownload.VideoTaskItem2

/**
 * Gson 解析 VideoTaskItem2 用的 TypeToken。
 */
class VideoPlayerActivity4TypeToken:TypeToken<VideoTaskItem2>()
