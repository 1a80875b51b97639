/*
 * A RelativeLayout that shows an image button, or a progress spinner in its place while work runs,
 * inflated from view_progress_imageview. setProgress swaps which of the two is visible and
 * disables the direct children while the spinner shows. The public active flag alone decides
 * whether a finger release raises this view's own click, and setProgress leaves that flag
 * unchanged. Touches never reach the children, so click listeners belong on this view itself.
 */
package com.torvevo.show4me.common.client.views.progress;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewGroupKt;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;

import java.util.Iterator;

public final class ProgressImageView extends RelativeLayout {
    /**
     * Checked by dispatchTouchEvent before clicking; nothing in this class changes it, so callers
     * set it directly.
     */
    public boolean active = true;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById can reach the button and the spinner.
        LayoutInflater.from(context).inflate(R.layout.view_progress_imageview, this, true);
    }

    /**
     * Iterates direct children only; views nested deeper inside a child keep their enabled and
     * clickable state.
     */
    private void setViewActive(boolean active) {
        Iterator<View> children = ViewGroupKt.iterator(this);
        while (children.hasNext()) {
            View child = children.next();
            child.setEnabled(active);
            child.setClickable(active);
        }
    }

    /**
     * imageId is a drawable resource and backgroundColor a color resource resolved through
     * ContextCompat, but iconColor is a raw ARGB value; a null color leaves that part unchanged.
     * iconColor tints the progress spinner, not the button image.
     */
    public void setImageAndTint(
            final int imageId,
            final Integer backgroundColor,
            final Integer iconColor
    ) {
        ((AppCompatImageButton) findViewById(R.id.view_progressimageview_btn))
                .setImageDrawable(getContext().getDrawable(imageId));
        if (backgroundColor != null) {
            ((AppCompatImageButton) findViewById(R.id.view_progressimageview_btn))
                    .setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        }
        // LightingColorFilter(c, c) multiplies each RGB channel by c/255 and adds c, clamped to
        // 255, and leaves alpha alone; for c = 0xFF2000 a pixel with red 100, green 200, blue 50
        // becomes red 255, green 200*32/255+32 = 57, blue 0.
        if (iconColor != null) {
            ((ProgressBar) findViewById(R.id.view_progressimageview_pb))
                    .getIndeterminateDrawable()
                    .setColorFilter(new LightingColorFilter(iconColor, iconColor));
        }
    }

    /**
     * The button gets a Porter-Duff filter in the given mode, and the spinner gets the same
     * lighting filter as in setImageAndTint, so both follow one color.
     */
    public void setTint(final int color, @NonNull final PorterDuff.Mode srcIn) {
        ((AppCompatImageButton) findViewById(R.id.view_progressimageview_btn))
                .setColorFilter(color, srcIn);
        ((ProgressBar) findViewById(R.id.view_progressimageview_pb))
                .getIndeterminateDrawable()
                .setColorFilter(new LightingColorFilter(color, color));
    }

    // Consumes every touch; releasing the finger clicks the view while it is active.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Integer action = ev == null ? null : ev.getAction();
        if (action != null && action == MotionEvent.ACTION_UP) {
            if (active) {
                performClick();
            }
        }

        // Returning true without calling super claims the whole gesture, so its later events keep
        // arriving here even when no click is raised.
        return true;
    }

    public void setProgress(boolean isProgress) {
        // Disabling the children while the spinner shows stops them from reacting; the view's own
        // click still depends only on active.
        setViewActive(!isProgress);
        ViewUtils.setVisible(
                (ProgressBar) findViewById(R.id.view_progressimageview_pb),
                isProgress
        );
        ViewUtils.setVisible(
                (AppCompatImageButton) findViewById(R.id.view_progressimageview_btn),
                !isProgress
        );
    }
}
