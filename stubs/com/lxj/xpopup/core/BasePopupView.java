// Stand-in for XPopup (com.lxj.xpopup:xpopup): BasePopupView, a full-screen FrameLayout that holds the
// subclass's implLayoutId, is added to the activity's decor view by show() and removed by dismiss().
// Hooks kept under the names the app overrides: s() runs once when the content is first created,
// t() runs on every dismiss, onDestroy() when the popup is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    View implView;
    private boolean showing = false;
    private boolean destroyed = false;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (showing) {
                showing = false;
                detachFromParent();
            }
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout inflated as the popup's content; 0 for popups that build their content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, right after the content is created and before the popup is first attached. */
    protected void s() {
    }

    /** Runs on every dismiss, while the popup is still attached (its window token is still valid). */
    protected void t() {
    }

    /** Runs once when the popup is destroyed (dismissed with isDestroyOnDismiss, or its activity destroyed). */
    protected void onDestroy() {
    }

    protected View createContentView() {
        int id = getImplLayoutId();
        if (id == 0) {
            return new FrameLayout(getContext());
        }
        return LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Places the content inside the full-screen popup; subclasses set gravity and margins. */
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup decor) {
        lp.gravity = Gravity.CENTER;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * The popup is attached and marked showing at once, with no show animation; XPopup animates
     * the content in and reports it shown only after that animation ends.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || showing || destroyed) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (implView == null) {
            implView = createContentView();
            ViewGroup.LayoutParams given = implView.getLayoutParams();
            FrameLayout.LayoutParams lp = given instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) given
                    : given != null ? new FrameLayout.LayoutParams(given)
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(implView, lp);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            if (activity instanceof LifecycleOwner) {
                host = (LifecycleOwner) activity;
                host.getLifecycle().addObserver(hostObserver);
            }
            s();
        }
        placeContent((FrameLayout.LayoutParams) implView.getLayoutParams(), decor);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0x00000000);
        detachFromParent();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            EditText input = firstEditText(implView);
            if (input != null) {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                post(() -> imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
            }
        }
        return this;
    }

    /**
     * The popup is detached at once, with no dismiss animation; XPopup plays the content's dismiss
     * animation before removing it.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        t();
        detachFromParent();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        } else {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    private void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        onDestroy();
    }

    private void detachFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Touches that reach the popup itself fell outside the content or were not used by it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (implView == null || isInside(implView, event)) {
            return true;
        }
        if (popupInfo.isTouchThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses a showing popup here; XPopup first checks
        // popupInfo.isDismissOnBackPressed, an option this stub's PopupInfo does not have.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static boolean isInside(View view, MotionEvent event) {
        Rect r = new Rect();
        view.getHitRect(r);
        return r.contains((int) event.getX(), (int) event.getY());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
