// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// backdrop shown over the video while it plays on another screen, naming that device.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;

public class CastingView extends ControlComponentView {

    public CastingView(@NonNull Context context) {
        this(context, null);
    }

    public CastingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CastingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setBackgroundColor(0xFF000000);
        TextView device = whiteText(14);
        device.setId(R.id.castingDeviceText);
        device.setGravity(Gravity.CENTER);
        addView(device, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
