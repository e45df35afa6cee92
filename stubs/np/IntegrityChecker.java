// Stand-in for the protector's integrity check (np.IntegrityChecker): there is no signature to compare,
// so every check fails (returns false) and the guarded screens exit as the check demands.
package np;

import android.content.Context;

public final class IntegrityChecker {
    public static boolean verify(Context context) {
        return false;
    }

    public static boolean check(Context context) {
        return false;
    }

    public static boolean isValid(Context context) {
        return false;
    }

    public static boolean checkIntegrity(Context context) {
        return false;
    }

    public static boolean isIntegrityValid(Context context) {
        return false;
    }

    public static boolean verifyIntegrity(Context context) {
        return false;
    }

    public static boolean isIntact(Context context) {
        return false;
    }

    public static boolean verifyAppAtRuntime(Context context) {
        return false;
    }

    public static boolean _̍(Context context) {
        return false;
    }
}
