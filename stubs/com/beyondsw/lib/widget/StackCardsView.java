// Stand-in for StackCardsView (com.beyondsw.lib.widget.StackCardsView): shows the adapter's first cards as a stack, lets the top card be dragged off (or removed by removeCover) and reports the direction it left in.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    /** Cards shown at once; the ones under the top are smaller and lower. */
    private static final int MAX_VISIBLE = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_STEP_DP = 8f;
    private static final long DISMISS_MS = 250;

    private Adapter mAdapter;
    private int mItemWidth;
    private int mItemHeight;
    private final List<OnCardSwipedListener> mListeners = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    private final int mTouchSlop;
    private final int mFastVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mDismissing;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here. The stack depth (three cards), the scale and spacing
        // steps and the dismiss distance (a third of the width) are fixed in this stub, whereas
        // the library sets them from its own layout attributes.
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mFastVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    /** Size of every card, in px. */
    public void setItemSize(int width, int height) {
        mItemWidth = width;
        mItemHeight = height;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(cardParams());
        }
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Sends the top card off in {@code direction} (one of SWIPE_LEFT/RIGHT/UP/DOWN), then reports it. */
    public void removeCover(int direction) {
        View top = topCard();
        if (top == null || mDismissing) {
            return;
        }
        flyOff(top, direction);
    }

    private LayoutParams cardParams() {
        return new LayoutParams(mItemWidth > 0 ? mItemWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                mItemHeight > 0 ? mItemHeight : ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    private void rebuild() {
        removeAllViews();
        mDismissing = false;
        if (mAdapter == null) {
            return;
        }
        int shown = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        float step = OFFSET_STEP_DP * getResources().getDisplayMetrics().density;
        // Added bottom-most first, so position 0 ends up on top.
        for (int position = shown - 1; position >= 0; position--) {
            View card = mAdapter.getView(position, null, this);
            float scale = 1f - position * SCALE_STEP;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(position * step);
            addView(card, cardParams());
        }
    }

    private View topCard() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count - 1);
    }

    private int allowedSwipe() {
        return mAdapter == null || mAdapter.getCount() == 0 ? 0 : mAdapter.getSwipeDirection(0);
    }

    private static int directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        }
        return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDismissing || topCard() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.hypot(dx, dy) > mTouchSlop && (allowedSwipe() & directionOf(dx, dy)) != 0) {
                    mDragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null || mDismissing) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop && (allowedSwipe() & directionOf(dx, dy)) != 0) {
                    mDragging = true;
                }
                if (mDragging) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                    float progress = Math.min(1f, (float) Math.hypot(dx, dy) / dismissDistance());
                    for (OnCardSwipedListener listener : new ArrayList<>(mListeners)) {
                        listener.onCardScrolled(top, progress, directionOf(dx, dy));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = (float) Math.hypot(mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity());
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (mDragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mDragging = false;
                    int direction = directionOf(dx, dy);
                    boolean farEnough = Math.hypot(dx, dy) >= dismissDistance();
                    boolean fastEnough = velocity >= mFastVelocity && mAdapter.isFastDismissAllowed(0);
                    if ((farEnough || fastEnough) && (mAdapter.getDismissDirection(0) & direction) != 0) {
                        flyOff(top, direction);
                        return true;
                    }
                }
                mDragging = false;
                top.animate().translationX(0).translationY(0).setDuration(DISMISS_MS).start();
                return true;
            default:
                return true;
        }
    }

    /** A third of the width: dragging the top card that far lets it go. */
    private float dismissDistance() {
        return Math.max(1, getWidth() / 3f);
    }

    private void flyOff(final View top, final int direction) {
        mDismissing = true;
        float toX = top.getTranslationX();
        float toY = top.getTranslationY();
        if (direction == SWIPE_LEFT) {
            toX = -getWidth() - top.getWidth();
        } else if (direction == SWIPE_RIGHT) {
            toX = getWidth() + top.getWidth();
        } else if (direction == SWIPE_UP) {
            toY = -getHeight() - top.getHeight();
        } else {
            toY = getHeight() + top.getHeight();
        }
        top.animate().translationX(toX).translationY(toY).setDuration(DISMISS_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(top);
                        mDismissing = false;
                        for (OnCardSwipedListener listener : new ArrayList<>(mListeners)) {
                            listener.onCardDismiss(direction);
                        }
                    }
                }).start();
    }

    public interface OnCardSwipedListener {
        /** The top card has left, in {@code direction}; the adapter is expected to drop its item 0. */
        void onCardDismiss(int direction);

        void onCardScrolled(View view, float progress, int direction);
    }

    public abstract static class Adapter {
        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** Directions the card at {@code position} may be dragged in. */
        public int getSwipeDirection(int position) {
            return SWIPE_ALL;
        }

        /** Directions in which a drag lets the card go. */
        public int getDismissDirection(int position) {
            return SWIPE_ALL;
        }

        /** Whether a fast fling lets the card go before it has been dragged far. */
        public boolean isFastDismissAllowed(int position) {
            return true;
        }

        final void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        final void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        /** Rebuilds the stack from the adapter. */
        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }
}
