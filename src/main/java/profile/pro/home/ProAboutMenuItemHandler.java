/*
 * Reacts to an item picked in the about-screen menu that ProAboutMenuAction builds. The picked
 * string is compared with the two labels given at construction. The copy label copies the user's
 * link to the clipboard and shows a confirmation message. The report label opens the report-abuse
 * dialog for this user through the navigation controller. Any other string only closes the dialog.
 */
package profile.pro.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.pro.ProAboutFragment;

import app.membership.ChoiceDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import app.model.ViewExtensionsKt;

import androidx.navigation.fragment.NavHostFragment;

import app.refresh.InfoView;

import kotlin.Unit;

public final class ProAboutMenuItemHandler extends Lambda implements Function1 {

    public final ChoiceDialog<String> dialog;
    public final String copiedText;
    public final ProAboutFragment fragment;
    public final UserData userData;
    public final String reportText;

    @Override
    public Object invoke(Object item) {
        String selected = (String) item;
        Intrinsics.checkNotNullParameter(selected, "it");
        // The dialog is closed first, for every choice, including one that matches neither label.
        this.dialog.dismiss();
        // Matching is by text equality, so if both labels were the same string the copy branch
        // would win.
        if (Intrinsics.areEqual(selected, this.copiedText)) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The link comes from the UserData captured when the menu was opened, not reread from
            // the fragment.
            ViewExtensionsKt.copyToClipboard(context, this.userData.link);
            InfoView infoView = InfoView.instance;
            InfoView.showMessageWithDefaults$default(infoView, this.fragment.getSettings().getStringValue(com.torvevo.show4me.R.string.interaction_link_copied), InfoView.DefaultInfoType.instance, 0, 4);
        } else if (Intrinsics.areEqual(selected, this.reportText)) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            ReportAbuseContentType reportAbuseContentType = ReportAbuseContentType.USER_PRO;
            int contentId = this.userData.id;
            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
            Intrinsics.checkNotNullParameter(reportAbuseContentType, "contentType");
            // The destination receives the content type under contentType and the user's id under
            // contentId. The type is stored as Parcelable or as Serializable, whichever it
            // implements; a type that implements neither makes this throw
            // UnsupportedOperationException instead of navigating.
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) reportAbuseContentType);
            } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putSerializable("contentType", reportAbuseContentType);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putInt("contentId", contentId);
            navController.navigate((int) com.torvevo.show4me.R.id.action_to_reportAbuseDialogFragment, bundle, (NavOptions) null);
        }
        // Returns Unit because the dialog's selection callback is a Kotlin one-argument function.
        return Unit.INSTANCE;
    }

    public ProAboutMenuItemHandler(ChoiceDialog<String> choiceDialog, String copiedText, ProAboutFragment proAboutFragment, UserData userData, String reportText) {
        super(1);
        this.dialog = choiceDialog;
        this.copiedText = copiedText;
        this.fragment = proAboutFragment;
        this.userData = userData;
        this.reportText = reportText;
    }
}
