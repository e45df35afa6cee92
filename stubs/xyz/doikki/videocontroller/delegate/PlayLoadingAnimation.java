// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): how the
// prepare view and the progress tips show a load: the normal spinner, the points/VIP preview, or none.
package xyz.doikki.videocontroller.delegate;

public enum PlayLoadingAnimation {
    NORMAL,
    INTEGRAL_VIP,
    STOP
}
