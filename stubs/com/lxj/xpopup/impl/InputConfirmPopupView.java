// Stand-in for XPopup (com.lxj.xpopup:xpopup): InputConfirmPopupView built by XPopup.Builder.asInputConfirm:
// a confirm popup with a text field whose text goes to the OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener inputConfirmListener;
    private EditText input;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint,
                                 OnInputConfirmListener inputConfirmListener) {
        super(context, title, content, "取消", "确定", null, null, false);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    void addExtraContent(LinearLayout body) {
        input = new EditText(getContext());
        input.setText(inputContent);
        input.setHint(hint);
        input.setTextColor(textColor());
        input.setSingleLine(true);
        body.addView(input);
    }

    @Override
    void onConfirmClicked() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(input.getText().toString());
        }
    }
}
