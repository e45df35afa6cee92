/*
 * A click listener that lets one click through, then ignores clicks until a background thread has
 * slept delayTime milliseconds (500 ms when it is zero or negative) and re-enables them. Clicks
 * during the wait are dropped, not queued.
 */
package com.privetia.app.utils;

import android.text.TextUtils;
import android.view.View;

public abstract class  OnClickLimitListener implements View.OnClickListener {
    /**
     * Volatile, so the reset written by the sleeper thread is seen on the UI thread.
     */
    volatile boolean clickable =  true;
    int delayTime;
    @Override
    public void onClick(View v) {
        if (clickable) {
            clickable = false;
            onClickLimit(v);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 未设置间隔时默认500毫秒
                        if(TextUtils.isEmpty(String.valueOf(delayTime)) || delayTime <= 0)
                            Thread.sleep(500);
                         else
                            Thread.sleep(delayTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        clickable = true;
                    }
                    clickable = true;
                }
            }).start();
        }
    }
    public abstract void onClickLimit(View v);

    public void setTime(int value){
        this.delayTime = value;
    }
}
