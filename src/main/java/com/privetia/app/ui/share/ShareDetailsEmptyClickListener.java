/*
 * Click listener that passes the stored fragment and the clicked view to
 * ShareDetailsFragment.openHelpCenterStatic, not openHelpCenterOnClickStatic.
 */
package com.privetia.app.ui.share;

import android.view.View;


public final class ShareDetailsEmptyClickListener implements View.OnClickListener {
    public final ShareDetailsFragment fragment;

    public ShareDetailsEmptyClickListener(ShareDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDetailsFragment.openHelpCenterStatic(fragment, view);
    }
}
