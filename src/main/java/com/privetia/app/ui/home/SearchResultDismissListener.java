/*
 * Dismiss listener that, whenever its dialog closes, calls
 * SearchResultFragment.onLoginDialogDismiss with the fragment captured at construction and the
 * DialogInterface that was dismissed.
 */
package com.privetia.app.ui.home;

import android.content.DialogInterface;


public final class SearchResultDismissListener implements DialogInterface.OnDismissListener {
    public final SearchResultFragment fragment;

    public SearchResultDismissListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SearchResultFragment.onLoginDialogDismiss(this.fragment, dialogInterface);
    }
}
