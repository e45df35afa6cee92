/*
 * Holds no state and passes only the clicked view to the static SocialDetailActivity.onTimeClick.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class SocialDetailTimeClickListener implements View.OnClickListener {
    public SocialDetailTimeClickListener() {
    }

    @Override
    public final void onClick(View view) {
        SocialDetailActivity.onTimeClick(view);
    }
}
