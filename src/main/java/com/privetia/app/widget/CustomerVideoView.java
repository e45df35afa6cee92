/*
 * Video view that measures itself to fill the space its parent offers instead of sizing to the
 * loaded video, so the view's bounds follow the layout rather than the clip's aspect ratio.
 */
package com.privetia.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {
    public CustomerVideoView(final Context context) {
        super(context);
    }

    public CustomerVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY or AT_MOST and 0
        // for UNSPECIFIED; e.g. match_parent in a 1080x600 parent gives 1080x600 for any clip.
        setMeasuredDimension(View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
    }
}
