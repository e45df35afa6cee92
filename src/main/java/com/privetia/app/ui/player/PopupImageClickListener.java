/*
 * Click listener for an IntegralPlayUrlPop: it captures an ImageView and the popup, and onClick
 * calls IntegralPlayUrlPop.onImageClick with the image, the popup and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.ImageView;


public final class PopupImageClickListener implements View.OnClickListener {
    public final ImageView image;
    public final IntegralPlayUrlPop popup;

    public PopupImageClickListener(ImageView imageView, IntegralPlayUrlPop integralPlayUrlPop) {
        this.image = imageView;
        this.popup = integralPlayUrlPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralPlayUrlPop.onImageClick(this.image, this.popup, view);
    }
}
