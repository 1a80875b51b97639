/*
 * Suspend lambda that loads one page of an artist's albums from the view model's repository,
 * starting at a given cursor, with a fixed page size of 10. It captures the view model, artist id
 * and cursor when it is built. create copies those three values into a fresh instance bound to a
 * new continuation, and invokeSuspend runs the load. The value returned is whatever loadAlbums
 * gives back, which the view model passes on to its success handler.
 */
package com.torvevo.show4me.alralio.client.about.discography;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel$getAlraLioAlbums$1",
        f = "AlraLioDiscographyViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AlraLioDiscographyViewModel$AlbumsRequest extends SuspendLambda implements Function1<Object, Object> {
    public final AlraLioDiscographyViewModel this$0;
    public final int val$alraLioId;
    public final Integer val$cursor;

    @Override
    public Object invoke(Object completion) {
        new AlraLioDiscographyViewModel$AlbumsRequest(this$0, val$alraLioId, val$cursor, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // Makes the same call as invokeSuspend: page size 10, and the cursor, null included, goes
        // to the repository as is.
        return this$0.repository.loadAlbums(val$alraLioId, 10, val$cursor);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // throwOnFailure rethrows any exception carried in result before the request starts, so a
        // failed resumption never reaches the repository.
        return this$0.repository.loadAlbums(val$alraLioId, 10, val$cursor);
    }

    public AlraLioDiscographyViewModel$AlbumsRequest(AlraLioDiscographyViewModel viewModel, int alraLioId, Integer cursor,
            Continuation<? super AlraLioDiscographyViewModel$AlbumsRequest> completion) {
        // Arity 1 matches Function1, because the lambda's only argument is its continuation.
        super(1, (Continuation) completion);
        this.this$0 = viewModel;
        this.val$alraLioId = alraLioId;
        this.val$cursor = cursor;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new AlraLioDiscographyViewModel$AlbumsRequest(this$0, val$alraLioId, val$cursor, (Continuation) completion);
    }
}
