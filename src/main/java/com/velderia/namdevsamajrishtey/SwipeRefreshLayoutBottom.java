/*
 * Turns a pull-up at the end of a list into a refresh. onInterceptTouchEvent watches touches
 * headed for the list and starts a drag once the list cannot scroll further down and the finger
 * has moved up past the touch slop; from then on the gesture comes to onTouchEvent. A release more
 * than pullDistance above the start sets refreshing and calls the listener. The list itself does
 * not move during the pull; only the spinner appears, and it stays until setRefreshing(false),
 * which also allows the next pull.
 */
package com.velderia.namdevsamajrishtey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Holds one scrolling child (the list) and fires onRefresh when the user pulls up while the list
 * is already at its bottom; a small spinner shows at the bottom while refreshing.
 */
public class SwipeRefreshLayoutBottom extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar progressBar;
    private final int touchSlop;
    private final int pullDistance;
    private final int spinnerSize;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float initialY;

    public SwipeRefreshLayoutBottom(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Sizes are given in dp and converted: at density 2 a pull must exceed 128 px and the
        // spinner is 72 px square.
        pullDistance = (int) (64 * density);
        spinnerSize = (int) (36 * density);
        // Added in the constructor, so it is child 0; getTarget skips it by reference, so the list
        // can sit at any other index.
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progressBar.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        // Raises the spinner above the list in drawing order; getTarget still finds the list
        // because it compares references, not positions.
        progressBar.bringToFront();
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != progressBar) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canStartPull() {
        View target = getTarget();
        // canScrollVertically(1) is false when the list cannot scroll further down, that is, when
        // it sits at its bottom; a refresh in progress also blocks a new pull.
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        int spinnerSpec = MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY);
        progressBar.measure(spinnerSpec, spinnerSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View target = getTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    width - getPaddingRight(), height - getPaddingBottom());
        }
        int left = (width - spinnerSize) / 2;
        // The spinner is centred horizontally, half its own size above the padded bottom: with
        // height 1000, no padding and size 72, its top is 892 and its bottom 964.
        int top = height - getPaddingBottom() - spinnerSize - spinnerSize / 2;
        progressBar.layout(left, top, left + spinnerSize, top + spinnerSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull() && initialY - ev.getY() > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture away from the list, so later moves and the
        // release arrive at onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                // Claims the gesture when no child took the down event, so the moves that follow
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull() && initialY - ev.getY() > touchSlop) {
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Distance is measured upward from the down position. canStartPull is checked
                // again at release, so a refresh started during the gesture blocks a second one.
                boolean pulled = dragging && canStartPull() && initialY - ev.getY() > pullDistance;
                dragging = false;
                if (pulled) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return false;
    }
}
