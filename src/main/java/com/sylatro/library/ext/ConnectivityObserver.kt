package com.sylatro.library.ext

import kotlinx.coroutines.flow.Flow

/**
 * A source of network availability changes.
 */
interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        Available, Lost
    }
}
