/*
 * Callback that posts a barrage item built from the stored text, color and type, the saved avatar
 * and the given bitmap; postValue lets it run from any thread.
 */
package com.privetia.app.viewmodel

import android.graphics.Bitmap

import com.sylatro.library.util.MMKVUtil
import com.tencent.liteav.demo.superplayer.model.BarrageBean

class SendBarrageHandler(
    private val model: PlayerViewModel,
    private val text: String,
    private val color: Int,
    private val type: Int
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        model.barrageSendData.postValue(
            BarrageBean(text, color, MMKVUtil.avatar.toString(), type.toByte(), true, bitmap)
        )
    }
}
