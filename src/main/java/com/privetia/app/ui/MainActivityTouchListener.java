/*
 * Touch listener with no state. It returns the result of MainActivity2.onMenuTouch unchanged, and
 * a true result marks the touch event as consumed.
 */
package com.privetia.app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class MainActivityTouchListener implements View.OnTouchListener {
	public MainActivityTouchListener() {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return MainActivity2.onMenuTouch(view, motionEvent);
	}
}
