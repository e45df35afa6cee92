/*
 * Click listener that forwards each click, with the SocialBottomSheetDialog captured at
 * construction, to the static SocialBottomSheetDialog.onUnSaveClicked.
 */
package com.privetia.app.widget;

import android.view.View;

public final class SocialBottomSheetClickListener implements View.OnClickListener {
    public final SocialBottomSheetDialog dialog;

    public SocialBottomSheetClickListener(SocialBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SocialBottomSheetDialog.onUnSaveClicked(dialog, view);
    }
}
