package com.privetia.app.ui.mine

/**
 * What a delete request removes: the chosen items (NORMAL) or everything (ALL, sent with ids "all").
 */
enum class DeleteAction {
    NORMAL,
    ALL
}
