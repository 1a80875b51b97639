/*
 * Builds a one-option download menu for the ticket viewer toolbar. When invoked, it reads the
 * localized download label from the fragment's string provider, puts it in a one-element list and
 * shows a ChoiceDialog built on the fragment's context. A selection goes to a
 * TicketPdfDownloadAction, which gets the dialog, that same label, the fragment and the ticket
 * file.
 */
package app.ticket;

import android.content.Context;

import app.membership.ChoiceDialog;
import app.strings.StringProvider;
import app.ui.BaseFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerDialogFragment;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDownloadTask extends Lambda implements a_2 {
    /**
     * Fragment that supplies the context, the string provider and the host for the dialog.
     */
    public final TicketViewerDialogFragment fragment;
    /**
     * Ticket file that a selected option acts on; it comes from the viewer once the PDF has been
     * written.
     */
    public final File file;

    public TicketDownloadTask(TicketViewerDialogFragment ticketViewerDialogFragment, File file) {
        super(0);
        this.fragment = ticketViewerDialogFragment;
        this.file = file;
    }

    @Override
    public Object f() {
        BaseFragment baseFragment = this.fragment;
        String stringValue = baseFragment.getStringProvider().getStringValue(R.string.crowd_fund_concert_ticket_download);
        List listOf = CollectionsKt.listOf(stringValue);
        // requireContext throws if the fragment is not attached, so this must only run while the
        // dialog fragment is shown.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        StringProvider stringProvider = this.fragment.getStringProvider();
        ChoiceDialog<String> choiceDialog = new ChoiceDialog<>(requireContext, stringProvider, null, 4);
        // The listener is set before show, so a selection never arrives at a dialog that has no
        // handler.
        choiceDialog.setOnItemSelected(new TicketPdfDownloadAction(choiceDialog, stringValue, this.fragment, this.file));
        choiceDialog.show(listOf);
        return Unit.INSTANCE;
    }
}
