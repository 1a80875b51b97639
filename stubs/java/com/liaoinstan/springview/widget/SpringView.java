// Stand-in for SpringView (com.liaoinstan.springview:library), not the library: a plain pull-to-refresh layout.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds one content child. Pulling it down past the trigger distance calls onRefresh, pulling it
 * up calls onLoadmore; onFinishFreshAndLoad puts it back. The header and footer views are shown
 * while pulling or refreshing.
 */
public class SpringView extends FrameLayout {

    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** Supplies a header or footer view. */
    public interface DragHander {
        /**
         * Only getView is used here; the library's handler also supplies drag limits and animation
         * callbacks.
         */
        View getView(LayoutInflater inflater, ViewGroup viewGroup);
    }

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private View header;
    private View footer;
    private final int touchSlop;
    private final int triggerDistance;
    private float startY;
    private boolean dragging;
    private boolean refreshing;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger is a fixed 64dp, while the library takes its drag limits from the header and
        // footer handlers.
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        this.header = replaceEdgeView(this.header, header, Gravity.TOP);
    }

    public void setFooter(DragHander footer) {
        this.footer = replaceEdgeView(this.footer, footer, Gravity.BOTTOM);
    }

    /** Ends a refresh or load: the content returns to its place and the header and footer hide. */
    public void onFinishFreshAndLoad() {
        refreshing = false;
        dragging = false;
        // The content jumps straight back to its place, without the return animation the library
        // plays.
        moveContent(0f);
    }

    private View replaceEdgeView(View old, DragHander hander, int gravity) {
        if (old != null) removeView(old);
        View view = hander.getView(LayoutInflater.from(getContext()), this);
        view.setVisibility(INVISIBLE);
        // Index 0 keeps the header and footer behind the content.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        moveEdgeView(header, offset > 0, offset - (header == null ? 0 : header.getHeight()));
        moveEdgeView(footer, offset < 0, offset + (footer == null ? 0 : footer.getHeight()));
    }

    private void moveEdgeView(View view, boolean shown, float followOffset) {
        if (view == null) return;
        view.setVisibility(shown ? VISIBLE : INVISIBLE);
        view.setTranslationY(type == Type.FOLLOW ? followOffset : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (refreshing || content == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - startY;
            dragging = (dy > touchSlop && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && !content.canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveContent((event.getY() - startY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = (event.getY() - startY) / 2;
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerDistance && listener != null) {
                    refreshing = true;
                    moveContent(offset > 0 ? triggerDistance : -triggerDistance);
                    if (offset > 0) listener.onRefresh(); else listener.onLoadmore();
                } else {
                    moveContent(0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
