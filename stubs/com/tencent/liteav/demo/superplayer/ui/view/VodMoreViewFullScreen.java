// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.view.VodMoreViewFullScreen): the full-screen player's settings panel, the same panel as VodMoreView (play speed, long-press speed and the skip points it was given) with the kit's own callback types.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class VodMoreViewFullScreen extends VodMoreView {
    private SkipCallBack mSkipCallBack;

    public VodMoreViewFullScreen(Context context) {
        super(context);
    }

    public VodMoreViewFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkipCallBack(SkipCallBack skipCallBack) {
        mSkipCallBack = skipCallBack;
    }

    public interface Callback extends VodMoreView.Callback {
    }

    public interface SkipCallBack {
        void skipStart(int startValue);

        void skipEnd(int endValue);
    }
}
