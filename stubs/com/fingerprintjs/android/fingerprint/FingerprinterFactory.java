// Stand-in for fingerprintjs-android (com.fingerprintjs.android:fingerprint): the factory of Fingerprinter.
package com.fingerprintjs.android.fingerprint;

import android.content.Context;

public final class FingerprinterFactory {

    private FingerprinterFactory() {
    }

    public static Fingerprinter create(Context context) {
        return new Fingerprinter(context);
    }
}
