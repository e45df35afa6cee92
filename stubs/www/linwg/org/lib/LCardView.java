// Stand-in for LCardView (www.linwg.org.lib.LCardView): a frame with a white rounded-corner card face that clips its children to the corners (no shadow).
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable face = new GradientDrawable();
            face.setColor(0xffffffff);
            face.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
            setBackground(face);
        }
        setClipToOutline(true);
    }
}
