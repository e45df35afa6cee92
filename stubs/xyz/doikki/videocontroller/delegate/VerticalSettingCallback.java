// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// settings button that the bottom bar shows in vertical full screen.
package xyz.doikki.videocontroller.delegate;

public interface VerticalSettingCallback {
    void onVerticalSettingClick();
}
