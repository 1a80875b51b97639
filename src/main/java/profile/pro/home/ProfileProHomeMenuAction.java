/*
 * Builds and shows the overflow menu of the pro profile home screen when invoked. Each entry is a
 * SimpleMenuItemModel with an icon and a label. Copy link is always present; report abuse appears
 * only when the view model does not mark the profile unavailable. The menu's selection goes to a
 * ProfileProHomeMenuItemHandler, which is given the dialog, both labels and the fragment.
 */
package profile.pro.home;

import android.content.Context;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.dialog.ChoiceDialog;

import app.strings.StringProvider;

import app.ui2.SimpleMenuItemModel;

import kotlin.Unit;

public final class ProfileProHomeMenuAction extends Lambda implements Function0 {

    public final ProfileProHomeFragment fragment;

    @Override
    public Object invoke() {
        ProfileProHomeFragment profileProHomeFragment = this.fragment;
        ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
        StringProvider settings = profileProHomeFragment.getSettings();
        int copyLinkRes = R.string.profile_copy_link;
        String copyLinkText = settings.getStringValue(copyLinkRes);
        String reportAbuseText = profileProHomeFragment.getSettings().getStringValue(R.string.profile_report_abuse);
        // Copy link is added first, so it stays the top entry; the list holds one or two items.
        List items = new ArrayList();
        Integer copyIcon = Integer.valueOf(R.drawable.ic_copy_24);
        items.add(new SimpleMenuItemModel(copyIcon, (Integer) null, copyLinkText, 2));
        if (!profileProHomeFragment.getViewModel().isUnavailable()) {
            items.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_report_24), (Integer) null, reportAbuseText, 2));
        }
        Context context = profileProHomeFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ChoiceDialog menuDialog = new ChoiceDialog<>(context);
        // Both label strings are passed on unchanged, the same values used as the menu items'
        // text.
        menuDialog.setOnItemSelected(new ProfileProHomeMenuItemHandler(menuDialog, copyLinkText, profileProHomeFragment, reportAbuseText));
        menuDialog.showOptions(items);
        return Unit.INSTANCE;
    }

    public ProfileProHomeMenuAction(ProfileProHomeFragment profileProHomeFragment) {
        super(0);
        this.fragment = profileProHomeFragment;
    }
}
