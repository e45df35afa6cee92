/*
 * Build metadata and server base addresses, all held as compile-time constants with no logic;
 * nothing here combines or chooses between them.
 */
package com.hpplay.sdk.source;


/**
 * 集合所有服务器的Url
 */
public final class ServerConfig {

    /**
     * As static final primitives and string literals, these constants are inlined into any class
     * that reads them, so a change only takes effect once those classes are recompiled.
     */
    public final static boolean debugMode = false;
    public final static String packageName = "com.hpplay.sdk.source";
    public final static String buildType = "release";
    public final static String buildSuffix = "";
    /**
     * Nothing ties versionCode to versionName; each literal must be edited on its own.
     */
    public final static int versionCode = 41205;
    public final static String versionName = "4.12.05";

    /**
     * UAT环境地址
     **/
    public final static String uatAuthUrlPort90 = "https://uat.castsdk.example:90/Author/PhoneAuthor/?";
    /**
     * The UAT auth addresses differ only by port (90, 1001, 1002) and all end in "?", so a query
     * string can be appended straight after them.
     */
    public final static String uatAuthUrlPort1001 = "https://uat.castsdk.example:1001/Author/PhoneAuthor/?";
    public final static String uatAuthUrlPort1002 = "https://uat.castsdk.example:1002/Author/PhoneAuthor/?";

    /**
     * 正式环境地址
     **/
    public final static String legacyIpAuthUrl = "http://203.0.113.10:90/Author/PhoneAuthor/?";
    /**
     * These production auth addresses share the same path and trailing "?"; the one above them
     * uses a bare IP over plain HTTP instead of a host name.
     */
    public final static String misdkAuthUrl = "https://misdkauth.castsdk.example/Author/PhoneAuthor/?";
    public final static String vosdkAuthUrl = "https://vosdkauth.castsdk.example/Author/PhoneAuthor/?";
    public final static String ssdkAuthUrl = "https://ssdkauth.castsdk.example/Author/PhoneAuthor/?";
    public final static String cdnAuthUrl1 = "https://cdnauth1.castsdk.example/Author/PhoneAuthor/?";
    public final static String cdnAuthUrl2 = "https://cdnauth2.castsdk.example/Author/PhoneAuthor/?";

    public final static String weixinPageUrl = "http://cdn.castsdk.example/release/out/weixin.html";

    public final static String adengUrl = "https://adeng.castsdk.example";
    public final static String localTestUrl = "http://192.168.8.230:8000";

    /**
     * Only confUrl names an explicit port among these bases; the others use their scheme's default
     * port.
     */
    public final static String confUrl = "https://conf.castsdk.example:90";
    public final static String devicemgrUrl = "https://devicemgr.castsdk.example";

    public final static String rpsUrl = "https://rps.castsdk.example";

    public final static String slUrl = "http://sl.castsdk.example";

    public final static String vipgslbUrl = "https://vipgslb.castsdk.example";

    public final static String vipauthUrl = "https://vipauth.castsdk.example";

    public final static String pinUrl = "https://pin.castsdk.example";

    /**
     * 账号连接
     **/
    public final static String deviceLinkUrl = "http://sdk.frp.castsdk.example/user-device-link";

    public final static String vipimdnsUrl = "https://vipimdns.castsdk.example";

    /**
     * None of these bases ends in a slash, so any path appended must begin with its own.
     */
    public final static String loguUrl8856 = "https://logu.castsdk.example:8856";
    public final static String testUrl8855 = "http://test.castsdk.example:8855";

    public final static String loguUrl8868 = "https://logu.castsdk.example:8868";
    public final static String testUrl8865 = "http://test.castsdk.example:8865";

    /**
     * Every member is static, so an instance holds no state.
     */
    public ServerConfig() {
    }

}
