/*
 * Click listener that forwards each click, with the SocialBottomSheetDialog captured at
 * construction, to the static SocialBottomSheetDialog.onFollowClicked.
 */
package com.privetia.app.widget;

import android.view.View;


public final class SocialBottomSheetOtherClickListener implements View.OnClickListener {
    public final SocialBottomSheetDialog dialog;

    public SocialBottomSheetOtherClickListener(SocialBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SocialBottomSheetDialog.onFollowClicked(dialog, view);
    }
}
