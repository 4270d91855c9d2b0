// Stand-in for the swipe-layout library (com.daimajia.swipe), which no registry serves: a FrameLayout
// whose first child is the bottom view and whose last child is the surface view. A horizontal drag
// slides the surface over the bottom view; on release it opens (surface moved aside by the bottom
// view's width) or closes. Taps and clicks on children still work, and a double tap is reported.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown }

    public interface DoubleClickListener {
        void onDoubleClick(SwipeLayout layout, boolean surface);
    }

    private final List<SimpleSwipeListener> swipeListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private ShowMode showMode = ShowMode.LayDown;
    private DoubleClickListener doubleClickListener;
    private boolean open;
    private boolean dragging;
    private float downX, downY, startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener == null) return false;
                doubleClickListener.onDoubleClick(SwipeLayout.this, isOnSurface(e.getX(), e.getY()));
                return true;
            }
        });
    }

    /**
     * The mode is kept but never read: the surface always slides over a bottom view that stays
     * put, whereas the library also has PullOut, where the bottom view moves with the surface.
     */
    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        if (listener != null) swipeListeners.add(listener);
    }

    public void setOnDoubleClickListener(DoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    /** Opens at once (no animation): the surface moves aside by the bottom view's width. */
    public void open() {
        // The library's open() animates by default; this one jumps straight to the open offset.
        setOpen(true, false);
    }

    /** Closes at once (no animation): the surface covers the bottom view again. */
    public void close() {
        setOpen(false, false);
    }

    private View surfaceView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /** -1 when the surface slides left (bottom view at the end side), +1 when it slides right. */
    private int direction() {
        // The side is guessed from where the bottom view sits against the layout's centre, whereas
        // the library uses explicit drag edges (DragEdge).
        View bottom = bottomView();
        if (bottom == null) return -1;
        return bottom.getLeft() + bottom.getWidth() / 2 >= getWidth() / 2 ? -1 : 1;
    }

    private float openOffset() {
        View bottom = bottomView();
        int distance = bottom == null ? 0 : bottom.getWidth();
        return direction() * distance;
    }

    private boolean isOnSurface(float x, float y) {
        View surface = surfaceView();
        if (surface == null) return getChildCount() == 1;
        float tx = surface.getTranslationX();
        return x >= surface.getLeft() + tx && x < surface.getRight() + tx
                && y >= surface.getTop() && y < surface.getBottom();
    }

    private void setOffset(float offset) {
        View surface = surfaceView();
        if (surface == null) return;
        float limit = openOffset();
        float min = Math.min(0, limit), max = Math.max(0, limit);
        surface.setTranslationX(Math.max(min, Math.min(max, offset)));
    }

    private void setOpen(boolean newOpen, boolean animate) {
        View surface = surfaceView();
        if (surface != null) {
            surface.animate().cancel();
            float target = newOpen ? openOffset() : 0f;
            if (animate) surface.animate().translationX(target).setDuration(150).start();
            else surface.setTranslationX(target);
        }
        if (newOpen == open) return;
        open = newOpen;
        // Only onOpen and onClose are sent; the library's listener also gets start-of-open,
        // start-of-close, update and hand-release callbacks.
        for (SimpleSwipeListener l : new ArrayList<>(swipeListeners)) {
            if (newOpen) l.onOpen(this);
            else l.onClose(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surfaceView();
        if (surface != null && !dragging) {
            surface.setTranslationX(open ? openOffset() : 0f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        View surface = surfaceView();
        startOffset = surface == null ? 0f : surface.getTranslationX();
        dragging = false;
    }

    private boolean beginsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        return surfaceView() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void startDrag() {
        dragging = true;
        View surface = surfaceView();
        if (surface != null) surface.animate().cancel();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void release() {
        dragging = false;
        float limit = openOffset();
        View surface = surfaceView();
        float offset = surface == null ? 0f : surface.getTranslationX();
        setOpen(limit != 0 && Math.abs(offset) > Math.abs(limit) / 2, true);
    }

    /** A tap that no child took, on a layout that is not clickable, clicks the nearest clickable ancestor
     *  (this layout keeps the touch stream to be able to swipe, which the ancestor then never sees). */
    private void clickAncestor() {
        android.view.ViewParent p = getParent();
        while (p instanceof View) {
            View v = (View) p;
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            p = v.getParent();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && beginsDrag(ev)) {
                    startDrag();
                    return true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && beginsDrag(ev)) {
                    startDrag();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    setOffset(startOffset + ev.getX() - downX);
                    return true;
                }
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                    return true;
                }
                super.onTouchEvent(ev);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && !isClickable()) clickAncestor();
                return true;
            default:
                super.onTouchEvent(ev);
                return true;
        }
    }
}
