/*
 * Shows an inflated "create post" row with a user avatar, a caption and a camera button, and
 * connects each part to a caller-supplied action. bindActions connects the whole row and the
 * camera button to separate callbacks and sets the caption from a StringProvider. bindUser loads
 * the avatar and, when given a callback, makes the avatar clickable.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.refresh.ActionClickListener;
import app.refresh.CreatePostClickListener;
import app.refresh.ViewDisablingAction;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

public final class CreatePostView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS;

    public final Function1<View, Boolean> viewFilter = ViewDisablingAction.INSTANCE;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CreatePostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below look them up here.
        LayoutInflater.from(context).inflate(R.layout.view_something_new, this, true);
    }

    public final void bindActions(StringProvider stringProvider, Function0<Unit> onCreateClick, Function0<Unit> onCameraClick) {
        // A click on the whole row runs onCreateClick; the camera button gets its own listener
        // built with onCameraClick and index 1.
        setOnClickListener(new CreatePostClickListener(this, onCreateClick, 0));
        ((AppCompatButton) findViewById(R.id.something_new_camera_image)).setOnClickListener(new CreatePostClickListener(this, onCameraClick, 1));
        ((AppCompatTextView) findViewById(R.id.details_new_post)).setText(stringProvider.getStringValue(R.string.main_screen_creation_btn_title));
    }

    public final void bindUser(String image, String firstName, UserImageView.ImageSize imageSize, Function0<Unit> onImageClick) {
        UserImageView userImageView = (UserImageView) findViewById(R.id.details_create_image);
        userImageView.setImageAndSize(image, firstName, imageSize);
        // When onImageClick is null, no listener is set, so any listener the avatar already has
        // stays in place.
        if (onImageClick != null) {
            userImageView.setOnClickListener(new ActionClickListener(onImageClick, 0));
        }
    }
}
