/*
 * Marks the fragment's save control active whenever the preference chooser reports that a
 * preference was added or removed. The entity passed in is not read, so both callbacks act the
 * same and any change to the set enables saving.
 */
package profile.edit.listeners;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.PreferencesChooserView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import app.feed3.NamedEntity;

public final class PreferencesChooserListener implements PreferencesChooserView.OnPreferencesChangedListener {
    public final ProfileEditFragment fragment;

    public PreferencesChooserListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onPreferenceAdded(NamedEntity namedEntity) {
        View view = this.fragment.getView();
        ((ProgressTextView) (view == null ? null : view.findViewById(R.id.profileEditSavePb))).setActive(true);
    }

    @Override
    public void onPreferenceRemoved(NamedEntity namedEntity) {
        View view = this.fragment.getView();
        ((ProgressTextView) (view == null ? null : view.findViewById(R.id.profileEditSavePb))).setActive(true);
    }
}
