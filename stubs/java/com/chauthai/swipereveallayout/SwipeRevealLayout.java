// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout), not the library.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The first child is the secondary view (the menu), the second the main view on top of it. Opening
 * slides the main view aside by the secondary view's width, towards the right for the left drag
 * edge and towards the left for the right one. It opens and closes by a horizontal drag or by
 * open()/close().
 */
public class SwipeRevealLayout extends FrameLayout {

    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 1 << 1;

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;
    public static final int STATE_DRAGGING = 4;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** Told of every settled state; set by ViewBinderHelper. */
    interface StateListener {
        void onStateChanged(int state);
    }

    private final int dragEdge;
    private final int touchSlop;
    private int state = STATE_CLOSE;
    private boolean lockDrag;
    private SwipeListener swipeListener;
    StateListener stateListener;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int edge = DRAG_EDGE_LEFT;
        // The layout's app:dragEdge (left 1, right 2), read by name.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("dragEdge".equals(attrs.getAttributeName(i))) edge = attrs.getAttributeIntValue(i, DRAG_EDGE_LEFT);
        }
        dragEdge = edge;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void open(boolean animation) {
        settle(openOffset(), STATE_OPEN, animation);
    }

    public void close(boolean animation) {
        settle(0f, STATE_CLOSE, animation);
    }

    /** Puts the secondary view at the drag edge; an open layout stays open at the new width. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) return;
        View secondary = getChildAt(0);
        int x = dragEdge == DRAG_EDGE_LEFT ? getPaddingLeft() : right - left - getPaddingRight() - secondary.getMeasuredWidth();
        secondary.layout(x, secondary.getTop(), x + secondary.getMeasuredWidth(), secondary.getBottom());
        if (state == STATE_OPEN) mainView().setTranslationX(openOffset());
    }

    private View mainView() {
        return getChildCount() < 2 ? null : getChildAt(1);
    }

    private float openOffset() {
        int width = getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
        return dragEdge == DRAG_EDGE_LEFT ? width : -width;
    }

    private void settle(float offset, int newState, boolean animation) {
        View main = mainView();
        if (main != null) {
            main.animate().cancel();
            if (animation) main.animate().translationX(offset); else main.setTranslationX(offset);
        }
        boolean changed = state != newState;
        state = newState;
        // As in the library, only an animated move (a user's swipe or tap) tells the listeners.
        if (!animation) return;
        if (stateListener != null) stateListener.onStateChanged(newState);
        if (changed && swipeListener != null) {
            if (newState == STATE_OPEN) swipeListener.onOpened(this); else swipeListener.onClosed(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag || mainView() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            startTranslation = mainView().getTranslationX();
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        boolean horizontalDrag = event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
        // A horizontal drag is this layout's: the list around it must not take it over.
        if (horizontalDrag && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return horizontalDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(event);
        float open = openOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = startTranslation + event.getX() - downX;
                offset = open > 0 ? Math.max(0f, Math.min(open, offset)) : Math.min(0f, Math.max(open, offset));
                main.setTranslationX(offset);
                state = STATE_DRAGGING;
                if (swipeListener != null && open != 0f) swipeListener.onSlide(this, offset / open);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (open != 0f && main.getTranslationX() / open > 0.5f) open(true); else close(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
