/*
 * Holds static string keys for the list banner and its horizontal variant, plus a help page URL.
 */
package com.hpplay.sdk.source.browser.constants;


public class ListBannerConstants {
    public static final String LIST_BANNER = "SDK_UI_LIST_BANNER";
    public static final String LIST_BANNER_HORIZONTAL = "SDK_UI_LIST_BANNER_HORIZONTAL";
    public static final String HELP_URL = "https://docs.example/webapps/h5/help/#/sdkbaseGuide";

    public ListBannerConstants() {
    }
}
