/*
 * Handles window insets by returning what SocialDetailActivity.applyInsets gives for the captured
 * activity, the view and the incoming insets; under the androidx contract, that result replaces
 * the view's default inset handling.
 */
package com.privetia.app.ui.social;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SocialDetailInsetsListener implements OnApplyWindowInsetsListener {
    public final SocialDetailActivity activity;

    public SocialDetailInsetsListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SocialDetailActivity.applyInsets(this.activity, view, windowInsetsCompat);
    }
}
