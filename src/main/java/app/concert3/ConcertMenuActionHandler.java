/*
 * Runs the choice made in a concert menu dialog. It closes the dialog, then matches the chosen
 * item's title against the two titles it was built with. The copy title puts the link on the
 * clipboard and shows a confirmation message from settings. The report title opens the report
 * abuse dialog for the autopost id. Any other title only closes the dialog.
 */
package app.concert3;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;

import java.io.Serializable;
import java.util.Objects;

import app.dialog.ChoiceDialog;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import app.ui2.MenuItemModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;

public final class ConcertMenuActionHandler extends Lambda implements Function1 {
    public final ChoiceDialog<MenuItemModel> actions;
    public final String copyLinkTitle;
    public final ConcertFragment fragment;
    public final String link;
    public final String reportTitle;
    public final int autoPostId;

    @Override
    public Object invoke(Object value) {
        MenuItemModel item = (MenuItemModel) value;
        // Dismissed first, so the dialog closes whichever item was picked.
        this.actions.dismiss();
        String title = item.getTitle();
        // Objects.equals compares by text and tolerates a null title, which matches neither branch
        // unless the stored title is null too.
        if (Objects.equals(title, this.copyLinkTitle)) {
            Context context = this.fragment.requireContext();
            ViewExtensionsKt.copyToClipboard(context, this.link);
            InfoView infoView = InfoView.instance;
            ConcertFragment concertFragment = this.fragment;
            String message = concertFragment.getSettings().getStringValue(R.string.interaction_link_copied);
            InfoView.showMessageWithDefaults$default(infoView, message, InfoView.DefaultInfoType.instance, 0, 4);
        } else if (Objects.equals(title, this.reportTitle)) {
            NavController controller = FragmentKt.findNavController(this.fragment);
            ReportAbuseContentType type = ReportAbuseContentType.AUTOPOST;
            int autoPostId = this.autoPostId;
            Bundle bundle = new Bundle();
            // The bundle method is picked from the type's runtime interfaces: Parcelable first,
            // then Serializable. A type with neither throws UnsupportedOperationException before
            // any navigation.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                bundle.putParcelable("contentType", (Parcelable) (Object) type);
            } else {
                if (!Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    throw new UnsupportedOperationException(ReportAbuseContentType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("contentType", type);
            }
            // contentId carries the autopost id, not the concert id.
            bundle.putInt("contentId", autoPostId);
            controller.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }

        // Returns Unit because the handler is a Kotlin one-argument function.
        return Unit.INSTANCE;
    }

    public ConcertMenuActionHandler(ChoiceDialog<MenuItemModel> actions, String copyLinkTitle, ConcertFragment fragment, String link, String reportTitle, int autoPostId) {
        super(1);
        this.actions = actions;
        this.copyLinkTitle = copyLinkTitle;
        this.fragment = fragment;
        this.link = link;
        this.reportTitle = reportTitle;
        this.autoPostId = autoPostId;
    }
}
