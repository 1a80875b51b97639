/*
 * Runs when a menu item is chosen. The dialog is dismissed first, then the item's title picks the
 * action. Copy puts the user's link on the clipboard and shows a confirmation message. Report
 * opens the abuse dialog for this pro user. A title that matches neither label only closes the
 * dialog.
 */
package profile.pro.home;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.dialog.ChoiceDialog;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import app.ui2.MenuItemModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Handles the professional home's overflow menu: copy the profile link or report the profile. The
 * chosen item is matched by its title against the two labels the menu was built with.
 */
public final class ProfileProHomeMenuItemHandler extends Lambda<Unit> implements Function1<MenuItemModel, Unit> {
    public final ChoiceDialog<MenuItemModel> dialog;
    public final String copyLinkText;
    public final ProfileProHomeFragment fragment;
    public final String reportAbuseText;

    public ProfileProHomeMenuItemHandler(ChoiceDialog<MenuItemModel> dialog, String copyLinkText, ProfileProHomeFragment fragment, String reportAbuseText) {
        // Arity one matches the single MenuItemModel argument of Function1.
        super(1);
        this.dialog = dialog;
        this.copyLinkText = copyLinkText;
        this.fragment = fragment;
        this.reportAbuseText = reportAbuseText;
    }

    @Override
    public Unit invoke(MenuItemModel item) {
        this.dialog.dismiss();
        String title = item.getTitle();
        // userData is read when the item is chosen, so both actions use the user the fragment
        // shows at that moment.
        UserData userData = this.fragment.userData;
        // A null title matches neither branch, because equals on the stored label returns false
        // for null.
        if (copyLinkText.equals(title)) {
            ViewExtensionsKt.copyToClipboard(this.fragment.requireContext(), userData.link);
            InfoView.instance.showMessage(this.fragment.getSettings().getStringValue(R.string.interaction_link_copied), InfoView.DefaultInfoType.instance, -1);
        } else if (reportAbuseText.equals(title)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("contentType", ReportAbuseContentType.USER_PRO);
            bundle.putInt("contentId", userData.id);
            // The bundle keys contentType and contentId must match the argument names the report
            // destination reads, or that destination will not find them.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
