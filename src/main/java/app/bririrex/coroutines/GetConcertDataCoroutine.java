/*
 * Coroutine body, run for the view model, that resolves a concert's pledge info into a Response.
 * It first looks in the repository's in-memory mediaById map, falls back to repository.getConcert,
 * then reads the map again. invoke and create both build a fresh instance carrying the same view
 * model and concert id. invoke runs invokeSuspend on that instance directly, and invokeSuspend
 * always returns a finished Response and never suspends.
 */
package app.bririrex.coroutines;

import app.crowdfunding.CfBririRexInfo;
import app.crowdfunding.CrowdfundingRepository;
import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CfBririRexDetailsViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel$getConcertData$1", f = "CfBririRexDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConcertDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int concertId;
    public final CfBririRexDetailsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        return new GetConcertDataCoroutine(viewModel, concertId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result, so no lookup
        // runs after an error.
        ResultKt.throwOnFailure(obj);

        CrowdfundingRepository crowdfundingRepository = viewModel.repository;
        int concertId = this.concertId;
        CfBririRexInfo bririRexInfo =
                crowdfundingRepository.localStorage.inMemoryStorage.mediaById.get(
                        concertId
                );

        Response response;

        // A cache hit skips getConcert entirely and is wrapped straight into a DataResponse at the
        // end.
        if (bririRexInfo == null) {

            Response concertResponse =
                    crowdfundingRepository.getConcert(concertId, "");

            if (concertResponse instanceof DataResponse) {

                // The successful response's payload is not used here; the info is read from the
                // map once more, so a fetch that leaves the map without this id still ends as an
                // error.
                CfBririRexInfo bririRexInfo2 =
                        crowdfundingRepository.localStorage.inMemoryStorage.mediaById.get(
                                concertId
                        );

                if (bririRexInfo2 != null) {
                    response = new DataResponse<>(bririRexInfo2);
                } else {

                    // Example: for concertId 42 the message reads "Missing data about concert
                    // pledge info for concert id = 42".
                    ErrorData errorData = new ErrorData(0,
                            Intrinsics.stringPlus(
                                    "Missing data about concert pledge info for" +
                                            " concert id = ",
                                    Integer.valueOf(concertId)
                            ),
                            null,
                            null,
                            null,
                            25);

                    response = new ErrorResponse<>(errorData);
                }

            } else if (concertResponse instanceof ErrorResponse) {
                // Passes the fetch's error data through unchanged in a new ErrorResponse.
                response =
                        new ErrorResponse<>(
                                ((ErrorResponse) concertResponse).error);
            } else {
                // Any Response subtype other than DataResponse or ErrorResponse is treated as
                // unreachable and throws.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            response = new DataResponse<>(bririRexInfo);
        }

        return response;
    }

    public GetConcertDataCoroutine(
            CfBririRexDetailsViewModel cfBririRexDetailsViewModel,
            int i,
            Continuation continuation
    ) {
        // Arity 1 matches the single Continuation argument that invoke receives.
        super(1, (Continuation) continuation);
        this.viewModel = cfBririRexDetailsViewModel;
        this.concertId = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return (Continuation) (new GetConcertDataCoroutine(viewModel,
                this.concertId, (Continuation) continuation)
        );
    }
}
