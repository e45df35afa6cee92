/*
 * Click listener bound to one CustomBubbleAttachPopup that passes each click and its view to the
 * popup's static handleSecondClick. It holds no other state.
 */
package com.privetia.app.widget.dialog;

import android.view.View;

public final class CustomBubbleAttachPopupSecondClickListener implements View.OnClickListener {
    public final CustomBubbleAttachPopup customBubbleAttachPopup;

    public CustomBubbleAttachPopupSecondClickListener(CustomBubbleAttachPopup customBubbleAttachPopup) {
        this.customBubbleAttachPopup = customBubbleAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        CustomBubbleAttachPopup.handleSecondClick(this.customBubbleAttachPopup, view);
    }
}
