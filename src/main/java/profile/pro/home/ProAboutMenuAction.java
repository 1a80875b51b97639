/*
 * Shows the overflow menu of a pro profile's about screen when invoked. It reads the copy-link and
 * report-abuse labels from the fragment's string provider and builds a choice dialog that lists
 * them. It hands the dialog, both labels, the fragment and the user data to a
 * ProAboutMenuItemHandler, which acts on whichever label is picked. The labels themselves are the
 * menu items, so the handler tells the choices apart by comparing their text.
 */
package profile.pro.home;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.pro.ProAboutFragment;
import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import app.membership.ChoiceDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.strings.StringProvider;

import kotlin.Unit;

public final class ProAboutMenuAction extends Lambda implements Function0 {

    public final ProAboutFragment fragment;
    public final UserData userData;

    @Override
    public Object invoke() {
        ProAboutFragment proAboutFragment = this.fragment;
        UserData userData = this.userData;
        String copyLinkText = proAboutFragment.getSettings().getStringValue(com.torvevo.show4me.R.string.profile_copy_link);
        String reportAbuseText = proAboutFragment.getSettings().getStringValue(com.torvevo.show4me.R.string.profile_report_abuse);
        // Report abuse is offered only while the view model does not mark the profile unavailable;
        // copy link is always the first entry.
        List items = proAboutFragment.getViewModel().isUnavailable() ? CollectionsKt.listOf(copyLinkText) : CollectionsKt.listOf(copyLinkText, reportAbuseText);
        Context context = proAboutFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        StringProvider settings = proAboutFragment.getSettings();
        ChoiceDialog<String> choiceDialog = new ChoiceDialog<>(context, settings, null, 4);
        choiceDialog.setOnItemSelected(new ProAboutMenuItemHandler(choiceDialog, copyLinkText, proAboutFragment, userData, reportAbuseText));
        choiceDialog.show(items);
        return Unit.INSTANCE;
    }

    public ProAboutMenuAction(ProAboutFragment fragment, UserData userData) {
        super(0);
        this.fragment = fragment;
        this.userData = userData;
    }
}
