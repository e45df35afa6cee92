/*
 * Extends BaseMessage with read, playing and loading flags and identifies messages by msgId alone.
 * The full constructor writes the inherited fields directly rather than through setters. Equality
 * and hashing both depend only on msgId, which keeps them consistent in hash-based collections:
 * two messages with the same id match even when their content, timestamps or flags differ.
 */
package com.privetia.app.im.bean;

import com.privetia.app.im.utils.StringUtil;

public class ContentMessage extends BaseMessage {
    protected boolean read;
    protected boolean playing;
    protected boolean loading;

    public ContentMessage() {

    }

    public ContentMessage(String msgId, int msgType, int msgContentType, String fromId, String toId, long timestamp,
                          int playTimes, String extend, String content) {
        this.msgId = (msgId);
        this.msgType = (msgType);
        this.msgContentType = (msgContentType);
        this.fromId = (fromId);
        this.toId = (toId);
        this.timestamp = (timestamp);
        this.playTimes = (playTimes);
        this.extend = (extend);
        this.content = (content);

    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContentMessage))
            return false;
        return StringUtil.equals(msgId, ((ContentMessage) o).getMsgId());
    }

    @Override
    public int hashCode() {
        // A null msgId throws NullPointerException, which is caught and printed, leaving hash at
        // 1, so all messages without an id share that hash.
        int hash = 1;
        try {
            hash = msgId.hashCode();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return hash;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isRead() {
        return read;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

    }

    public void setPlaying(boolean playing) {
        this.playing = playing;

    }

    public void setRead(boolean read) {
        this.read = read;

    }

}
