package com.privetia.app.viewmodel

/** LwingyiUnlockHandler's parse after a paid unlock: the play parse of [map] (requestLwingyiScoped). */
fun lwingyiRefreshBlock(model: PlayerViewModel, map: Map<String, String>): suspend () -> Unit = { model.requestLwingyiScoped(map) }
