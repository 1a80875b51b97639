/*
 * Custom toolbar that inflates its own layout holding a back button, menu icon, title and user
 * image, then configures them from layout attributes. Back and menu taps go to
 * ToolbarClickListener objects built with this view and indices 0 and 1. The back and menu actions
 * live in fields exposed by getters and setters. bindStringProvider ties the title and menu action
 * to a StringProvider, so it must run after the constructor has read the title resource.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import com.torvevo.show4me.R;

import app.ui2.ViewUtils;

import app.membership.SimpleMessageDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.refresh.ToolbarClickListener;
import app.refresh.ReturnFalse;
import app.refresh.ReturnUnit;

import app.click.ClickDispatcher;

import app.strings.StringProvider;

public final class ToolbarView extends LinearLayout {
    public static final int ZERO_INDEX = 0;

    public int titleResId;
    public Function0<Boolean> backClickListener;
    public Function0<Unit> menuClickListener;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // ReturnFalse and ReturnUnit keep both listener fields non-null until callers replace
        // them.
        backClickListener = ReturnFalse.INSTANCE;
        menuClickListener = ReturnUnit.INSTANCE;

        // Inflating with attachToRoot true must come before every findViewById below, since each
        // one searches inside this toolbar.
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this, true);

        ((AppCompatImageButton) findViewById(R.id.toolbar_layout_back_button)).setOnClickListener(new ToolbarClickListener(this, 0));
        ((AppCompatImageView) findViewById(R.id.toolbar_layout_details_menu)).setOnClickListener(new ToolbarClickListener(this, 1));

        TypedArray styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.ToolbarView,
                0,
                0
        );

        // Image visibility is always applied, so without the attribute at index 2 the user image
        // is hidden.
        setImageVisibility(styledAttrs.getBoolean(2, false));

        // Each remaining attribute is applied only when present, otherwise the inflated layout's
        // look stays; index 0 is a color that defaults to the white resource.
        if (styledAttrs.hasValue(0)) {
            int defaultColor = ContextCompat.getColor(context, R.color.white);
            setToolbarContentColor(styledAttrs.getColor(0, defaultColor));
        }
        if (styledAttrs.hasValue(4)) {
            // titleResId stays 0 when index 4 is absent, becomes -1 when the value is not a
            // resource, and bindStringProvider passes it on unchanged.
            titleResId = styledAttrs.getResourceId(4, -1);
        }
        if (styledAttrs.hasValue(3)) {
            setMenuVisibility(
                    styledAttrs.getBoolean(3, true)
            );
        }

        if (styledAttrs.hasValue(1)) {
            Drawable drawable = styledAttrs.getDrawable(1);
            if (drawable != null) {
                setImage(drawable);
            }
        }
        styledAttrs.recycle();
    }

    /**
     * Sets a drawable directly on the UserImageView's inner viewImage child, bypassing that view's
     * URL loading and its cached request fields.
     */
    private void setImage(Drawable drawable) {
        UserImageView view = findViewById(R.id.toolbar_layout_image);

        AppCompatImageView viewImage = view.findViewById(R.id.viewImage);
        viewImage.setImageDrawable(drawable);
    }

    /**
     * This replaces any menu listener set earlier, so whichever of this and
     * setOnToolbarMenuClickListener runs last decides the menu action.
     */
    public final void bindStringProvider(StringProvider stringProvider) {
        setTitleText(stringProvider.getStringValue(titleResId));
        menuClickListener = new MenuClickAction(stringProvider);
    }

    public final void setUserImage(String src, String text) {
        // Always uses M40, which UserImageView maps to 14sp text and the S_128 image size.
        UserImageView userImage = findViewById(R.id.toolbar_layout_image);
        userImage.setImageAndSize(src, text, UserImageView.ImageSize.M40);
    }

    public final Function0<Boolean> getOnToolbarBackClickListener() {
        return backClickListener;
    }

    public final Function0<Unit> getOnToolbarMenuClickListener() {
        return menuClickListener;
    }

    public final void setImageVisibility(boolean visibility) {
        UserImageView it = findViewById(R.id.toolbar_layout_image);
        ViewUtils.setVisibleOrGone(it, visibility);
    }

    public final void setMenuVisibility(boolean visibility) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden menu icon still takes its
        // layout space.
        int visibilityId = visibility ? 0 : 4;
        findViewById(R.id.toolbar_layout_details_menu).setVisibility(visibilityId);
    }

    public final void setOnTitleClickListener(Function1<? super View, Unit> listener) {
        findViewById(R.id.toolbar_layout_title).setOnClickListener(new ClickDispatcher(listener));
    }

    public final void setOnToolbarBackClickListener(Function0<Boolean> function0) {
        backClickListener = function0;
    }

    public final void setOnToolbarMenuClickListener(Function0<Unit> function0) {
        menuClickListener = function0;
    }

    public final void setTextVisibility(boolean visibility) {
        AppCompatTextView it = (AppCompatTextView) findViewById(R.id.toolbar_layout_title);
        ViewUtils.setVisibleOrGone(it, visibility);
    }

    public final void setTitleText(String text) {
        AppCompatTextView it = (AppCompatTextView) findViewById(R.id.toolbar_layout_title);
        it.setText(text);
    }

    /**
     * Tints the title, menu icon and back button with one color int, not a resource id.
     */
    public final void setToolbarContentColor(int color) {
        AppCompatTextView titleText = findViewById(R.id.toolbar_layout_title);
        titleText.setTextColor(color);

        AppCompatImageView detailsMenu = findViewById(R.id.toolbar_layout_details_menu);
        detailsMenu.setColorFilter(color);

        AppCompatImageButton backButton = findViewById(R.id.toolbar_layout_back_button);
        backButton.setColorFilter(color);
    }

    private final class MenuClickAction implements Function0<Unit> {
        private final StringProvider stringProvider;

        MenuClickAction(StringProvider stringProvider) {
            this.stringProvider = stringProvider;
        }

        @Override
        public Unit invoke() {
            // Each tap builds a new SimpleMessageDialog from the toolbar's current context and the
            // bound StringProvider.
            Context context = ToolbarView.this.getContext();
            (new SimpleMessageDialog(context, stringProvider)).show();
            return Unit.INSTANCE;
        }
    }
}
