// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): clicks on
// the extra buttons of the bottom control bar (speed, danmaku), reported with the clicked view.
package xyz.doikki.videocontroller.delegate;

import android.view.View;

public interface BottomViewClickListener {
    void onBottomViewClick(View view);
}
