/*
 * Holds the state of the abuse report sheet and sends the report. The constructor starts loading
 * the reason list at once. The chosen reason and the comment text live in selectedReason and
 * reasonDescription, and updateSendEnabled turns them into the canSend flag. reportAbuse sends the
 * content type, content id, reason id and optional comment through the repository's remote API. It
 * uses performComplexRequest with three suspend blocks: the request, a success step that posts a
 * confirmation message, and an error step.
 */
package com.torvevo.show4me.report.client.abuse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.ReportAbuseContentType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.livedata.SingleObserverLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.MutableLiveData;

import app.member.RemoteExtensionsKt;

import report.abuse.ui.AbuseReasonsErrorHandler;
import report.abuse.ui.AbuseReasonsUpdater;
import report.abuse.ui.GetAbuseReasonsSuspend;

import app.abuse.AbuseReason;
import app.abuse.AbuseReasonSources;

import remote.RemoteStorage;
import reportremote.ReportAbuseApi;
import reportremote.ReportResponseMapper;

import reportrequest.ReportAbuseRequest;

import reportui.AbuseReasonItem;
import reportui.AbuseReasonMapper;

import app.strings.StringProvider;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import app.feed3.ErrorData;
import app.feed3.Message2;

import java.util.List;
import java.util.Objects;

/**
 * Created through Koin with contentType and contentId taken from the fragment's navigation
 * arguments, in that order.
 */
public final class ReportAbuseViewModel extends BaseViewModel {

    /**
     * Null until a reason is picked, and null again when a pick matches no loaded reason;
     * reportAbuse does nothing while it is null.
     */
    public AbuseReason selectedReason;

    public final AbuseReasonSources repository;

    public final AbuseReasonMapper mapper;

    public final StringProvider stringProvider;

    public final ReportAbuseContentType contentType;

    public final int contentId;
    /**
     * Items shown in the list, rebuilt in full on every selection so each item's selection flag
     * stays current.
     */
    public final MutableLiveData<List<AbuseReasonItem>> reasonsState;


    /**
     * Starts as an empty list, so any selection lookup finds nothing until it is replaced with
     * loaded reasons.
     */
    public List<AbuseReason> reasons;

    /**
     * Starts empty, which counts as blank; a blank value is sent as no comment.
     */
    public String reasonDescription;

    public final MutableLiveData<Boolean> canSend;

    /**
     * Delivers the picked item when its reason needs a description.
     */
    public final SingleObserverLiveData<AbuseReasonItem> reasonSelectedEvent;

    public final SingleObserverLiveData<Unit> reportSentEvent;



    public final void updateSendEnabled() {

        MutableLiveData<Boolean> canSendData = this.canSend;

        AbuseReason reason = this.selectedReason;

        // Worked cases: no reason gives false; a reason without a description gives true; a reason
        // with a description and text of three spaces gives false, and with text "spam" gives
        // true.
        boolean enabled = false;

        // a reason that needs a description can only be sent with a non-blank one
        if (reason != null && (!Intrinsics.areEqual(reason != null ? reason.withDescription : null, Boolean.TRUE) || !StringsKt.isBlank(this.reasonDescription))) {
            enabled = true;
        }

        // LiveData.setValue is main-thread only, so callers of this method must be on the UI
        // thread.
        canSendData.setValue(enabled);
    }

