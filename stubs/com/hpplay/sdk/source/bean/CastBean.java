// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): the media a player callback is about.
package com.hpplay.sdk.source.bean;

public class CastBean {
    public final String url;

    public CastBean(String url) {
        this.url = url;
    }
}
