package com.privetia.app.ui.player

import com.google.gson.reflect.TypeToken
import com.privetia.app.ui.vodownload.VideoTaskItem2

/**
 * Anonymous subclass of TypeToken used to carry generic type information
 * for Gson deserialization of a single VideoTaskItem2 object.
 */
class VideoTaskItemTypeToken : TypeToken<VideoTaskItem2>()
