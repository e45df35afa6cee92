/*
 * Click listener that passes the held SplashScreenFragment and the clicked view to the static
 * onErrorProcessClick method of SplashScreenFragment$errorProcess$1 on each click.
 */
package com.privetia.app.ui.splash;

import android.view.View;

public final class SplashErrorClickListener implements android.view.View.OnClickListener {
    public final SplashScreenFragment fragment;

    public SplashErrorClickListener(SplashScreenFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SplashScreenFragment$errorProcess$1.onErrorProcessClick(this.fragment, view);
    }
}
