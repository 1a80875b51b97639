/*
 * Handles a string picked from a choice dialog on the album details screen. It dismisses the
 * dialog first, then compares the pick with the two captured option labels. The share label copies
 * the captured link to the clipboard and shows a confirmation message. The report label opens the
 * report-abuse dialog through the navigation controller, passing the content type AUTOPOST and the
 * captured content id. Any other string only closes the dialog, and every path returns Unit.
 */
package app.album;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import checks.Checks;
import app.model.ViewExtensionsKt;
import app.membership.ChoiceDialog;
import androidx.navigation.fragment.FragmentKt;
import app.refresh.InfoView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlbumLinkActionHandler extends Lambda implements Function1 {

    public final ChoiceDialog<String> $clickEvents;
    public final CfAlbumDetailsFragment this$0;
    public final int val$contentId;
    public final String val$reportId;
    public final String val$shareId;
    public final String val$shareLink;

    public AlbumLinkActionHandler(ChoiceDialog<String> choiceDialog, String str,
                                  CfAlbumDetailsFragment cfAlbumDetailsFragment,
                                  String str2, String str3, int i) {
        super(1);
        this.$clickEvents = choiceDialog;
        this.val$shareId = str;
        this.this$0 = cfAlbumDetailsFragment;
        this.val$shareLink = str2;
        this.val$reportId = str3;
        this.val$contentId = i;
    }

    @Override
    public Object invoke(Object it) {
        String p2 = (String) it;
        Checks.checkNotNullParameter(p2, "it");
        // The dialog is dismissed before either comparison, so it closes even when the pick
        // matches neither label.
        this.$clickEvents.dismiss();
        if (Checks.areEqual(p2, this.val$shareId)) {
            Context requireContext = this.this$0.requireContext();
            Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
            ViewExtensionsKt.copyToClipboard(requireContext, this.val$shareLink);
            // The message text comes from the interaction_link_copied string resource, read
            // through the fragment's settings.
            InfoView.showMessageWithDefaults$default(InfoView.instance, this.this$0
                    .getSettings().getStringValue(R.string.interaction_link_copied),
                    InfoView.DefaultInfoType.instance, 0, 4);
        } else if (Checks.areEqual(p2, this.val$reportId)) {
            NavController navController = FragmentKt.findNavController(this.this$0);
            ReportAbuseContentType reportAbuseContentType = ReportAbuseContentType.AUTOPOST;
            int i = this.val$contentId;
            Checks.checkNotNullParameter(reportAbuseContentType, "contentType");
            Checks.checkNotNullParameter(reportAbuseContentType, "contentType");
            Bundle bundle = new Bundle();
            // The enum is stored as a Parcelable if its class implements Parcelable, otherwise as
            // a Serializable. If it implements neither, UnsupportedOperationException is thrown
            // and navigation does not happen.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) reportAbuseContentType);
            } else {
                if (!Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    throw new UnsupportedOperationException(Checks.concat(ReportAbuseContentType.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("contentType", reportAbuseContentType);
            }
            bundle.putInt("contentId", i);
            // The bundle built above, holding contentType and contentId, is passed with null
            // navigation options.
            navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
