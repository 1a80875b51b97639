/*
 * Reads a title and three empty-state string resource ids from XML attributes at construction.
 * bindTexts later turns those ids into text through a StringProvider, while bindSeeAll and
 * setNoContentButtonActionListener wire the link and the empty-state button. showCarousel and
 * showNoContent switch between the list with its link and the empty-state block, and each call
 * leaves exactly one of the two visible.
 */
package com.torvevo.show4me.profile.client.general.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.custom.view.UserNoContentView;

import app.strings.StringProvider;
import kotlin.jvm.functions.Function0;

/**
 * Titled horizontal list of a profile section with a "show all" link, or an empty-state block in
 * its place. The screen puts the adapter on view_profile_carousel_rv.
 */
public final class UserCarousel extends LinearLayout {
    // Skeleton shown over the list while it loads; whoever hides it clears this.
    public SkeletonScreen dataAdapter;
    /**
     * Holds 0 when the attribute is missing; bindTexts then leaves that view's layout text in
     * place.
     */
    private final int noContentHeaderRes;
    private final int noContentDescriptionRes;
    private final int noContentButtonRes;

    public UserCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_profile_carousel, this, true);
        // Every value is copied into a field or local before recycle(), because the TypedArray
        // must not be read after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserCarousel);
        String title = typedArray.getString(R.styleable.UserCarousel_textTitle);
        noContentHeaderRes = typedArray.getResourceId(R.styleable.UserCarousel_noContentHeader, 0);
        noContentDescriptionRes = typedArray.getResourceId(R.styleable.UserCarousel_noContentDescription, 0);
        noContentButtonRes = typedArray.getResourceId(R.styleable.UserCarousel_noContentButton, 0);
        typedArray.recycle();
        // getString returns null when textTitle is missing, so an absent title shows as empty
        // text.
        setTitleText(title == null ? "" : title);
    }

    public final void setTitleText(String text) {
        ((AppCompatTextView) findViewById(R.id.view_profile_carousel_title)).setText(text);
    }

    // The empty-state texts are the string resources the layout names on this carousel.
    public final void bindTexts(StringProvider stringProvider) {
        if (noContentHeaderRes != 0) {
            ((AppCompatTextView) findViewById(R.id.view_no_content_header)).setText(stringProvider.getStringValue(noContentHeaderRes));
        }
        if (noContentDescriptionRes != 0) {
            ((AppCompatTextView) findViewById(R.id.view_no_content_description)).setText(stringProvider.getStringValue(noContentDescriptionRes));
        }
        if (noContentButtonRes != 0) {
            ((MaterialButton) findViewById(R.id.view_no_content_button)).setText(stringProvider.getStringValue(noContentButtonRes));
        }
    }

    /**
     * Each click calls onSeeAll again; its return value is ignored.
     */
    public final void bindSeeAll(StringProvider stringProvider, Function0<?> onSeeAll) {
        ((AppCompatTextView) findViewById(R.id.view_see_all_text)).setText(stringProvider.getStringValue(R.string.show_all));
        findViewById(R.id.view_see_all_container).setOnClickListener(v -> onSeeAll.invoke());
    }

    public final void setNoContentButtonActionListener(Function0<?> action) {
        ((UserNoContentView) findViewById(R.id.view_profile_carousel_no_content)).setNoContentButtonAction(action);
    }

    public final void showCarousel() {
        show(true);
    }

    public final void showNoContent() {
        show(false);
    }

    /**
     * For example, show(false) sets the list and the see-all link to GONE, so they take no space,
     * and makes the no-content view VISIBLE.
     */
    private void show(boolean hasItems) {
        findViewById(R.id.view_profile_carousel_rv).setVisibility(hasItems ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_see_all_container).setVisibility(hasItems ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_profile_carousel_no_content).setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }
}
