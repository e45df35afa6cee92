/*
 * Signals batteryHandler with message 5, then loads the download list into downList.
 */
package com.privetia.app.ui.player

import com.privetia.app.utils.CacheUtil

/**
 * initData 中：通知 batteryHandler 并加载下载列表数据
 */
private fun VideoPlayerActivity3.loadDownloadList() {
    batteryHandler.sendEmptyMessage(5)
    this.downList = CacheUtil.getDownloadList2()
}
