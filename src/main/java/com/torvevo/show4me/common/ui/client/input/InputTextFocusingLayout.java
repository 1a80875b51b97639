/*
 * Material card that passes focus events from the inputs it contains to a single
 * FocusChangeListener built with this card. The constructor reads elevation, stroke width, stroke
 * colour and focus colour from the view's attributes, falling back to a default style, and then
 * applies the elevation and stroke colour. After inflation, onFinishInflate attaches that one
 * listener to each focusable child. It also reaches focusable views one level down inside
 * ConstraintLayout or LinearLayout children.
 */
package com.torvevo.show4me.common.ui.client.input;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.google.android.material.card.MaterialCardView;
import com.torvevo.show4me.R;

import app.comment.FocusChangeListener;

import java.util.Iterator;

import app.styles.StyleAttrs;

public final class InputTextFocusingLayout extends MaterialCardView {
    public final long animationDuration;
    public final ArgbEvaluator colorEvaluator;
    /**
     * One listener instance is shared by every view it is attached to in onFinishInflate.
     */
    public final View.OnFocusChangeListener focusListener;
    public float elevation;
    public int focusColor;
    public float strokeWidth;
    public int strokeColor;

    public static final int DEFAULT_INT = 0;

    public InputTextFocusingLayout(Context context, AttributeSet attrs) {
        // The default style attribute lets a theme restyle every instance. The same attribute,
        // plus a fallback style, is passed again when reading attributes below.
        super(context, attrs, R.attr.inputTextFocusingLayoutStyle);
        this.animationDuration = getResources().getInteger(17694720);
        this.colorEvaluator = new ArgbEvaluator();
        this.focusListener = new FocusChangeListener(this);
        // Indices 0–3 follow the attribute order in R.styleable.InputTextFocusingLayout, so
        // reordering that array changes what each read returns. A missing attribute gives 0, which
        // for colours means fully transparent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.InputTextFocusingLayout, R.attr.inputTextFocusingLayoutStyle, R.style.Widget_Common_InputTextFocusingLayout);
        // getDimension returns pixels, already converted from dp or sp by the TypedArray.
        this.elevation = obtainStyledAttributes.getDimension(1, 0.0f);
        this.strokeWidth = obtainStyledAttributes.getDimension(0, 0.0f);
        this.strokeColor = obtainStyledAttributes.getColor(3, 0);
        this.focusColor = obtainStyledAttributes.getColor(2, 0);
        // The TypedArray is recycled right after the four reads and must not be read again.
        obtainStyledAttributes.recycle();
        // Applies the styled elevation instead of the card's own default.
        setElevation(this.elevation);
        setStrokeColor(this.strokeColor);
    }

    // Attaches the focus listener to focusable children and to focusable views nested one level inside layouts
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With no children the loop is skipped entirely, so no listener is attached anywhere.
        int childCount = getChildCount();
        if (childCount > 0) {
            int i2 = 0;
            while (true) {
                // i3 is the next index, tested at the end of each pass. With three children,
                // passes run for indices 0, 1 and 2, and i3 reaching 3 ends the method.
                int i3 = i2 + 1;
                View child = getChildAt(i2);
                if (child.isFocusable()) {
                    child.setOnFocusChangeListener(this.focusListener);
                }
                // A child that is both focusable and a ConstraintLayout gets the listener itself
                // and also passes it to its focusable children. Views nested deeper than that get
                // none.
                if (child instanceof ConstraintLayout) {
                    ViewGroup constraintGroup = (ViewGroup) child;
                    Iterator childIterator = ViewGroupKt.iterator(constraintGroup);
                    while (childIterator.hasNext()) {
                        View view = (View) childIterator.next();
                        if (view.isFocusable()) {
                            view.setOnFocusChangeListener(this.focusListener);
                        }
                    }
                }
                // Handled the same way as ConstraintLayout. Other ViewGroup types, such as
                // FrameLayout, are not searched.
                if (child instanceof LinearLayout) {
                    ViewGroup linearGroup = (ViewGroup) child;
                    Iterator linearChildIterator = ViewGroupKt.iterator(linearGroup);
                    while (linearChildIterator.hasNext()) {
                        View view2 = (View) linearChildIterator.next();
                        if (view2.isFocusable()) {
                            view2.setOnFocusChangeListener(this.focusListener);
                        }
                    }
                }
                if (i3 >= childCount) {
                    return;
                }
                i2 = i3;
            }
        }
    }
}
