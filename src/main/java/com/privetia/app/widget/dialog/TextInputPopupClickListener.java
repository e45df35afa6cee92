/*
 * Click listener that captures an EditText and a TextInputPopup, then on each click passes both,
 * plus the clicked view, to TextInputPopup's static handleClick.
 */
package com.privetia.app.widget.dialog;

import android.view.View;
import android.widget.EditText;

public final class TextInputPopupClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextInputPopup textInputPopup;

    public TextInputPopupClickListener(EditText editText, TextInputPopup textInputPopup) {
        this.editText = editText;
        this.textInputPopup = textInputPopup;
    }

    @Override
    public final void onClick(View view) {
        TextInputPopup.handleClick(this.editText, this.textInputPopup, view);
    }
}
