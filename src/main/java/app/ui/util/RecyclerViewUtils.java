/*
 * RecyclerView helpers. The first is a combined touch and scroll listener that stops a drag or
 * fling running against the list's only scrollable axis. The others jump back to the first item
 * and test whether the list sits exactly at its top. The tracker records where the latest pointer
 * went down and how far it moved in onInterceptTouchEvent, and onScrollStateChanged reads those
 * deltas. Both halves must be registered on the same view, which addScrollTouchListener does.
 * isAtTop reuses a static Rect and State across calls.
 */
package app.ui.util;

import app.model.ViewExtensionsKt;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewUtils {
    public static final RecyclerViewUtils INSTANCE = null;
    /**
     * Empty State passed to getItemOffsets in isAtTop; being static and shared, it is not meant
     * for concurrent calls.
     */
    public static final RecyclerView.State emptyState = new RecyclerView.State();
    /**
     * Scratch rect for isAtTop, zeroed before each use so offsets from an earlier call do not
     * carry over.
     */
    public static final Rect tempRect = new Rect();

    public static final class ScrollTouchTracker extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
        public int deltaX;
        public int deltaY;
        /**
         * Stays -1 until the first down event; no pointer has that id, so moves are ignored until
         * then.
         */
        public int pointerId = -1;
        public int startX;
        public int startY;

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean z) {
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            Intrinsics.checkNotNullParameter(e, "e");
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            RecyclerView.LayoutManager layoutManager;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // while dragging or settling, stop scrolls that go against the only scrollable axis
            if ((i == 1 || i == 2) && (layoutManager = recyclerView.getLayoutManager()) != null) {
                boolean zCanScrollHorizontally = layoutManager.canScrollHorizontally();
                boolean zCanScrollVertically = layoutManager.canScrollVertically();
                // Leaves the scroll alone when both axes or neither axis can scroll. For a
                // horizontal-only list, deltaX 10 with deltaY 30 is stopped, and deltaX 30 with
                // deltaY 10 continues.
                if (zCanScrollHorizontally == zCanScrollVertically) {
                    return;
                }
                if (zCanScrollHorizontally) {
                    if (Math.abs(this.deltaY) <= Math.abs(this.deltaX)) {
                        return;
                    }
                } else if (!zCanScrollVertically || Math.abs(this.deltaX) <= Math.abs(this.deltaY)) {
                    return;
                }
                recyclerView.stopScroll();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            int actionMasked = e.getActionMasked();
            // Codes 0, 2 and 5 are ACTION_DOWN, ACTION_MOVE and ACTION_POINTER_DOWN; every other
            // action is ignored.
            if (actionMasked != 0 && actionMasked != 2) {
                if (actionMasked != 5) {
                    return false;
                }
            }
            // a new pointer going down restarts tracking, a move updates the deltas
            if (actionMasked != 2) {
                this.pointerId = e.getPointerId(e.getActionIndex());
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                this.startX = (int) (e.getX(e.getActionIndex()) + 0.5f);
                this.startY = (int) (e.getY(e.getActionIndex()) + 0.5f);
                // A running fling stops when a finger lands. The deltas reset so the previous
                // gesture does not affect the next scroll-state check.
                recyclerView.stopScroll();
                this.deltaX = 0;
                this.deltaY = 0;
            } else {
                int iFindPointerIndex = e.findPointerIndex(this.pointerId);
                // A negative index means the tracked pointer is not in this event, so the deltas
                // keep their last values.
                if (iFindPointerIndex >= 0) {
                    int x = (int) (e.getX(iFindPointerIndex) + 0.5f);
                    int y = (int) (e.getY(iFindPointerIndex) + 0.5f);
                    this.deltaX = x - this.startX;
                    this.deltaY = y - this.startY;
                }
            }
            // Always false, so the tracker only observes and never takes the gesture from the list
            // or its children.
            return false;
        }
    }

    public static final void resetLayoutState(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Only a LinearLayoutManager or a subclass is handled; any other layout manager, or none,
        // leaves the list as it is.
        if (linearLayoutManager == null) {
            return;
        }
        // jump to the first item with no offset
        recyclerView.stopScroll();
        // Stopping the scroll first keeps an in-progress fling from moving the list away after the
        // jump.
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    public static final void addScrollTouchListener(RecyclerView recyclerView) {
        // Each call creates a separate tracker, so calling twice on one view adds two trackers.
        ScrollTouchTracker scrollTouchTracker = new ScrollTouchTracker();
        recyclerView.addOnItemTouchListener(scrollTouchTracker);
        recyclerView.addOnScrollListener(scrollTouchTracker);
    }

    public static final boolean isAtTop(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Integer num = null;
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        Boolean boolValueOf = null;
        if (linearLayoutManager != null) {
            // A list with no items counts as at top.
            if (linearLayoutManager.getItemCount() == 0) {
                boolValueOf = Boolean.TRUE;
            } else {
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    // At top means the first child's top equals the top offset from the first item
                    // decoration. For example, top 8 with a decoration offset of 8 gives true, as
                    // does top 0 with no decoration.
                    View childAt = recyclerView.getChildAt(0);
                    if (childAt != null) {
                        num = Integer.valueOf(childAt.getTop());
                    }
                    int iOrZero = ViewExtensionsKt.orZero(num);
                    Rect rect = tempRect;
                    rect.set(0, 0, 0, 0);
                    View childAt2 = recyclerView.getChildAt(0);
                    if (childAt2 != null && recyclerView.getItemDecorationCount() > 0) {
                        int itemDecorationCount = recyclerView.getItemDecorationCount();
                        if (itemDecorationCount <= 0) {
                            throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
                        }
                        recyclerView.getItemDecorationAt(0).getItemOffsets(rect, childAt2, recyclerView, emptyState);
                    }
                    boolValueOf = Boolean.valueOf(iOrZero == rect.top);
                } else {
                    boolValueOf = Boolean.FALSE;
                }
            }
        }
        return ViewExtensionsKt.orFalse(boolValueOf);
    }
}
