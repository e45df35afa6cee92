/*
 * Click listener holding one CollectionShortFragment; each click calls
 * CollectionShortFragment.forwardDeleteAllClick with that fragment and the clicked view, adding no
 * logic of its own.
 */
package com.privetia.app.ui.collection;

import android.view.View;

public final /* synthetic */ class CollectionShortSecondClickListener implements View.OnClickListener {
    public final /* synthetic */ CollectionShortFragment fragment;

    public CollectionShortSecondClickListener(CollectionShortFragment collectionShortFragment) {
        this.fragment = collectionShortFragment;
    }


    @Override
    public final void onClick(View view) {
        CollectionShortFragment.forwardDeleteAllClick(this.fragment, view);
    }
}
