package com.privetia.app.ui.player

import android.content.Context
import com.privetia.app.adapter.VideoTeleplayViewpagerAdpter
import com.privetia.app.model.PlayBackBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.ui.vodownload.Download
import com.privetia.app.ui.vodownload.VideoTaskItem2
import com.privetia.app.viewmodel.PlayerViewModel

/**
 * The online players' first episode of [list] (its index) and the seconds to resume at: the episode
 * the page was opened with ([startEpisodeId]), else the history's ([lastPlayback]), else [position].
 * The resume stays [resumeSeconds] unless that is 0 and the history's episode starts: then the
 * history's time.
 */
fun startEpisodeOf(list: List<PlayResourceItemBean>, startEpisodeId: String, lastPlayback: PlayBackBean?, position: Int, resumeSeconds: Int): Pair<Int, Int> {
    val wanted = startEpisodeId.ifEmpty { lastPlayback?.episode_id ?: "" }
    val index = list.indexOfFirst { it.episode_id == wanted }
    val start = if (index >= 0) index else position.coerceIn(0, (list.size - 1).coerceAtLeast(0))
    val resume = if (resumeSeconds == 0 && startEpisodeId.isEmpty() && index >= 0 && lastPlayback != null) lastPlayback.current_time else resumeSeconds
    return start to resume
}

/** The online players' episode panel listener: a row plays that episode ([play]), a download pick downloads ([download]). */
fun teleplayClickListenerOf(play: (Int) -> Unit, download: (List<Int>) -> Unit): VideoTeleplayViewpagerAdpter.TeleplayClickListener =
    object : VideoTeleplayViewpagerAdpter.TeleplayClickListener {
        override fun onClick(index: Int) = play(index)

        override fun onClickAllDownload() {}

        override fun onDownload(index: ArrayList<Int>?) = download(index ?: arrayListOf())
    }

/**
 * The online players' download batch: parses each picked episode of [items] for download (type
 * download) and queues what parses under [vodId], named "<title> <episode>" ([title] is read as
 * each one parses). Each result (null, or the queueing error) goes to [onResult]; the episode ids
 * go to [failures], [parsed] and [queued].
 */
fun requestEpisodeDownloads(
    context: Context, viewModel: PlayerViewModel, vodId: String, title: () -> String, items: List<PlayResourceItemBean>,
    selectList: List<Int>, failures: MutableList<String>, parsed: MutableList<String>, queued: MutableList<String>,
    onResult: (Throwable?) -> Unit,
) {
    for (index in selectList) {
        val item = items.getOrNull(index) ?: continue
        viewModel.requestDownloadParse(item.from_code, item.urlForAnalysis, item.episode_id, index,
            onFailed = {
                failures.add(item.episode_id)
                onResult(null)
            },
            onSuccess = {
                parsed.add(item.episode_id)
                val error = runCatching {
                    Download.startExoDownload(context, VideoTaskItem2("${title()} ${item.episode_name}",
                        movId = vodId, linkPlay = viewModel.downParseData.value?.download_url, episodeId = item.episode_id))
                    queued.add(item.episode_id)
                }.exceptionOrNull()
                onResult(error)
            })
    }
}
