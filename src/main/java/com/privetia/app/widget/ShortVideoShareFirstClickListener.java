/*
 * Click listener that forwards each click, with the ShortVideoShareDialog captured at
 * construction, to the static ShortVideoShareDialog.onCloseClicked.
 */
package com.privetia.app.widget;

import android.view.View;


public final class ShortVideoShareFirstClickListener implements View.OnClickListener {
    public final ShortVideoShareDialog dialog;

    public ShortVideoShareFirstClickListener(ShortVideoShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShortVideoShareDialog.onCloseClicked(dialog, view);
    }
}
