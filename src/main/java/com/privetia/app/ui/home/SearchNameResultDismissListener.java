/*
 * Dialog dismiss listener that forwards the stored SearchNameResultFragment and the dismissed
 * DialogInterface to the static SearchNameResultFragment.onLoginDismissed.
 */
package com.privetia.app.ui.home;

import android.content.DialogInterface;


public final class SearchNameResultDismissListener implements DialogInterface.OnDismissListener {
    public final SearchNameResultFragment fragment;

    public SearchNameResultDismissListener(SearchNameResultFragment searchNameResultFragment) {
        this.fragment = searchNameResultFragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        SearchNameResultFragment.onLoginDismissed(this.fragment, it);
    }
}
