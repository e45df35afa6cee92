/*
 * Click listener holding one CollectionVideoFragment; each click calls the static
 * handleRightTextClick on CollectionVideoFragment$createObserver$1 with that fragment and the
 * clicked view.
 */
package com.privetia.app.ui.collection;

import android.view.View;

public final /* synthetic */ class CollectionVideoClickListener implements View.OnClickListener {
    public final /* synthetic */ CollectionVideoFragment fragment;

    public CollectionVideoClickListener(CollectionVideoFragment collectionVideoFragment) {
        this.fragment = collectionVideoFragment;
    }


    @Override
    public final void onClick(View view) {
        CollectionVideoFragment$createObserver$1.handleRightTextClick(this.fragment, view);
    }
}
