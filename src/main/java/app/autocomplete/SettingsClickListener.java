/*
 * Single click listener serving several screens. Each constructor overload stores its target as
 * Object together with a mode number, and onClick switches on that mode to cast the target back
 * and run the matching action. Modes 0 to 3 expand a description, navigate from an about view
 * holder, or start an email check or email change coroutine on a fragment's view model. Modes 4 to
 * 8 pass the target and the clicked view to static handlers in other classes. Mode numbers do not
 * follow constructor order, so each constructor and its switch branch must stay in step.
 */
package app.autocomplete;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.general.custom.view.UserDescriptionView;
import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangeEmailFragment;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailFragment;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailViewModel;

import app.profile.settings.CheckEmailCoroutine;
import profile.AboutViewHolder;
import profile2.ProfileChangedEmailCoroutine;

public final class SettingsClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View v) {
        // The default branch serves mode 8, and each mode from 0 to 8 is set by exactly one
        // constructor.
        switch (this.mode) {
            case 0: {
                UserDescriptionView descriptionView = (UserDescriptionView) this.target;
                // Expanding here is one-way: the flag is set, the line limit is raised to
                // Integer.MAX_VALUE and the expand button is hidden, and nothing in this listener
                // collapses the view again.
                descriptionView.isExpanded = true;
                ((AppCompatTextView) descriptionView.findViewById(R.id.viewProfileAboutDescriptionTv))
                        .setMaxLines(Integer.MAX_VALUE);
                descriptionView.setExpandButtonVisible(false);
                return;
            }
            case 1: {
                AboutViewHolder holder = (AboutViewHolder) this.target;
                // Navigates with an empty argument Bundle and no navigation options.
                holder.navController.navigate(R.id.actionProfileProHomeFragmentToProAboutFragment, new Bundle(), null);
                return;
            }
            case 2: {
                ProfileChangeEmailFragment fragment = (ProfileChangeEmailFragment) this.target;
                ProfileChangeEmailViewModel model = fragment.getViewModel();
                // The coroutine is launched in the view model's scope, on the dispatcher that the
                // model itself supplies.
                model.launchInScope(model.getDispatcher(), new CheckEmailCoroutine(model, null));
                return;
            }
            case 3: {
                ProfileChangedEmailFragment fragment = (ProfileChangedEmailFragment) this.target;
                View root = fragment.getView();
                // The button is stored on the fragment before the coroutine is launched; it is
                // null if the fragment has no view at click time.
                fragment.actionButton = (ProgressButtonView) (root == null ? null : root.findViewById(R.id.cancelConfirmationBtn));
                ProfileChangedEmailViewModel model = fragment.getViewModel();
                model.launchInScope(model.getDispatcher(), new ProfileChangedEmailCoroutine(model, null));
                return;
            }
            case 4:
                im.crisp.client.b.e.a.b.a_2.b((im.crisp.client.b.b.o.a_2) this.target, v);
                return;
            case 5:
                im.crisp.client.b.e.a.e.d_2.d((im.crisp.client.b.e.a.e.d_2) this.target, v);
                return;
            case 6:
                im.crisp.client.b.e.a.f.a_2.b((im.crisp.client.b.f.m_2) this.target, v);
                return;
            case 7:
                im.crisp.client.b.e.b.a_2.r((im.crisp.client.b.e.b.a_2) this.target, v);
                return;
            default:
                im.crisp.client.b.e.b.e_2.a((im.crisp.client.b.e.b.e_2) this.target, v);
                return;
        }
    }

    public SettingsClickListener(UserDescriptionView target) {
        this.mode = 0;
        this.target = target;
    }

    public SettingsClickListener(ProfileChangeEmailFragment target) {
        this.mode = 2;
        this.target = target;
    }

    public SettingsClickListener(ProfileChangedEmailFragment target) {
        this.mode = 3;
        this.target = target;
    }

    public SettingsClickListener(AboutViewHolder target) {
        this.mode = 1;
        this.target = target;
    }

    public SettingsClickListener(im.crisp.client.b.b.o.a_2 target) {
        this.mode = 4;
        this.target = target;
    }

    public SettingsClickListener(im.crisp.client.b.e.a.e.d_2 target) {
        this.mode = 5;
        this.target = target;
    }

    public SettingsClickListener(im.crisp.client.b.e.b.a_2 target) {
        this.mode = 7;
        this.target = target;
    }

    public SettingsClickListener(im.crisp.client.b.e.b.e_2 target) {
        this.mode = 8;
        this.target = target;
    }

    public SettingsClickListener(im.crisp.client.b.f.m_2 target) {
        this.mode = 6;
        this.target = target;
    }
}
