// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the error
// overlay of the short-video and social players; it retries the failed video in place.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SErrorView extends ErrorView {

    public SErrorView(@NonNull Context context) {
        this(context, null);
    }

    public SErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
