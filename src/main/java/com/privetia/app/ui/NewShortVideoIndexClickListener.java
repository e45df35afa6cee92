/*
 * Click listener that holds a fragment and a tab index fixed at construction, so each tab needs
 * its own instance. Each click passes both values and the clicked view to
 * NewShortVideoFragment$initMagicIndicator$1.onTabClick.
 */
package com.privetia.app.ui;

import android.view.View;


public final class NewShortVideoIndexClickListener implements View.OnClickListener {
    public final NewShortVideoFragment fragment;
    public final int index;

    public NewShortVideoIndexClickListener(NewShortVideoFragment newShortVideoFragment, int i) {
        this.fragment = newShortVideoFragment;
        this.index = i;
    }

    @Override
    public final void onClick(View v) {
        NewShortVideoFragment$initMagicIndicator$1.onTabClick(this.fragment, this.index, v);
    }
}
