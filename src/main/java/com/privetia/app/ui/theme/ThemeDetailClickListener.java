/*
 * Click listener that passes the held ThemeDetailActivity and the clicked view to the static
 * ThemeDetailActivity.onBackClick method on each click.
 */
package com.privetia.app.ui.theme;

import android.view.View;

public final class ThemeDetailClickListener implements android.view.View.OnClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailClickListener(ThemeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThemeDetailActivity.onBackClick(this.activity, view);
    }
}
