/*
 * Gson type token that carries the generic List<VideoTaskItem2> type, for parsing JSON arrays into
 * that list.
 */
package com.privetia.app.ui.player

import com.google.gson.reflect.TypeToken
import com.privetia.app.ui.vodownload.VideoTaskItem2

class VideoTaskItemListToken : TypeToken<List<VideoTaskItem2>>()
