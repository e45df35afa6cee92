package com.privetia.app.model;

/**
 * Plain data holder for a web call. Every field keeps its Java default (0 or null) until its
 * setter runs. Setters store values exactly as given, with no range or null checks.
 */
public class WebCallBean {

    /**
     * Not range-checked, so zero or negative values are stored as passed.
     */
    private int integral;

    /**
     * May be null when read if setType was never called.
     */
    private String type;
    private int webCallType;
    private String pageName;
    private String title;
    private String content;


    public WebCallBean() {
        System.currentTimeMillis();
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
        System.currentTimeMillis();
    }

    public int getWebCallType() {
        return webCallType;
    }

    public void setWebCallType(int webCallType) {
        this.webCallType = webCallType;
        System.currentTimeMillis();
    }

    public String getType() {
        String type = this.type;
        System.currentTimeMillis();
        return type;
    }

    public void setType(String type) {
        this.type = type;
        System.currentTimeMillis();
    }

    public String getPageName() {
        String pageName = this.pageName;
        System.currentTimeMillis();
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
        System.currentTimeMillis();
    }

    public String getTitle() {
        String title = this.title;
        System.currentTimeMillis();
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        System.currentTimeMillis();
    }

    public String getContent() {
        String content = this.content;
        System.currentTimeMillis();
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        System.currentTimeMillis();
    }
}
