// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): its binding conversion, which turns a
// bound boolean into a view visibility.
package gun0912.tedimagepicker.binding;

import android.view.View;

public final class DataBindingconversionKt {
    private DataBindingconversionKt() {
    }

    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
