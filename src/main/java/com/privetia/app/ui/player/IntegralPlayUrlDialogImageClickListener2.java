/*
 * Forwards a View click to IntegralPlayUrlDialog.dispatchHelpIconClick. It passes the dialog and
 * an ImageView, both bound at construction, followed by the view that was clicked.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.ImageView;

public final class IntegralPlayUrlDialogImageClickListener2 implements View.OnClickListener {
    public final IntegralPlayUrlDialog dialog;
    public final ImageView imageView;

    public IntegralPlayUrlDialogImageClickListener2(IntegralPlayUrlDialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        IntegralPlayUrlDialog.dispatchHelpIconClick(this.dialog, this.imageView, view);
    }
}
