/*
 * The success step of the premium-clubs request in LibraryValneNixViewModel. When the fetched list
 * arrives, it sets the view model's loadingLiveData to false and returns Unit. It does not place
 * the list anywhere.
 */
package com.torvevo.show4me.library.client.valnenix;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: LibraryValneNixViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserPremiumValneNix$2", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class PremiumClubsLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose loading flag this step clears. create passes it on to each new
    // instance.
    public final /* synthetic */ LibraryValneNixViewModel viewModel;

    public PremiumClubsLoadingCoroutine(LibraryValneNixViewModel libraryValneNixViewModel, Continuation<? super PremiumClubsLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = libraryValneNixViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The list argument is not kept. Each copy is bound only to the view model.
        return (Continuation<Unit>) (Continuation) new PremiumClubsLoadingCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The incoming list is cast to List. create builds a fresh instance, but the flag is
        // cleared on this instance rather than through the new one.
        PremiumClubsLoadingCoroutine premiumClubsLoadingCoroutine = (PremiumClubsLoadingCoroutine) (Continuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // Setting the value needs the main thread, like every LiveData setValue call.
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This path has the same effect as invoke: the loading flag is set to false.
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
