package com.privetia.app.ui.tanju;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards the captured card and the clicked view to ImageCardItem.onCardClick.
 */
public final class TanjuCardClickListener implements android.view.View.OnClickListener {
    public final ImageCardItem card;

    public TanjuCardClickListener(ImageCardItem card) {
        super();
        this.card = card;
        ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final void onClick(View view) {
        ImageCardItem.onCardClick(this.card, view);
        ViewConfiguration.getLongPressTimeout();
    }
}
