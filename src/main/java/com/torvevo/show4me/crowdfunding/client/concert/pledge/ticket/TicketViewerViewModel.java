/*
 * Fetches the ticket file for a pledge as soon as the view model is built and publishes the file
 * through ticketFile, with its loading and error state kept in BaseViewModel.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.crowdfunding.CrowdfundingRepository;

import app.feed3.ErrorData;

import java.io.File;

import app.livedata.SingleObserverLiveData;

import ui.strings.LocalizedStrings;

import app.ticket.TicketErrorHandler;
import app.ticket.TicketFileFetcher;
import app.ticket.TicketFileWriter;

public final class TicketViewerViewModel extends BaseViewModel {

    public final CrowdfundingRepository ticketRepository;
    public final String ticketName;
    public final String ticketId;
    public final SingleObserverLiveData<File> ticketFile;

    public TicketViewerViewModel(CrowdfundingRepository repository, LocalizedStrings stringProvider, long pledgeId,
                                 String ticketName, String ticketId) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.ticketRepository = repository;
        this.ticketName = ticketName;
        this.ticketId = ticketId;
        this.ticketFile = new SingleObserverLiveData<>();

        // With no ticket id, no request is made and a fixed error is posted to errorMessage
        // instead.
        if (ticketId == null) {
            this.postError(new ErrorData(1030, null, null, null, null, 24), this.errorMessage);
        } else {
            // The loading LiveData is handed to the request together with the steps:
            // TicketFileFetcher gets the data for pledgeId, TicketFileWriter handles a success and
            // TicketErrorHandler handles a failure.
            this.performComplexRequest(null, this.loading, new TicketFileFetcher(this, pledgeId, null), new TicketFileWriter(this, null), new TicketErrorHandler(this, null));
        }
    }

}
