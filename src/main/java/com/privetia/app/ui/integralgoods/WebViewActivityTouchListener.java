/*
 * Touch listener that hands each motion event to IntegralGoodsWebViewActivity.onCustomerTouch and
 * returns its boolean unchanged. Under View.OnTouchListener, true consumes the event and stops the
 * view's own touch handling.
 */
package com.privetia.app.ui.integralgoods;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewActivityTouchListener implements View.OnTouchListener {
    public final IntegralGoodsWebViewActivity activity;

    public WebViewActivityTouchListener(IntegralGoodsWebViewActivity integralGoodsWebViewActivity) {
        this.activity = integralGoodsWebViewActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return IntegralGoodsWebViewActivity.onCustomerTouch(this.activity, view, motionEvent);
    }
}
