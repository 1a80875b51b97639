/*
 * Adapts two unrelated checked-change handlers to one listener class, and the constructor used
 * sets kind to pick the branch. Kind 0 stores the new checked state as the privacy flag in the
 * profile edit view model and marks the save control active. Kind 1 forwards the button and its
 * state, together with its two stored objects, to k_2.a.
 */
package profile.edit.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 comes from the profile-edit constructor and 1 from the other; any value other than 0 takes
     * the forwarding branch.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onCheckedChanged according to kind.
     */
    public final Object target;
    public final Object owner;

    public ProfileEditCheckListener(ProfileEditViewModel this_with, ProfileEditFragment fragment) {
        this.kind = 0;
        this.target = this_with;
        this.owner = fragment;
    }

    public ProfileEditCheckListener(im.crisp.client.b.e.a.e.k_2 target, im.crisp.client.b.b.o.f_2.b_2 owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isPrivate) {
        switch (this.kind) {
            case 0: {
                ProfileEditViewModel this_with = (ProfileEditViewModel) this.target;
                ProfileEditFragment fragment = (ProfileEditFragment) this.owner;
                final int n = ProfileEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                this_with.isPrivate.setValue(isPrivate);
                // Expects the fragment to still have its view: with none, progressView is null and
                // the call below throws.
                View root = fragment.getView();
                View progressView = root == null ? null : root.findViewById(R.id.profileEditSavePb);
                ((ProgressTextView) progressView).setActive(true);
                return;
            }

            default: {
                im.crisp.client.b.e.a.e.k_2.a(((im.crisp.client.b.e.a.e.k_2) this.target), (im.crisp.client.b.b.o.f_2.b_2) this.owner, compoundButton, isPrivate);
                return;
            }

        }
    }
}
