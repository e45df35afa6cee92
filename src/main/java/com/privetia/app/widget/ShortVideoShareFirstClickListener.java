package com.privetia.app.widget;

import android.view.View;

import java.util.concurrent.Executors;

/**
 * Click listener that sends the click and the dialog held since construction to
 * ShortVideoShareDialog.onCloseClicked.
 */
public final class ShortVideoShareFirstClickListener implements View.OnClickListener {
    public final ShortVideoShareDialog dialog;

    public ShortVideoShareFirstClickListener(ShortVideoShareDialog dialog) {
        this.dialog = dialog;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void onClick(View view) {
        ShortVideoShareDialog.onCloseClicked(dialog, view);
        Executors.defaultThreadFactory();
    }
}
