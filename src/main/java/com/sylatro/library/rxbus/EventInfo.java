/*
 * Mutable payload for bus events, holding an id, an index, a page name, a key and a content object
 * of any type. Each constructor fills a different subset, and the setters can change any field
 * later. Fields a constructor skips keep their defaults: id 0, index -99, and null for the rest.
 */
package com.sylatro.library.rxbus;


public class EventInfo {

    private int id;
    private int index = -99;
    private String pageName;
    private String key;
    private Object content = null;
    private static final String TAG = "EventInfo";


    public EventInfo() {
    }

    public EventInfo(Object content) {
        this.content = content;
    }

    public EventInfo(int index) {
        this.index = index;
    }

    public EventInfo(int index, Object content) {
        this.index = index;
        this.content = content;
    }

    /**
     * Leaves index at -99, unlike the (String, int, Object) form.
     */
    public EventInfo(String pageName,Object content){
        this.pageName = pageName;
        this.content = content;
    }

    public EventInfo(String key, String pageName, Object content) {
        this.key = key;
        this.pageName = pageName;
        this.content = content;
    }

    public EventInfo(String pageName,int index, Object content) {
        this.pageName = pageName;
        this.index = index;
        this.content = content;
    }

    public static String getTAG() {
        return TAG;
    }

    public Object getContent() {
        return this.content;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return this.key;
    }

    public String getPageName() {
        return this.pageName;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String toString() {
        // Prints only index, labelled position, and content; id, key and pageName are left out.
        // For example, new EventInfo(3, "a") gives {position:3,content:a}, and a null content
        // prints as null.
        StringBuffer result = new StringBuffer();
        result.append("{");
        result.append("position:");
        result.append(index);
        result.append(",");
        result.append("content:");
        result.append(content);
        result.append("}");
        return result.toString();
    }
}
