/*
 * Handles a choice from the home screen's options menu. It closes the dialog, then compares the
 * chosen item's title with the copy-link and report labels captured at construction. A copy choice
 * puts the club's link on the clipboard and confirms it with an info message. A report choice
 * navigates to the report abuse dialog with the content type ARTIST_CLUB and the club id. The
 * fragment's alraLioInfo and alraLioId are read when the choice is made, not when the handler is
 * built.
 */
package app.valrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import app.band.AlraLio;
import app.dialog.ChoiceDialog;
import app.ui2.MenuItemModel;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

public final class HomeCopyOrReportHandler extends Lambda implements Function1 {
    public final ChoiceDialog<MenuItemModel> dialog;
    public final String title;
    public final AlraLioHomeFragment menu;
    public final String reportTitle;

    public HomeCopyOrReportHandler(ChoiceDialog<MenuItemModel> dialog, String title, AlraLioHomeFragment menu, String reportTitle) {
        super(1);
        this.dialog = dialog;
        this.title = title;
        this.menu = menu;
        this.reportTitle = reportTitle;
    }

    @Override
    public Object invoke(Object item) {
        MenuItemModel it = (MenuItemModel) item;
        Intrinsics.checkNotNullParameter(it, "it");
        // The dialog is dismissed first for every choice, including a title that matches neither
        // label.
        dialog.dismiss();
        String selectedTitle = it.getTitle();
        // Matching uses exact title text, so if both labels were equal, the copy branch would
        // always win.
        if (Intrinsics.areEqual(selectedTitle, title)) {
            AlraLioHomeFragment fm = this.menu;
            AlraLio alraLio = fm.alraLioInfo;
            // With no club info or no link, the choice ends silently, without any message.
            if (alraLio != null) {
                String link = alraLio.link;
                if (link != null) {
                    Context ctx = fm.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                    ViewExtensionsKt.copyToClipboard(ctx, link);
                    InfoView infoView = InfoView.instance;
                    InfoView.showMessageWithDefaults$default(infoView, fm.getSettings().getStringValue(R.string.interaction_link_copied), InfoView.DefaultInfoType.instance, 0, 4);
                }
            }
        } else if (Intrinsics.areEqual(selectedTitle, reportTitle)) {
            AlraLioHomeFragment fm = this.menu;
            NavController menu = NavHostFragment.findNavController(fm);
            ReportAbuseContentType contentType = ReportAbuseContentType.ARTIST_CLUB;
            int artistId = fm.alraLioId;
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Bundle a = new Bundle();
            // Java enums are Serializable, so unless this enum also implements Parcelable, the
            // Serializable branch stores it.
            if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                a.putParcelable("contentType", (Parcelable) ((Object) contentType));
            } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                a.putSerializable("contentType", contentType);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // contentId is the fragment's alraLioId at click time, so the report targets the club
            // being shown then.
            a.putInt("contentId", artistId);
            menu.navigate(R.id.action_to_reportAbuseDialogFragment, a, null);
        }
        return Unit.INSTANCE;
    }
}
