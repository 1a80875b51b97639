/*
 * Inflates view_no_content into this vertical LinearLayout and reads three string resource ids
 * from its XML attributes once, in the constructor, for the screen to fetch through the getters.
 * The button's click is wired separately, by wrapping a Kotlin lambda in ActionClickListener.
 */
package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;

import app.refresh.ActionClickListener;
import kotlin.jvm.functions.Function0;

/**
 * Empty-state block: a header, a description and a button. The layout names the string resources
 * of the three texts; the screen resolves them through its string provider.
 */
public final class UserNoContentView extends LinearLayout {
    /**
     * Equals the 0 the constructor falls back to when an attribute is absent; 0 is never a valid
     * resource id, so callers can compare against it.
     */
    public static final int DEFAULT_VALUE = 0;
    private final int headerTextRes;
    private final int descriptionTextRes;
    private final int buttonTextRes;

    public UserNoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view puts the layout's children directly under it, which the
        // findViewById in setNoContentButtonAction relies on.
        LayoutInflater.from(context).inflate(R.layout.view_no_content, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserNoContentView);
        headerTextRes = typedArray.getResourceId(R.styleable.UserNoContentView_noContentHeader, 0);
        descriptionTextRes = typedArray.getResourceId(R.styleable.UserNoContentView_noContentDescription, 0);
        buttonTextRes = typedArray.getResourceId(R.styleable.UserNoContentView_noContentButton, 0);
        // All three reads come first, because a TypedArray must not be read once it is recycled.
        typedArray.recycle();
    }

    public final int getHeaderTextRes() {
        return headerTextRes;
    }

    public final int getDescriptionTextRes() {
        return descriptionTextRes;
    }

    public final int getButtonTextRes() {
        return buttonTextRes;
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    public final void setNoContentButtonAction(Function0<?> action) {
        ((MaterialButton) findViewById(R.id.view_no_content_button)).setOnClickListener(new ActionClickListener(action, 1));
    }
}
