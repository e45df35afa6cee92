// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.player.WindowPlayerSettingsPop): a popup holding a VodMoreView (speed, long-press speed, skip points) for the windowed player.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tencent.liteav.demo.superplayer.ui.view.VodMoreView;

public class WindowPlayerSettingsPop extends PopupWindow {
    public VodMoreView mVodMoreView;

    public WindowPlayerSettingsPop(Context context, VodMoreView.Callback callback, String speed, float doubleSpeed) {
        super(context);
        mVodMoreView = new VodMoreView(context);
        mVodMoreView.setCallback(callback);
        try {
            mVodMoreView.setCurrentSpeed(Float.parseFloat(speed));
        } catch (NumberFormatException e) {
            mVodMoreView.setCurrentSpeed(1f);
        }
        mVodMoreView.setDoublePlaySpeed(doubleSpeed);
        setContentView(mVodMoreView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setSkipStartValue(int seconds) {
        mVodMoreView.setSkipStartValue(seconds);
    }

    public void setSkipEndValue(int seconds) {
        mVodMoreView.setSkipEndValue(seconds);
    }

    public void setSkipCallBack(VodMoreView.SkipCallBack skipCallBack) {
        mVodMoreView.setSkipCallBack(skipCallBack);
    }
}
