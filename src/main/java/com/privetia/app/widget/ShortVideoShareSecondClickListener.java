/*
 * Click listener that forwards each click, with the ShortVideoShareDialog captured at
 * construction, to the static ShortVideoShareDialog.onSaveClicked.
 */
package com.privetia.app.widget;

import android.view.View;

public final class ShortVideoShareSecondClickListener implements View.OnClickListener {
    public final ShortVideoShareDialog dialog;

    public ShortVideoShareSecondClickListener(ShortVideoShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShortVideoShareDialog.onSaveClicked(dialog, view);
    }
}