    public final void reportAbuse() {
        AbuseReason current = this.selectedReason;
        // With no selection the call returns without a request or any feedback.
        if (current != null) {
            final AbuseReason reason = current;

            @DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$reportAbuse$1$1", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
            final class SubmitReportRequest extends SuspendLambda implements Function1<Object, Object> {
                @Override
                public Object invoke(Object continuation) {
                    Continuation cont = (Continuation) continuation;
                    // invoke builds a fresh instance with the given continuation and runs its body
                    // directly.
                    return new SubmitReportRequest(cont).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the coroutine was resumed with a failure before the body runs.
                    ResultKt.throwOnFailure(result);
                    ReportAbuseViewModel model = ReportAbuseViewModel.this;
                    AbuseReasonSources repository = model.repository;
                    ReportAbuseContentType contentType = model.contentType;
                    int contentId = model.contentId;
                    AbuseReason selected = reason;
                    String description = model.reasonDescription;
                    // A null contentType, reason or description fails here, before any network
                    // call.
                    Objects.requireNonNull(repository);
                    Intrinsics.checkNotNullParameter(contentType, "contentType");
                    Intrinsics.checkNotNullParameter(selected, "reason");
                    Intrinsics.checkNotNullParameter(description, "reasonDescription");
                    RemoteStorage remoteSource = repository.remoteStorage;
                    Objects.requireNonNull(remoteSource);
                    // The API object is fetched from the remote storage's lazy holder on each
                    // send.
                    ReportAbuseApi api = (ReportAbuseApi) remoteSource.api.getValue();
                    Objects.requireNonNull(remoteSource.contentTypeMapper);
                    String type;
                    // Every content type must map to a request type string here. A constant
                    // missing from this switch makes the send throw NoWhenBranchMatchedException.
                    switch (contentType) {
                        case POST:
                            type = "post";
                            break;
                        case AUTOPOST:
                            type = "autopost";
                            break;
                        case COMMENT:
                            type = "comment";
                            break;
                        case TRACK:
                            type = "audio_track";
                            break;
                        case USER_FAN:
                            type = "profile_fan";
                            break;
                        case USER_PRO:
                            type = "profile_pro";
                            break;
                        case ARTIST_CLUB:
                            type = "profile_ac";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Example: a TRACK item with content id 42, reason 3 and description of one
                    // space gives a request of audio_track, 42, 3 and a null comment.
                    int reasonId = selected.id;
                    String comment = StringsKt.isBlank(description) ? null : description;
                    // The API call is executed and its outcome mapped by ReportResponseMapper;
                    // performComplexRequest receives the mapped result.
                    return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.reportAbuse(new ReportAbuseRequest(type, contentId, reasonId, comment))), ReportResponseMapper.INSTANCE);
                }

                public SubmitReportRequest(Continuation<? super SubmitReportRequest> continuation) {
                    super(1, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Continuation<?> continuation) {
                    // create returns a new instance bound to the given continuation, so each run
                    // has its own state.
                    return (Continuation<Unit>) (Continuation) new SubmitReportRequest((Continuation) continuation);
                }
            }

            @DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$reportAbuse$1$2", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
            final class SentMessageNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public Object invoke(Object value, Object continuation) {
                    SentMessageNotifier notifier = new SentMessageNotifier((Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    // The passed value is ignored; a new instance runs its body and Unit is
                    // returned.
                    notifier.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    ReportAbuseViewModel model = ReportAbuseViewModel.this;
                    // The confirmation travels on errorMessage as an INFO message; postValue is
                    // used because this step may run off the main thread.
                    model.errorMessage.postValue(new Message2(model.stringProvider.getStringValue(R.string.report_abuse_sent_message),
                            Message2.MessageType.INFO));
                    return Unit.INSTANCE;
                }

                public SentMessageNotifier(Continuation<? super SentMessageNotifier> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new SentMessageNotifier((Continuation) continuation);
                }
            }

            @DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$reportAbuse$1$3", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
            final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
                // The failure value from performComplexRequest, set by invoke or create before
                // invokeSuspend reads it.
                public Object error;

                @Override
                public Object invoke(Object value, Object continuation) {
                    ErrorHandler handler = new ErrorHandler((Continuation) continuation);
                    handler.error = value;
                    Unit unit = Unit.INSTANCE;
                    handler.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    ErrorData errorData = (ErrorData) this.error;
                    // A null error produces no message.
                    if (errorData != null) {
                        ReportAbuseViewModel.this.postError(errorData, ReportAbuseViewModel.this.errorMessage);
                    }
                    return Unit.INSTANCE;
                }

                public ErrorHandler(Continuation<? super ErrorHandler> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    // The error value is copied to the new instance so that invokeSuspend can read
                    // it.
                    ErrorHandler handler = new ErrorHandler((Continuation) continuation);
                    handler.error = value;
                    return (Continuation<Unit>) (Continuation) handler;
                }
            }

            Function1 request = new SubmitReportRequest(null);
            Function2 notifier = new SentMessageNotifier(null);
            Function2 errorHandler = new ErrorHandler(null);
            // loading is handed to performComplexRequest here, whereas the constructor's reason
            // load passes null in that position.
            this.performComplexRequest(null, this.loading, request, notifier, errorHandler);
        }

    }

    public ReportAbuseViewModel(AbuseReasonSources repository, AbuseReasonMapper mapper, StringProvider stringProvider, ReportAbuseContentType contentType, int contentId) {
        // The IO dispatcher and the string provider go to BaseViewModel.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);

        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(contentType, "abuseContentType");
        this.repository = repository;
        this.mapper = mapper;
        this.stringProvider = stringProvider;
        this.contentType = contentType;
        this.contentId = contentId;

        this.reasonsState = new MutableLiveData<>();
        this.reasons = (List) EmptyList.INSTANCE;
        this.reasonDescription = "";
        MutableLiveData<Boolean> sendState = new MutableLiveData<>();
        // Sending starts disabled until a selection calls updateSendEnabled.
        sendState.setValue(Boolean.FALSE);

        this.canSend = sendState;
        this.reasonSelectedEvent = new SingleObserverLiveData<>();
        this.reportSentEvent = new SingleObserverLiveData<>();

        // load the list of abuse reasons
        this.performComplexRequest(null, null, new GetAbuseReasonsSuspend(this, null), new AbuseReasonsUpdater(this, null), new AbuseReasonsErrorHandler(this, null));
    }

}
