/*
 * Loads the abuse reasons for ReportAbuseViewModel through its repository. A list already held in
 * the repository's in-memory storage is wrapped in a DataResponse and returned without a remote
 * call. Otherwise the ReportAbuseApi request is executed and its result is mapped with
 * ReasonsMapper, and only a DataResponse result is written back to that storage for later calls.
 * There is no suspension point, so invokeSuspend returns the Response itself.
 */
package report.abuse.ui;

import app.profile.model.MenuSectionHolder;

import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import app.abuse.AbuseReasonSources;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.member.RemoteExtensionsKt;

import remote.ReasonsMapper;
import reportremote.ReportAbuseApi;
import remote.RemoteStorage;

import app.feed3.DataResponse;
import app.feed3.Response;

import app.profile.storage.MemoryStorageHolder;

@DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$getAbuseReasons$1", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAbuseReasonsSuspend extends SuspendLambda implements Function1<Continuation<?>, Object> {
    public final ReportAbuseViewModel this$0;

    public GetAbuseReasonsSuspend(ReportAbuseViewModel reportAbuseViewModel, Continuation<? super GetAbuseReasonsSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = reportAbuseViewModel;
    }

    @Override
    public Object invoke(Continuation<?> continuation) {
        return new GetAbuseReasonsSuspend(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** Returns the cached reasons, or loads them remotely and caches a successful result. */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AbuseReasonSources abuseReasonSources = this.this$0.repository;
        // Only null means "not loaded yet"; an empty stored list counts as loaded and is returned
        // without contacting the server.
        List list2 = abuseReasonSources.localStorage.storage.sections;
        Response response;
        if (list2 == null) {
            RemoteStorage remoteStorage = abuseReasonSources.remoteStorage;
            // api is a Lazy, so the ReportAbuseApi instance is obtained on first use; the raw
            // response is then converted through ReasonsMapper, which is built with this
            // remoteStorage.
            response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(((ReportAbuseApi) remoteStorage.api.getValue()).getAbuseReasons()), new ReasonsMapper(remoteStorage));
            // Any response other than DataResponse, such as an error, is returned without being
            // stored, so sections stays null and the next call repeats the remote request.
            if (response instanceof DataResponse) {
                MemoryStorageHolder memoryStorageHolder = abuseReasonSources.localStorage;
                List list = (List) ((DataResponse) response).data;
                Objects.requireNonNull(memoryStorageHolder);
                Intrinsics.checkNotNullParameter(list, "reasons");
                MenuSectionHolder menuSectionHolder = memoryStorageHolder.storage;
                Objects.requireNonNull(menuSectionHolder);
                // After this write, later calls take the cached branch and skip the network.
                menuSectionHolder.sections = list;
            }
        } else {
            // The cached branch wraps the stored list in a new DataResponse, so callers handle
            // both branches in the same way.
            response = new DataResponse<>(list2);
        }
        return response;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAbuseReasonsSuspend(this.this$0, (Continuation) continuation);
    }
}
