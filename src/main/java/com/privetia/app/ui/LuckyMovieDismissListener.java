/*
 * Dialog dismiss listener bound to one LuckyMovieFragment. Each dismissal calls
 * LuckyMovieFragment.onDialogDismiss with the fragment and the dialog, and the fragment stays
 * reachable while the dialog holds this listener.
 */
package com.privetia.app.ui;

import android.content.DialogInterface;

public final class LuckyMovieDismissListener implements DialogInterface.OnDismissListener {
    public final LuckyMovieFragment fragment;

    public LuckyMovieDismissListener(LuckyMovieFragment luckyMovieFragment) {
        this.fragment = luckyMovieFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LuckyMovieFragment.onDialogDismiss(this.fragment, dialogInterface);
    }
}
