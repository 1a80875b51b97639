/*
 * Builds a compound view from the two-line info layout, with one text view for a title and one for
 * a description, both inflated into this view. The constructor inflates the layout and reads the
 * initial title and description from the view's XML attributes. It then pushes those values
 * through the setters. Each setter stores its text in a public field and writes it to the matching
 * child, so the fields track what is displayed. The setters find the children by id, so they work
 * only after inflation has run.
 */
package com.torvevo.show4me.profile.client.general.custom.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

public final class UserTwoLineInfoView extends LinearLayout {

    /**
     * Not null once the constructor finishes, because a missing attribute becomes "". A later
     * setDescriptionText call stores whatever it is given.
     */
    public String descriptionText = "";
    public String titleText = "";

    public UserTwoLineInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        String descriptionText;

        // Default colors are resolved but never applied.
        ContextCompat.getColor(context, R.color.black);
        ContextCompat.getColor(context, R.color.black);
        // Passing attachToRoot as true makes the inflated text views children of this layout. The
        // setters' findViewById lookups depend on that.
        LayoutInflater.from(context).inflate(R.layout.view_twoline_info, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserTwoLineInfoView, 0, 0);
        // The indices are positions in the R.styleable.UserTwoLineInfoView array, and 3 is the one
        // read as the title. An absent attribute gives null, which is replaced by an empty string.
        String titleText = typedArray.getString(3);
        if (titleText == null) {
            titleText = "";
        }
        this.titleText = titleText;
        descriptionText = typedArray.getString(2);
        if (descriptionText == null) {
            descriptionText = "";
        }
        this.descriptionText = descriptionText;
        // Color attributes are read but not applied.
        if (typedArray.hasValue(1)) {
            typedArray.getColor(1, 0);
        }
        if (typedArray.hasValue(0)) {
            typedArray.getColor(0, 0);
        }
        // Recycling releases the array. Every attribute read must come before this line.
        typedArray.recycle();
        // The setters run after recycle and write the fields a second time, this time also setting
        // the child text views.
        setTitleText(titleText);
        setDescriptionText(descriptionText);

    }

    /**
     * The id is a color resource id, resolved through ContextCompat against this view's context.
     * It is not a raw ARGB value.
     */
    public final void setColorDescription(final int id) {
        AppCompatTextView appCompatTextView = findViewById(R.id.view_twoline_info_content);
        appCompatTextView.setTextColor(ContextCompat.getColor(getContext(), id));
    }

    public final void setColorTitle(final int id) {
        AppCompatTextView appCompatTextView = findViewById(R.id.view_twoline_info_title);
        appCompatTextView.setTextColor(ContextCompat.getColor(getContext(), id));
    }

    public final void setDescriptionText(final String text) {
        descriptionText = text;
        AppCompatTextView appCompatTextView = findViewById(R.id.view_twoline_info_content);
        appCompatTextView.setText(text);
    }

    public final void setTitleText(final String text) {
        titleText = text;
        AppCompatTextView appCompatTextView = findViewById(R.id.view_twoline_info_title);
        appCompatTextView.setText(text);
    }
}
