/*
 * Sends a click to IntegralPlayUrlDialog.onPlayUrlItemImageClick, carrying an ImageView and the
 * dialog that were captured together at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.ImageView;

public final class IntegralPlayUrlDialogImageClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, and passed along with, not in place of, the view that
     * reports the click.
     */
    public final ImageView imageView;
    public final IntegralPlayUrlDialog dialog;

    public IntegralPlayUrlDialogImageClickListener(ImageView imageView, IntegralPlayUrlDialog integralPlayUrlDialog) {
        this.imageView = imageView;
        this.dialog = integralPlayUrlDialog;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go in the order image view, dialog, clicked view.
        IntegralPlayUrlDialog.onPlayUrlItemImageClick(this.imageView, this.dialog, view);
    }
}
