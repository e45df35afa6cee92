/*
 * Mutable data holder for two int properties and four string properties, each read and written
 * through a plain getter and setter with no checks, defaults or conversion between them.
 */
package com.privetia.app.model;

public class WebCallBean {

    private int integral;

    private String type;
    private int webCallType;
    private String pageName;
    private String title;
    private String content;


    /**
     * The no-argument constructor leaves both ints at 0 and every string null until a setter runs,
     * so readers must handle null strings.
     */
    public WebCallBean() {
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getWebCallType() {
        return webCallType;
    }

    public void setWebCallType(int webCallType) {
        this.webCallType = webCallType;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageName() {
        return this.pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
