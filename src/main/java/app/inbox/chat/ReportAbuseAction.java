/*
 * Shows a choice dialog whose only entry is the localized report-abuse label, and wires its
 * selection to ReportAbuseResultHandler. The handler receives the dialog, that same label string
 * and the fragment.
 */
package app.inbox.chat;

import android.content.Context;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import java.util.List;

import app.membership.ChoiceDialog;
import app.strings.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportAbuseAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        StringProvider stringProvider = this.fragment.getSettings();
        String stringValue = stringProvider.getStringValue(R.string.profile_report_abuse);
        // The dialog offers exactly one choice, the label read just above.
        List<String> list = CollectionsKt.listOf(stringValue);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ChoiceDialog<String> choiceDialog = new ChoiceDialog<>(requireContext, this.fragment.getSettings(), null, 4);
        InboxChatFragment inboxChatFragment = this.fragment;
        // The listener is set before show, so a selection cannot arrive while the dialog has no
        // handler.
        choiceDialog.setOnItemSelected(new ReportAbuseResultHandler(choiceDialog, stringValue, inboxChatFragment));
        choiceDialog.show(list);
        return Unit.INSTANCE;
    }

    public ReportAbuseAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
