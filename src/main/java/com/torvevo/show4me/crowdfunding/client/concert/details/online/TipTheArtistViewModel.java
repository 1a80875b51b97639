/*
 * Holds the state of the tip-the-artist screen for one concert: the tips content, the tip result,
 * the submitting flag and the typed message. Each is kept in a MutableStateFlow, with a read-only
 * StateFlow view for observers. Work runs on the IO dispatcher given to the base class. Building
 * the view model starts TipTheArtistGetTipsCoroutine in the view model scope right away, so
 * loading needs no separate call and is cancelled when that scope is cleared.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.online;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.concert2.ConcertMapper;
import app.concert2.TipsModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.crowdfunding.CrowdfundingRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import ui.strings.LocalizedStrings;

import app.concert.online.TipTheArtistGetTipsCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class TipTheArtistViewModel extends BaseViewModel {
    public final CrowdfundingRepository repository;
    public final int concertId;
    /**
     * Starts as TipsModel.EMPTY_TIPS, so observers see an empty model before any tips arrive.
     */
    public final MutableStateFlow<TipsModel> contentState;
    public final StateFlow<TipsModel> content;
    /**
     * Null until a tip result is set, so null means no result yet, unlike false.
     */
    public final MutableStateFlow<Boolean> tipResultState;
    public final StateFlow<Boolean> tipResult;
    public final MutableStateFlow<Boolean> isSubmittingState;
    public final StateFlow<Boolean> isSubmitting;
    public final MutableStateFlow<String> messageText;
    /** The typed "other" amount: the same flow as messageText, which the checkout reads. */
    public final MutableStateFlow<String> tipAmount;
    /** The same flow as isSubmittingState: true once a preset tip is chosen, false for "other" until an amount is typed. */
    public final MutableStateFlow<Boolean> isContinueEnabled;
    public final ConcertMapper mapper;

    public TipTheArtistViewModel(LocalizedStrings localizedStrings, CrowdfundingRepository repository, int concertId, ConcertMapper mapper) {
        super(kotlinx.coroutines.Dispatchers.getIO(), localizedStrings);
        Intrinsics.checkNotNullParameter(localizedStrings, "stringProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.concertId = concertId;
        this.mapper = mapper;
        TipsModel.EmptyItem companion = TipsModel.EMPTY_ITEM;
        MutableStateFlow<TipsModel> contentFlow = StateFlowKt.MutableStateFlow(TipsModel.EMPTY_TIPS);
        this.contentState = contentFlow;
        // asStateFlow gives observers a read-only view, so only this class can write the content.
        this.content = FlowKt.asStateFlow(contentFlow);
        MutableStateFlow<Boolean> tipResultFlow = StateFlowKt.MutableStateFlow(null);
        this.tipResultState = tipResultFlow;
        this.tipResult = FlowKt.asStateFlow(tipResultFlow);
        MutableStateFlow<Boolean> submittingFlow = StateFlowKt.MutableStateFlow(false);
        this.isSubmittingState = submittingFlow;
        this.isSubmitting = FlowKt.asStateFlow(submittingFlow);
        this.isContinueEnabled = submittingFlow;
        this.messageText = StateFlowKt.MutableStateFlow("");
        this.tipAmount = this.messageText;
        // The coroutine is handed this view model, so it can reach the repository, mapper and
        // flows set above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TipTheArtistGetTipsCoroutine(this, null));
    }
}
