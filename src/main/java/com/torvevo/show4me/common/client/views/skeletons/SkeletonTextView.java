/*
 * Inflates a text layout chosen by styleable index 2, defaulting to textview_skeleton_80, keeps
 * the view with id text1 from it as textView, and fills it with the text at index 1. The layout is
 * chosen once, in the constructor, so calling setSkeletonLayout afterwards only changes the stored
 * id.
 */
package com.torvevo.show4me.common.client.views.skeletons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevo.show4me.R;

import com.ethanhua.skeleton.SkeletonScreen;

public final class SkeletonTextView extends LinearLayout {
    public int skeletonLayout = R.layout.textview_skeleton_80;
    public TextView textView;
    public SkeletonScreen skeleton;

    public SkeletonTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SkeletonTextView,
                0,
                0
        );

        // The layout id is read before inflating because it decides what gets inflated; the text
        // is read afterwards because it needs textView.
        if (typedArray.hasValue(2)) {
            skeletonLayout = typedArray.getResourceId(
                    2,
                    R.layout.textview_skeleton_80
            );
        }

        // The chosen layout must contain a TextView with id text1; otherwise textView is null and
        // setting the text fails.
        textView = View.inflate(context, skeletonLayout, this).findViewById(R.id.text1);

        if (typedArray.hasValue(1)) {
            final String text = typedArray.getString(1);
            textView.setText(text == null ? "" : text);
        }

        typedArray.recycle();
    }

    public int getSkeletonLayout() {
        return skeletonLayout;
    }

    public void setSkeletonLayout(final int skeletonLayout) {
        this.skeletonLayout = skeletonLayout;
    }

    public void setText(@NonNull final String text) {
        this.textView.setText(text);
    }
}
