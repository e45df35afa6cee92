/*
 * Focus listener that holds a menu view and an activity. Each focus change passes both of them,
 * the view whose focus changed and the new focus state to MainActivity2.onMenuFocusChange.
 */
package com.privetia.app.ui;

import android.view.View;

public final class MainActivityFocusListener implements View.OnFocusChangeListener {
	public final View menuView;
	public final MainActivity2 activity;

	public MainActivityFocusListener(View view, MainActivity2 mainActivity2) {
		this.menuView = view;
		this.activity = mainActivity2;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		MainActivity2.onMenuFocusChange(this.menuView, this.activity, view, hasFocus);
	}
}
