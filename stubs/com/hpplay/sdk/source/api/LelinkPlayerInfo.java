// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): what to play and on which receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    int type;
    String url;
    LelinkServiceInfo serviceInfo;
    DramaInfoBean[] playList;
    String playId;

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        this.serviceInfo = info;
    }

    public void setPlayList(DramaInfoBean[] list, String playId, int headDuration, int tailDuration, int mode) {
        this.playList = list;
        this.playId = playId;
    }
}
