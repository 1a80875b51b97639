/*
 * Spinner callback that writes the id of the gender at the picked position into the fragment's
 * view model and marks the save control active. The genders list must match the spinner adapter's
 * order, because the position indexes it directly.
 */
package profile.edit.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import java.util.List;

import app.catalog.Gender;

public final class GenderSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ProfileEditFragment fragment;
    public final List<Gender> genders;

    public GenderSelectionListener(ProfileEditFragment profileEditFragment, List<Gender> list) {
        this.fragment = profileEditFragment;
        this.genders = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ProfileEditFragment profileEditFragment = this.fragment;
        int defaultFlag = ProfileEditFragment.DEFAULT_FLAG;
        // Example: genders with ids 3, 5, 7 and position 1 store 5 in incomeId.
        profileEditFragment.getProfileEditViewModel().incomeId.setValue(this.genders.get(position).id);
        View view2 = this.fragment.getView();
        ((ProgressTextView) (view2 == null ? null : view2.findViewById(R.id.profileEditSavePb))).setActive(true);
    }

    /**
     * Clearing the spinner leaves the stored id as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
