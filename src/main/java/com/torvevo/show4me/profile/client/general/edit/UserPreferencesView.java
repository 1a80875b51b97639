/*
 * Inflates a layout holding a PreferencesChooserView and forwards the selected-list getter and the
 * listener setter to it. It looks the child up by id on each call.
 */
package com.torvevo.show4me.profile.client.general.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.torvevo.show4me.R;

import java.util.List;

import app.feed3.NamedEntity;

public final class UserPreferencesView extends LinearLayout {
    public static final int DEFAULT_COUNT = 0;

    public UserPreferencesView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // Attaching to this view is what lets the later findViewById calls find the chooser. The
        // child with that id must be a PreferencesChooserView.
        LayoutInflater.from(context).inflate(R.layout.view_user_multisuggestion, this, true);

    }

    public final List<NamedEntity> getSelectedPreferences() {
        PreferencesChooserView preferencesChooserView = findViewById(R.id.view_user_multisuggestion_edittext);
        // Returns the chooser's own list, so changes to it are visible in both views.
        return preferencesChooserView.getSelectedPreferences();
    }

    public final void setOnPreferencesChangedListener(PreferencesChooserView.OnPreferencesChangedListener listener) {
        PreferencesChooserView preferencesChooserView = findViewById(R.id.view_user_multisuggestion_edittext);
        preferencesChooserView.setOnPreferencesChangedListener(listener);
    }
}
