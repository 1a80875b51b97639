/*
 * Handles a pick from the profile options dialog. It closes the dialog, then compares the chosen
 * item's title with the copy-link and report titles it was built with. Copy-link puts
 * userData.link on the clipboard and shows a confirmation message. Report maps the fragment's
 * profileType to a ReportAbuseContentType and navigates to the report dialog with that type and
 * the profile id. ProfileMenuProvider passes in the same strings it used for the menu items, which
 * is what makes the comparison match.
 */
package app.profile.tabs;

import app.model.ViewExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.general.tabs.ProfilePagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.refresh.InfoView;

import app.ui2.MenuItemModel;

import app.dialog.ChoiceDialog;

import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuClickHandler extends Lambda implements Function1 {
    public final ChoiceDialog<MenuItemModel> popup;
    public final String copyLinkTitle;
    public final ProfilePagerFragment profileFragment;
    public final String reportTitle;

    @Override
    public Object invoke(Object obj) {
        MenuItemModel menuItemModel = (MenuItemModel) obj;
        Intrinsics.checkNotNullParameter( menuItemModel, "it" );
        // Dismissed first, so the dialog closes even when the title matches neither branch.
        popup.dismiss();
        String title = menuItemModel.getTitle();
        // Items are matched by their display text, so both titles must be the exact strings the
        // items were built with.
        if ( Intrinsics.areEqual( title, copyLinkTitle ) ) {
            ProfilePagerFragment profilePagerFragment = profileFragment;
            UserData userData = profilePagerFragment.userData;
            // If the user data or its link has not loaded yet, the tap does nothing and no message
            // is shown.
            if ( userData != null ) {
                String link = userData.link;
                if ( link != null ) {
                    Context context = profilePagerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue( context, "requireContext()" );
                    ViewExtensionsKt.copyToClipboard( context, link );
                    InfoView.showMessageWithDefaults$default( InfoView.instance, profilePagerFragment.getSettings()
                                                      .getStringValue( R.string.interaction_link_copied ),
                                                      InfoView.DefaultInfoType.instance, 0, 4 );
                }
            }
        } else if ( Intrinsics.areEqual( title, reportTitle ) ) {
            ReportAbuseContentType contentType = null;
            ProfilePagerFragment profilePagerFragment = profileFragment;
            int i = profilePagerFragment.profileType;
            // Type 2 maps to ARTIST_CLUB, 3 to USER_FAN and 4 to USER_PRO. Any other type, for
            // example 1, leaves contentType null, so choosing report does nothing.
            if ( i != 2 ) {
                if ( i != 3 ) {
                    if ( i == 4 ) {
                        contentType = ReportAbuseContentType.USER_PRO;
                    }
                } else {
                    contentType = ReportAbuseContentType.USER_FAN;
                }
            } else {
                contentType = ReportAbuseContentType.ARTIST_CLUB;
            }
            if ( contentType != null ) {
                NavController controller = NavHostFragment.findNavController( profilePagerFragment );
                int profileId = profilePagerFragment.profileId;
                Intrinsics.checkNotNullParameter( contentType, "contentType" );
                Intrinsics.checkNotNullParameter( contentType, "contentType" );
                Bundle bundle = new Bundle();
                // Chooses putParcelable or putSerializable by what ReportAbuseContentType
                // implements. A type that implements neither throws UnsupportedOperationException
                // instead of navigating.
                if ( Parcelable.class.isAssignableFrom( ReportAbuseContentType.class ) ) {
                    bundle.putParcelable( "contentType", (Parcelable) (Object) contentType );
                } else if ( !Serializable.class.isAssignableFrom( ReportAbuseContentType.class ) ) {
                    throw new UnsupportedOperationException( Intrinsics.stringPlus( ReportAbuseContentType.class.getName(),
                                                             " must implement Parcelable or Serializable or must be an Enum." ) );
                } else {
                    bundle.putSerializable( "contentType", contentType );
                }
                // The keys contentType and contentId are the argument names handed to the report
                // destination along with the action.
                bundle.putInt( "contentId", profileId );
                controller.navigate( R.id.action_to_reportAbuseDialogFragment, bundle, null );
            }
        }
        // Returns Unit in every branch, as Function1 requires a return value.
        return Unit.INSTANCE;
    }

    public ProfileMenuClickHandler(ChoiceDialog<MenuItemModel> choiceDialog, String str, ProfilePagerFragment profilePagerFragment, String str2) {
        super( 1 );
        this.popup = choiceDialog;
        this.copyLinkTitle = str;
        this.profileFragment = profilePagerFragment;
        this.reportTitle = str2;
    }
}
