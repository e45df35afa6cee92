/*
 * Passes Luban compression results to the picture selector's key-value callback: on success the
 * source maps to the compressed file's absolute path, and on error to null.
 */
package com.privetia.app.ui.chatroom

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

internal class ChatFragmentImageFileCompressEngineOnStartCompress3(private val listener: OnKeyValueResultCallbackListener?) :
    OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }


}
