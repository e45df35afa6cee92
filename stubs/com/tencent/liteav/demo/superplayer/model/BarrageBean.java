// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.model.BarrageBean): one bullet comment with its play time, sender avatar and style.
package com.tencent.liteav.demo.superplayer.model;

import android.graphics.Bitmap;

public class BarrageBean {
    private final String content;
    private final int time;
    /** The sender's avatar: its address, or the image itself. */
    private final Object avatar;
    private final Bitmap avatarBitmap;
    private final byte styleType;
    private final boolean self;

    public BarrageBean(String content, int time, Object avatar, byte styleType, boolean self, Bitmap avatarBitmap) {
        this.content = content;
        this.time = time;
        this.avatar = avatar;
        this.styleType = styleType;
        this.self = self;
        this.avatarBitmap = avatarBitmap == null && avatar instanceof Bitmap ? (Bitmap) avatar : avatarBitmap;
    }

    public int getTime() {
        return time;
    }
}
