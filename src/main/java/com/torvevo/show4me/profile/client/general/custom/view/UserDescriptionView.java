package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.strings.StringProvider;

/**
 * Titled description that, once laid out, collapses to eight lines with a "read more" button when
 * longer; the button expands it for good.
 */
public final class UserDescriptionView extends LinearLayout {
    public boolean isExpanded;
    private ViewTreeObserver.OnGlobalLayoutListener descriptionLayoutListener;

    public UserDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_user_description, this, true);
        findViewById(R.id.viewProfileAboutDescriptionExpandTv).setOnClickListener(v -> {
            // Expands the description for good: the line limit is lifted and the expand button hidden.
            isExpanded = true;
            ((AppCompatTextView) findViewById(R.id.viewProfileAboutDescriptionTv)).setMaxLines(Integer.MAX_VALUE);
            setExpandButtonVisible(false);
        });
    }

    // A null title shows the default "About".
    public final void bindDescription(StringProvider stringProvider, String title, String description) {
        ((AppCompatTextView) findViewById(R.id.viewProfileAboutDescriptionTitleTv))
                .setText(title != null ? title : stringProvider.getStringValue(R.string.about));
        ((AppCompatTextView) findViewById(R.id.viewProfileAboutDescriptionExpandTv))
                .setText(stringProvider.getStringValue(R.string.post_content_text_read_more));
        AppCompatTextView descriptionTv = findViewById(R.id.viewProfileAboutDescriptionTv);
        descriptionTv.setText(description);
        // The line count is known only after layout.
        if (descriptionLayoutListener != null) {
            descriptionTv.getViewTreeObserver().removeOnGlobalLayoutListener(descriptionLayoutListener);
        }
        descriptionLayoutListener = () -> {
            // Collapses long descriptions to eight lines unless expanded.
            if (!isExpanded && descriptionTv.getLineCount() >= 8) {
                descriptionTv.setMaxLines(8);
                setExpandButtonVisible(true);
                return;
            }
            if (isExpanded) {
                descriptionTv.setMaxLines(Integer.MAX_VALUE);
            }
            setExpandButtonVisible(false);
        };
        descriptionTv.getViewTreeObserver().addOnGlobalLayoutListener(descriptionLayoutListener);
    }

    public final void setExpandButtonVisible(boolean visible) {
        findViewById(R.id.viewProfileAboutDescriptionExpandTv).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
