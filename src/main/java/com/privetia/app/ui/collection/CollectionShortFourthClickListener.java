/*
 * Click listener holding one CollectionShortFragment; each click calls
 * CollectionShortFragment.forwardRetryClick with that fragment and the clicked view, adding no
 * logic of its own.
 */
package com.privetia.app.ui.collection;

import android.view.View;

public final /* synthetic */ class CollectionShortFourthClickListener implements View.OnClickListener {
    public final /* synthetic */ CollectionShortFragment fragment;

    public CollectionShortFourthClickListener(CollectionShortFragment collectionShortFragment) {
        this.fragment = collectionShortFragment;
    }


    @Override
    public final void onClick(View view) {
        CollectionShortFragment.forwardRetryClick(this.fragment, view);
    }
}
