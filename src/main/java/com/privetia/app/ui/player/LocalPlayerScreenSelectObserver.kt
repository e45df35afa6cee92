/*
 * Observer that sets the app-wide screen-select result back to false whenever it receives true. It
 * ignores false and null.
 */
package com.privetia.app.ui.player

import androidx.lifecycle.Observer
import com.privetia.app.App

class LocalPlayerScreenSelectObserver : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        if(it == true ) {
         App.eventViewModelInstance.mScreenSelectResult.value = false
        }
    }
}
