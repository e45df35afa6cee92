/*
 * LiveData Observer wrapping a Kotlin Function1; each changed value is passed, with that function,
 * to CollectionShortFragment.forwardObserverCallback, and values arrive typed as Object.
 */
package com.privetia.app.ui.collection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CollectionShortFirstObserver implements Observer {
    public final /* synthetic */ Function1 callback;

    public CollectionShortFirstObserver(Function1 function1) {
        this.callback = function1;
    }


    @Override
    public final void onChanged(Object obj) {
        CollectionShortFragment.forwardObserverCallback(this.callback, obj);
    }
}
