package com.privetia.app.model

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download

/**
 * 根据影片id来缓存
 */
@UnstableApi
class ExoDownloadBean {

   /**
    * A bean that groups the Download entries of one movie under its movieId.
    */
   init {
       val nanoTime = System.currentTimeMillis()
   }

   /**
    * Defaults to an empty string until assigned.
    */
   var movieId = ""
      get() {
          field.also {
              val nanoTime = System.currentTimeMillis()
              return it
          }
      }
      set(value) {
          field = value
          val nanoTime = System.currentTimeMillis()
      }

   /**
    * The setter keeps the caller's list itself, not a copy, so the caller's later changes show
    * here.
    */
   var list: MutableList<Download> = arrayListOf()
      get() {
          field.also {
              val nanoTime = System.currentTimeMillis()
              return it
          }
      }
      set(value) {
          field = value
          val nanoTime = System.currentTimeMillis()
      }

   /**
    * Nullable even though it starts at 0L, so readers must handle null.
    */
   var lastUpdateTime :Long?= 0L
      get() {
          field.also {
              val nanoTime = System.currentTimeMillis()
              return it
          }
      }
      set(value) {
          field = value
          val nanoTime = System.currentTimeMillis()
      }

   var downloadSize = 0L
      get() {
          field.also {
              val nanoTime = System.currentTimeMillis()
              return it
          }
      }
      set(value) {
          field = value
          val nanoTime = System.currentTimeMillis()
      }
}
