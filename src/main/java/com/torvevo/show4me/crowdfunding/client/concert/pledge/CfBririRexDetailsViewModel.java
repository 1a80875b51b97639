/*
 * Loads one concert's crowdfunding data for the pledge details screen and exposes it as LiveData.
 * The constructor marks the screen as loading, launches three long-running coroutines on the IO
 * dispatcher, then starts the concert request, whose success and failure go to separate coroutine
 * functions. Those coroutines receive this object, so the channels, pledgeItems and the flags are
 * state they share, and selectionFlow also receives counts from PledgeOfferAction.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.channels.BroadcastChannelKt;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.concert2.ConcertDetailModel;
import app.concert2.ConcertMapper;
import app.concert2.BririRexDetailsModel;

import app.crowdfunding.CrowdfundingRepository;

import app.feed3.EventType;
import app.feed3.OrderStatus2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import app.bririrex.coroutines.ConcertDataFinisherKt;
import app.bririrex.coroutines.ConcertDataLoaderKt;
import app.bririrex.coroutines.GetConcertDataCoroutine;
import app.bririrex.coroutines.LoadingStateCollectorKt;
import app.bririrex.coroutines.PledgesUpdateCollectorKt;
import app.bririrex.coroutines.StartUpdatingPledgesCoroutineKt;
import app.crowdfunding.CfBririRexInfo;
import app.feed3.ErrorData;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.Channel;

import ui.strings.LocalizedStrings;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class CfBririRexDetailsViewModel extends BaseViewModel {
    public final CrowdfundingRepository repository;
    public final ConcertMapper mapper;
    public final int concertId;
    public final MutableLiveData<BririRexDetailsModel> dialog;
    public final MutableLiveData<List<ConcertDetailModel>> pledges;
    public List<? extends ConcertDetailModel> pledgeItems;
    /**
     * Buffered with SUSPEND overflow, so once the buffer is full a sender waits instead of a
     * request being dropped.
     */
    public final Channel<Function0<List<ConcertDetailModel>>> pledgeRequests;
    public final Channel<Function0<Unit>> closeRequests;
    /**
     * Capacity -1 is Channel.CONFLATED, so a subscriber only gets the most recent count and offer
     * never waits.
     */
    public final BroadcastChannel<Integer> selectionFlow;
    /**
     * Null until assigned; while null, PledgeOfferAction sends nothing to selectionFlow.
     */
    public Integer pledgeCount;

    public OrderStatus2 pendingRequest;

    public EventType pendingAction;

    public boolean isRefreshing;
    public boolean showLoading;

    public CfBririRexDetailsViewModel(CrowdfundingRepository repository, ConcertMapper mapper, final int concertId,
                                           LocalizedStrings stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.mapper = mapper;
        this.concertId = concertId;
        this.dialog = new MutableLiveData<>();
        this.pledges = new MutableLiveData<>();
        // Starts empty rather than null, so code that reads it before data arrives sees zero
        // items.
        this.pledgeItems = EmptyList.INSTANCE;
        this.pledgeRequests = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.closeRequests = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.selectionFlow = BroadcastChannelKt.BroadcastChannel(-1);
        // postValue can be called from any thread; the flag is set before any request starts, so
        // the screen opens in the loading state.
        this.loading.postValue(true);

        // The three collectors are launched before the concert request is started on the last
        // line.
        this.launchInScope(this.getDispatcher(), (scope, continuation) -> PledgesUpdateCollectorKt.startUpdatingConcertPledgesData(this, continuation));
        this.launchInScope(this.getDispatcher(), (scope, continuation) -> LoadingStateCollectorKt.startUpdatingLoadingState(this, continuation));
        this.launchInScope(this.getDispatcher(), (scope, continuation) -> StartUpdatingPledgesCoroutineKt.startUpdatingPledgesData(this, continuation));
        // Fetches the concert for concertId; a successful CfBririRexInfo goes to loadConcertData
        // and an ErrorData failure to finishConcertData.
        this.performComplexRequest(null, null, new GetConcertDataCoroutine(this, concertId, null), (concert, continuation) -> ConcertDataLoaderKt.loadConcertData(this, (CfBririRexInfo) concert, continuation), (error, continuation) -> ConcertDataFinisherKt.finishConcertData(this, (ErrorData) error, continuation));
    }
}
