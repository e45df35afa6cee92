/*
 * Click listener that keeps a SplashScreenFragment and an AlertDialog together. On each click it
 * passes both, plus the clicked view, to the static SplashScreenFragment.onRouteSwitchConfirmClick
 * method.
 */
package com.privetia.app.ui.splash;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SplashRetryClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;
    public final SplashScreenFragment fragment;

    public SplashRetryClickListener(SplashScreenFragment fragment, AlertDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SplashScreenFragment.onRouteSwitchConfirmClick(this.fragment, this.dialog, view);
    }
}
