/*
 * Turns the system's default-network callbacks into a cold Flow of statuses. Each collector
 * registers its own callback: onAvailable sends Available and onLost sends Lost. The callback is
 * unregistered when that collector stops.
 */
package com.sylatro.library.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.sylatro.library.ext.ConnectivityObserver

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ConnectivityHelper(private val context: Context) :
    ConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> {
        val flow = callbackFlow {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // trySend does not suspend, which suits a system callback. If the channel
                    // buffer is full, the status is dropped instead of blocking.
                    trySend(ConnectivityObserver.Status.Available)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    trySend(ConnectivityObserver.Status.Lost)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            // awaitClose keeps the producer open until collection is cancelled. Without it,
            // callbackFlow would throw and the registered callback would never be removed.
            awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
        }
        return flow
    }
}
