package com.torvevo.show4me.library.client.valnenix;

import functions.Func2;

import java.util.List;

import runtime.UnitValue;

import results.Results;

import continuations.Resumable;

import suspension.CoroutineMarkers;

import coroutines.SuspendBlock;
import coroutines.SuspendMetadata;

/* compiled from: LibraryValneNixViewModel.kt */
@SuspendMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserPremiumValneNix$2", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class PremiumClubsLoadingCoroutine extends SuspendBlock implements Func2 {
    // Success step for premium clubs. It only clears the loading flag and never writes
    // clubsLiveData.
    public final /* synthetic */ LibraryValneNixViewModel viewModel;

    public PremiumClubsLoadingCoroutine(LibraryValneNixViewModel libraryValneNixViewModel, Resumable<? super PremiumClubsLoadingCoroutine> continuation) {
        super(2, (Resumable) continuation);
        this.viewModel = libraryValneNixViewModel;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        return (Resumable<UnitValue>) (Resumable) new PremiumClubsLoadingCoroutine(this.viewModel, (Resumable) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Clears the flag directly instead of going through invokeSuspend. Both paths have the
        // same effect, and the loaded list is never read.
        PremiumClubsLoadingCoroutine premiumClubsLoadingCoroutine = (PremiumClubsLoadingCoroutine) create((List) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        // This is passed Unit, which is never a failure, so this line does not throw.
        Results.throwOnFailure(unit);
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Setting FALSE again is harmless, so this step can run after the flag is already cleared.
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
