/*
 * Click listener bound to one CustomBubbleAttachPopup that passes each click and its view to the
 * popup's static handleFirstClick. It holds no other state.
 */
package com.privetia.app.widget.dialog;

import android.view.View;

public final class CustomBubbleAttachPopupClickListener implements View.OnClickListener {
    public final CustomBubbleAttachPopup customBubbleAttachPopup;

    public CustomBubbleAttachPopupClickListener(CustomBubbleAttachPopup customBubbleAttachPopup) {
        this.customBubbleAttachPopup = customBubbleAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        CustomBubbleAttachPopup.handleFirstClick(this.customBubbleAttachPopup, view);
    }
}
