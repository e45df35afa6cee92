/*
 * LiveData Observer wrapping a Kotlin Function1; each changed value is handed, with that function,
 * to CollectionVideoFragment.dispatchObserverValue.
 */
package com.privetia.app.ui.collection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CollectionVideoObserver implements Observer {
    public final /* synthetic */ Function1 callback;

    public CollectionVideoObserver(Function1 function1) {
        this.callback = function1;
    }


    @Override
    public final void onChanged(Object obj) {
        CollectionVideoFragment.dispatchObserverValue(this.callback, obj);
    }
}
