package com.privetia.app.ui.vodownload

/**
 * One downloaded (or downloading) episode as handed to the local player in JSON. The constructor
 * names are the ones the screens build it with; mGroupName ("movieId_episodeId") keys the
 * episode's local play history, and url is what the player opens.
 */
class VideoTaskItem2(
    title: String? = null,
    typeName: String? = null,
    movId: String? = null,
    linkPlay: String? = null,
    toLocalUrl: String? = null,
    chapterTitle: String? = null,
    var episodeId: String? = null,
    var playPath: String? = null,
) {
    var mTitle: String? = title
    var mTypeName: String? = typeName ?: chapterTitle
    var mMovieId: String? = movId
    var mCoverUrl: String? = null
    var url: String? = linkPlay ?: toLocalUrl ?: playPath
    /** Stable identity of the task across JSON round trips. */
    var uId: String = java.util.UUID.randomUUID().toString()
    var mGroupName: String? = if (movId != null) "${movId}_${episodeId ?: ""}" else url
}
