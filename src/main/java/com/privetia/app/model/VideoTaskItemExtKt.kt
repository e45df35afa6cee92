@file:JvmName("VideoTaskItemExtKt")

package com.privetia.app.model

import android.text.TextUtils
import com.privetia.app.ui.vodownload.VideoTaskItem2

/**
 * Matches on group name only; an empty list gives false.
 */
fun List<VideoTaskItem2>.isDownContain2(item: VideoTaskItem2): Boolean {
    for (task in this) {
        if (task.mGroupName == item.mGroupName) {
            return true
        }
    }
    return false
}

// The last matching task with a play path decides the result.
fun List<VideoTaskItem2>.getLocalPath2(grourName: String): String {
    // Stays empty when no task matches or none has a play path.
    var path = ""
    for (task in this) {
        if (task.mGroupName ==grourName && !TextUtils.isEmpty(task.playPath)) {
            path = task.playPath ?: ""
        }
    }
    return path
}

// The last matching task with a play path decides the result.
fun List<VideoTaskItem2>.getLocalName2(grourName: String): String {
    // Also empty when the deciding task's mTypeName is null.
    var name = ""
    for (task in this) {
        if (task.mGroupName ==grourName && !TextUtils.isEmpty(task.playPath)) {
            name = task.mTypeName?:""
        }
    }
    return name
}
