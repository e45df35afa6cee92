/*
 * Adds Cloneable to ContentMessage and restates its msgId-based equality and hashing, so a
 * collection holding both classes compares them symmetrically.
 */
package com.privetia.app.im.bean;

import com.privetia.app.im.utils.StringUtil;


public class SingleMessage extends ContentMessage implements Cloneable {

    public SingleMessage() {
    }

    /**
     * Any ContentMessage can be equal, and only by msgId.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof ContentMessage)) {
            return false;
        }
        return StringUtil.equals(msgId, ((ContentMessage) o).getMsgId());
    }

    @Override
    public int hashCode() {
        // A null msgId gives hash 1, as in ContentMessage; here any exception is caught, not only
        // NullPointerException.
        int hash = 1;
        try {
            hash = msgId.hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

}
