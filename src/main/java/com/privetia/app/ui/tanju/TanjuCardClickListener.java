/*
 * Click listener that passes the ImageCardItem it holds and the clicked view to the static
 * ImageCardItem.onCardClick method on each click.
 */
package com.privetia.app.ui.tanju;

import android.view.View;

public final class TanjuCardClickListener implements android.view.View.OnClickListener {
    public final ImageCardItem card;

    public TanjuCardClickListener(ImageCardItem card) {
        super();
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        ImageCardItem.onCardClick(this.card, view);
    }
}
