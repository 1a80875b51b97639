/*
 * A coroutine body that loads the popular filters from the remote search API and saves them in
 * local storage. It then completes every queued request that was waiting for its section's
 * filters. On success it returns a DataResponse of Unit; on failure it returns an ErrorResponse
 * with the same error. invoke makes a fresh instance through create and runs it once. Nothing in
 * the shown body returns COROUTINE_SUSPENDED.
 */
package app.discovery;

import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel;

import app.model2.SearchRepository;
import app.model2.SectionType;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;

import app.member.RemoteExtensionsKt;

import app.network.FilterListMapper;
import app.network.SearchRemoteStorage;

import loader.ContentState;

import app.storage2.StorageHolder;

import kotlinx.coroutines.CompletableDeferred;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel$getFilterList$1", f = "DiscoveryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiscoveryFilterListSuspend extends SuspendLambda implements Function1<Object, Object> {
  public final DiscoveryDetailsViewModel viewModel;

  public DiscoveryFilterListSuspend(DiscoveryDetailsViewModel model, Continuation<? super DiscoveryFilterListSuspend> completion) {
    super(1, (Continuation) completion);
    this.viewModel = model;
  }

  @Override
  public Object invoke(Object completion) {
    return ((DiscoveryFilterListSuspend) (Continuation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    return (Continuation) new DiscoveryFilterListSuspend(viewModel, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    SearchRepository repository = viewModel.repository;
    SearchRemoteStorage remoteStorage = repository.remoteStorage;
    // executeRequest performs the getPopularFilters call and map applies FilterListMapper to the
    // result. A successful DataResponse carries a map from section type to that section's filter
    // list.
    Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getPopularFilters()), new FilterListMapper(remoteStorage));
    if (response instanceof DataResponse) {
      StorageHolder localStorage = repository.localStorage;
      Map data = (Map) ((DataResponse) response).data;
      Objects.requireNonNull(localStorage);
      Intrinsics.checkNotNullParameter(data, "filters");
      ContentState storage = localStorage.storage;
      Objects.requireNonNull(storage);
      // The map must be stored before the queue is drained, because each waiting request below
      // reads its list from storage.pages.
      storage.pages = data;
      // Hand the loaded filters to every request that was waiting for them
      while (storage.requests.peek() != null) {
        // A null from poll is skipped, and the loop checks the queue again with peek.
        Pair request = storage.requests.poll();
        if (request == null) continue;
        SectionType sectionType = (SectionType) request.getFirst();
        CompletableDeferred pendingResult = (CompletableDeferred) request.getSecond();
        // A section missing from the map completes with an empty list, never null. For example, a
        // request for a section the API did not return receives EmptyList.
        List content = storage.pages.get(sectionType);
        if (content == null) {
          content = EmptyList.INSTANCE;
        }
        pendingResult.complete(content);
      }
      result = new DataResponse<>(Unit.INSTANCE);
    } else if (response instanceof ErrorResponse) {
      // Only the error is carried over, under the Unit result type.
      result = new ErrorResponse<>(((ErrorResponse) response).error);
    } else {
      // Any Response subtype other than these two throws.
      throw new NoWhenBranchMatchedException();
    }
    return result;
  }
}
