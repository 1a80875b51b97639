/*
 * Clears a shared selection value when an autocomplete field reports that its item is no longer
 * selected. It then marks the fragment's save control active so the cleared field can be saved.
 */
package profile.edit.listeners;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

public final class AutoCompleteDismissListener implements DelayAutoCompleteTextView.ItemSelectedStateChangeListener {
    public final androidx.lifecycle.MutableLiveData<?> selection;
    public final ProfileEditFragment fragment;

    public AutoCompleteDismissListener(androidx.lifecycle.MutableLiveData<?> mutableLiveData, ProfileEditFragment profileEditFragment) {
        this.selection = mutableLiveData;
        this.fragment = profileEditFragment;
    }

    @Override
    public void onItemSelectedStateChanged(boolean selected) {
        // A gained selection is ignored. Only a lost selection writes null and enables saving.
        if (!selected) {
            this.selection.setValue(null);
            View view = this.fragment.getView();
            ((ProgressTextView) (view == null ? null : view.findViewById(R.id.profileEditSavePb))).setActive(true);
        }
    }
}
