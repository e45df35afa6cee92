// Stand-in for the protector's integrity check (np.IntegrityCheck): no signature to compare, so it never passes.
package np;

import android.content.Context;

public final class IntegrityCheck {
    public static boolean verify(Context context) {
        return false;
    }
}
