// Stand-in for the app's changed copy of DKPlayer (xyz.doikki.videoplayer): the player-wide status
// that components share, here whether playback is being cast to another screen.
package xyz.doikki.videoplayer.Common;

public final class PlayerStatusCommon {
    private static volatile boolean onCast;

    private PlayerStatusCommon() {
    }

    public static void setOnCast(boolean isOnCast) {
        onCast = isOnCast;
    }

    public static boolean isOnCast() {
        return onCast;
    }
}
