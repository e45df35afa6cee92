/*
 * Click listener holding one CollectionShortFragment; each click calls
 * CollectionShortFragment.forwardLoginClick with that fragment and the clicked view, adding no
 * logic of its own.
 */
package com.privetia.app.ui.collection;

import android.view.View;

public final /* synthetic */ class CollectionShortThirdClickListener implements View.OnClickListener {
    public final /* synthetic */ CollectionShortFragment fragment;

    public CollectionShortThirdClickListener(CollectionShortFragment collectionShortFragment) {
        this.fragment = collectionShortFragment;
    }


    @Override
    public final void onClick(View view) {
        CollectionShortFragment.forwardLoginClick(this.fragment, view);
    }
}
