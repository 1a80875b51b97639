/*
 * Shows a choice dialog of share options for the profile in the held fragment. f() reads both
 * titles from the fragment's settings and builds the item list. It then sets a
 * ProfileShareMenuAction, which gets the dialog, both titles and the fragment, as the selection
 * handler. Only after that does it show the options, so the handler is in place before any item
 * can be picked.
 */
package app.profile;

import android.content.Context;

import app.dialog.ChoiceDialog;
import app.ui2.SimpleMenuItemModel;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ShareMenuPresenter extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public ShareMenuPresenter(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.Companion;
        String copyLinkTitle = profileDetailsFragment.getSettings().getStringValue(R.string.profile_copy_link);
        String reportAbuseTitle = this.fragment.getSettings().getStringValue(R.string.profile_report_abuse);
        final ArrayList arrayList = new ArrayList();
        arrayList.add(new SimpleMenuItemModel(R.drawable.ic_copy_24, null, copyLinkTitle, 2));
        // The report entry is added only when profileType is non-zero and isSelf's value equals
        // Boolean.FALSE. A null isSelf value leaves the copy entry as the only item.
        if (this.fragment.profileType != 0 && Intrinsics.areEqual(this.fragment.getProfileViewModel().isSelf().getValue(), Boolean.FALSE))
            arrayList.add(new SimpleMenuItemModel(R.drawable.ic_report_24, null, reportAbuseTitle, 2));
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // when f() runs.
        final Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final ChoiceDialog choiceDialog = new ChoiceDialog(requireContext);
        choiceDialog.setOnItemSelected(new ProfileShareMenuAction(choiceDialog, copyLinkTitle, this.fragment, reportAbuseTitle));
        choiceDialog.showOptions(arrayList);
        return Unit.INSTANCE;
    }
}
