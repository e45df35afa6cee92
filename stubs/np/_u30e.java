// Stand-in for the protector's integrity check (np._u30e): no signature to compare, so it never passes.
package np;

import android.content.Context;

public final class _u30e {
    public static boolean _̍(Context context) {
        return false;
    }
}
