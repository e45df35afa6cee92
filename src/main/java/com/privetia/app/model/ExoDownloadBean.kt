package com.privetia.app.model

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download

/**
 * 根据影片id来缓存
 * A bean that groups the Download entries of one movie under its movieId.
 */
@UnstableApi
class ExoDownloadBean {

   /**
    * Defaults to an empty string until assigned.
    */
   var movieId = ""

   /**
    * The setter keeps the caller's list itself, not a copy, so the caller's later changes show
    * here.
    */
   var list: MutableList<Download> = arrayListOf()

   /**
    * Nullable even though it starts at 0L, so readers must handle null.
    */
   var lastUpdateTime :Long?= 0L

   var downloadSize = 0L
}
