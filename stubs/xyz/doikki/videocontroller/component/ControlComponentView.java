// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): shared
// base of the control components below, which build their views in code.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

abstract class ControlComponentView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;

    ControlComponentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /** Shows or hides with the given animation, doing nothing when already in that state. */
    protected void animateVisibility(View view, boolean visible, @Nullable Animation anim) {
        int target = visible ? VISIBLE : GONE;
        if (view.getVisibility() == target) {
            return;
        }
        view.setVisibility(target);
        if (anim != null) {
            view.startAnimation(anim);
        }
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected ImageView iconButton(int id, int drawable) {
        ImageView button = new ImageView(getContext());
        button.setId(id);
        button.setImageResource(drawable);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = dp(8);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    protected TextView whiteText(float sp) {
        TextView text = new TextView(getContext());
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return text;
    }
}
