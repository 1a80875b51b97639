/*
 * Handles a choice from a profile menu dialog. The dialog is dismissed first, then the chosen
 * item's title is compared with the share and report titles given at construction. A share match
 * copies the profile link to the clipboard and shows a confirmation; a report match opens the
 * abuse-report dialog for this profile. A title that matches neither only closes the dialog.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.dialog.ChoiceDialog;
import kotlin.jvm.functions.Function1;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import app.ui2.MenuItemModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;

import java.io.Serializable;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileShareMenuAction extends Lambda implements Function1 {

    public final ChoiceDialog<MenuItemModel> dialog;

    /**
     * The item is matched by string equality against this title and reportTitle, so both must
     * equal the titles the menu items were built with.
     */
    public final String shareTitle;

    public final ProfileDetailsFragment fragment;

    public final String reportTitle;

    public ProfileShareMenuAction(ChoiceDialog<MenuItemModel> source, String share, ProfileDetailsFragment fragment, String report) {
        super(1);
        this.dialog = source;
        this.shareTitle = share;
        this.fragment = fragment;
        this.reportTitle = report;
    }

    @Override
    public Object invoke(Object item) {
        MenuItemModel it = (MenuItemModel) item;
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        String title = it.getTitle();
        String str = this.shareTitle;
        String profileUrl = null;
        if (Intrinsics.areEqual((Object) title, (Object) str)) {
            ProfileDetailsFragment profileFragment = this.fragment;
            Context requireContext = profileFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            UserData userData = this.fragment.userData;
            // If userData was never assigned this throws, after the dialog has already been
            // dismissed and before anything is copied.
            if (userData != null) {
                profileUrl = userData.link;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
            ViewExtensionsKt.copyToClipboard(requireContext, profileUrl);
            // The confirmation text is looked up in the fragment's settings, not read directly
            // from Android resources.
            InfoView.showMessageWithDefaults$default(InfoView.instance, profileFragment.getSettings().getStringValue(R.string.interaction_link_copied), InfoView.DefaultInfoType.instance, 0, 4);
        } else if (Intrinsics.areEqual((Object) title, (Object) this.reportTitle)) {
            ProfileDetailsFragment profileDetailsFragment = this.fragment;
            NavController navController = NavHostFragment.findNavController(profileDetailsFragment);
            ReportAbuseContentType contentType = ReportAbuseContentType.USER_FAN;
            // The report uses profileId rather than userData.id, so this branch still works when
            // userData was never set.
            int contentId = this.fragment.profileId;
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Bundle bundle = new Bundle();
            // Uses the same Parcelable-or-Serializable choice as the chat branch of the details
            // click listener. The content id is added under "contentId" alongside the content
            // type.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
            } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putSerializable("contentType", contentType);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putInt("contentId", contentId);
            navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }
        // Every branch that does not throw returns Unit, as the Function1 contract needs an Object
        // result.
        return Unit.INSTANCE;
    }
}
