// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.ui.player.OnFullScreenDanmakuListener): the full-screen panel's bullet-comment buttons.
package com.tencent.liteav.demo.superplayer.ui.player;

public interface OnFullScreenDanmakuListener {
    void danmakuOpen();

    void sendDanmaku();
}
