// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): why the
// error view is shown: the title has no playable source, or the player failed.
package xyz.doikki.videocontroller.util;

public enum ErrorType {
    NO_SOURCE,
    PLAY_ERROR
}
