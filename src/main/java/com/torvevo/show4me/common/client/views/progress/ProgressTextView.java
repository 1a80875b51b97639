/*
 * A LinearLayout holding a text label and a progress spinner inflated from view_progress_textview,
 * with showText and showProgress swapping which one is visible. Both go through setActive, which
 * keeps the active flag, this view's clickability and the two children's enabled and clickable
 * states in step. As a result, the view clicks only while the text shows, unless active is set
 * directly. The constructor reads the text and a text appearance from the ProgressTextView
 * styleable, and setColor tints the text and spinner together.
 */
package com.torvevo.show4me.common.client.views.progress;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

public final class ProgressTextView extends LinearLayout {
    public boolean active = true;

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        final int grayColor = ContextCompat.getColor(context, R.color.gray_opacity_32);
        final int whiteColor = ContextCompat.getColor(context, R.color.white);

        setFocusable(true);
        setFocusableInTouchMode(true);
        // attachToRoot is true, so the label and spinner become children that findViewById can
        // reach.
        LayoutInflater.from(context).inflate(R.layout.view_progress_textview, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // With no default style attribute or resource, values come only from the XML attributes,
        // their style and the theme.
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressTextView,
                0,
                0
        );

        // Index 1 of the styleable holds the text; a present but null value becomes an empty
        // string, because setText requires a non-null value.
        if (typedArray.hasValue(1)) {
            final String text = typedArray.getString(1);
            setText(text == null ? "" : text);
        }

        // setTextAppearance(int) exists only from API 23, so older releases use the overload that
        // takes a Context. Index 0 holds the appearance style, and Ui_16_R is the fallback if the
        // stored value is not a resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (typedArray.hasValue(0)) {
                ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setTextAppearance(
                        typedArray.getResourceId(
                                0,
                                R.style.Ui_16_R
                        )
                );
            }
        } else {
            if (typedArray.hasValue(0)) {
                ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setTextAppearance(
                        context,
                        typedArray.getResourceId(
                                0,
                                R.style.Ui_16_R
                        )
                );
            }
        }

        // Must follow the last read, since a recycled TypedArray cannot be used again.
        typedArray.recycle();
    }

    public void showText() {
        setActive(true);
        ((ProgressBar) findViewById(R.id.view_progresstextview_pb)).setVisibility(View.GONE);
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv))
                .setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        setActive(false);
        ((ProgressBar) findViewById(R.id.view_progresstextview_pb)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv))
                .setVisibility(View.GONE);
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

        // Consuming the event without calling super means the text and spinner never see touches,
        // whatever their clickable state.
        return true;
    }

    /**
     * active is what dispatchTouchEvent checks before clicking; the clickable and enabled flags
     * below change only framework state, so all of them are set together here.
     */
    public void setActive(boolean active) {
        ((ProgressBar) findViewById(R.id.view_progresstextview_pb)).setEnabled(active);
        ((ProgressBar) findViewById(R.id.view_progresstextview_pb)).setClickable(active);
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setEnabled(active);
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setClickable(active);
        this.active = active;
        setClickable(active);
    }

    /**
     * color is an ARGB value, not a resource id, and is applied both as the text color and as the
     * spinner's indeterminate tint.
     */
    public void setColor(int color) {
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setTextColor(color);
        ((ProgressBar) findViewById(R.id.view_progresstextview_pb)).setIndeterminateTintList(
                ColorStateList.valueOf(color)
        );
    }

    public void setText(@NonNull String text) {
        ((AppCompatTextView) findViewById(R.id.view_progresstextview_tv)).setText(text);
    }
}
