// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the end
// overlay of the short-video and social players, offering a replay.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocialCompleteView extends CompleteView {

    public SocialCompleteView(@NonNull Context context) {
        this(context, null);
    }

    public SocialCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
