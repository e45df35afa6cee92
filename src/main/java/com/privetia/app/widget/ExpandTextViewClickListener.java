/*
 * Click listener that forwards each click to the static ExpandTextView.toggleExpand. It passes the
 * TextView and the two SpannableStrings fixed at construction, in that order, so the target
 * decides which span to show.
 */
package com.privetia.app.widget;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public final class ExpandTextViewClickListener implements View.OnClickListener {
    public final TextView textView;
    public final SpannableString firstSpan;
    public final SpannableString secondSpan;

    public ExpandTextViewClickListener(TextView textView, SpannableString firstSpan, SpannableString secondSpan) {
        this.textView = textView;
        this.firstSpan = firstSpan;
        this.secondSpan = secondSpan;
    }

    @Override
    public final void onClick(View view) {
        ExpandTextView.toggleExpand(textView, firstSpan, secondSpan, view);
    }
}
