/*
 * When invoked, builds and shows the profile options dialog. It always adds a copy-link item and
 * adds a report item under the condition below. A ProfileMenuClickHandler receives the same title
 * strings so that it can tell the picks apart by text.
 */
package app.profile.tabs;

import android.content.Context;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.tabs.ProfilePagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui2.SimpleMenuItemModel;

import app.dialog.ChoiceDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuProvider extends Lambda implements Function0 {
    public final ProfilePagerFragment fragment;

    @Override
    public Object invoke() {
        ProfilePagerFragment profilePagerFragment = fragment;
        int i = ProfilePagerFragment.DEFAULT_VALUE;
        // Both titles are resolved once and shared with the click handler, which compares against
        // these exact strings.
        String copyLinkTitle = profilePagerFragment.getSettings().getStringValue( R.string.profile_copy_link );
        String reportTitle = profilePagerFragment.getSettings().getStringValue( R.string.profile_report_abuse );
        ArrayList list = new ArrayList<>();
        Integer copyIcon = R.drawable.ic_copy_24;
        list.add(new SimpleMenuItemModel( copyIcon, null, copyLinkTitle, 2 ) );
        // Report is listed only when profileType is not 1 and isSelf is exactly FALSE (another
        // user's profile). A null value, for example before loading, hides it.
        if ( profilePagerFragment.profileType != 1 && Intrinsics.areEqual( profilePagerFragment.getProfileViewModel().isSelf().getValue(), Boolean.FALSE ) ) {
            Integer reportIcon = R.drawable.ic_report_24;
            list.add(new SimpleMenuItemModel( reportIcon, null, reportTitle, 2 ) );
        }

        // requireContext throws IllegalStateException if the fragment is not attached when the
        // menu is opened.
        Context context = profilePagerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue( context, "requireContext()" );
        ChoiceDialog dialog = new ChoiceDialog<>( context );
        // The handler is attached before showOptions, so the first tap is already handled.
        dialog.setOnItemSelected(new ProfileMenuClickHandler( dialog, copyLinkTitle, profilePagerFragment, reportTitle) );
        dialog.showOptions( list );
        return Unit.INSTANCE;
    }

    public ProfileMenuProvider(ProfilePagerFragment profilePagerFragment) {
        super( 0 );
        this.fragment = profilePagerFragment;
    }
}
