package com.privetia.app.ui.player;

import android.view.View;
import android.widget.ImageView;


/**
 * Click handler for an image in IntegralPlayUrlPop. The captured image, the popup and the clicked
 * view are passed in that order.
 */
public final class PopupImageClickListener implements View.OnClickListener {
    public final ImageView $image;
    public final IntegralPlayUrlPop this$0;

    public PopupImageClickListener(ImageView imageView, IntegralPlayUrlPop integralPlayUrlPop) {
        this.$image = imageView;
        this.this$0 = integralPlayUrlPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegralPlayUrlPop.onImageClick(this.$image, this.this$0, view);
    }
}
