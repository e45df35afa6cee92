package com.privetia.app.im.bean;

/**
 * An IM message: the head's fields (id, type codes, both ends, time, extension) with play count and
 * content.
 */
public class BaseMessage extends Head {
    protected int playTimes;
    protected String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
