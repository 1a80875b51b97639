/*
 * Holds the state of a pro profile screen and exposes it through LiveData. getProfileData loads a
 * user with ProfileDataLoader. It then either signals that the profile is hidden, or builds
 * currentDetails with one about container, starts a refresh and posts the details; errors go to
 * userLiveData. performFollowRequest runs the supplied request, then reloads the user so that
 * FollowUserDataUpdater can rebuild currentDetails. Each step hands a loader and two handlers to
 * performComplexRequest. currentDetails is the state shared by all these handlers.
 */
package com.torvevo.show4me.profile.client.pro;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import app.pledges.ui.ProConcertItemMapper;
import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;

import app.functions2.a_2;
import app.functions2.p_2;

import app.livedata.SingleObserverLiveData;

import app.feed3.ErrorData;
import app.feed3.Message2;
import app.feed3.Response;

import prohome.LoginStateObserver;
import prohome.ProfileRefreshHandler;
import prohome.ProfileRefresher;

import app.strings.StringProvider;

import kotlin.collections.CollectionsKt;

import app.userdata.UserService;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

public final class ProfileProViewModel extends BaseViewModel {

    /**
     * Value of the repository's user id when the profile is unavailable.
     * */
    private static final int USER_UNAVAILABLE_ID = -2;
    /**
     * Starts null; ProfileDataConsumer sets it and FollowUserDataUpdater rebuilds it, leaving it
     * null when no profile was ever loaded.
     */
    public ProfileProHomeModel currentDetails;
    public final UserService repository;
    public final ProConcertItemMapper detailsMapper;
    /**
     * A plain MutableLiveData, unlike the SingleObserverLiveData fields below; getProfileData
     * clears it with setValue, which LiveData only accepts on the main thread.
     */
    public final MutableLiveData<ProfileProHomeModel> detailsLiveData = new MutableLiveData<>();

    public final SingleObserverLiveData<Boolean> loadingLiveData = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Message2> userLiveData = new SingleObserverLiveData<>();
    /**
     * Set true when a follow starts, and set false again by FollowUserDataUpdater,
     * FollowCompletionHandler and FollowStateHandler.
     */
    public final SingleObserverLiveData<Boolean> followLoadingLiveData = new SingleObserverLiveData<>();
    // Notified when the loaded profile is hidden
    public final SingleObserverLiveData<Unit> profileVisibleLiveData = new SingleObserverLiveData<>();
    /**
     * Carries no data; each posted Unit only marks that a follow round has ended.
     */
    public final SingleObserverLiveData<Unit> followResultLiveData = new SingleObserverLiveData<>();

    public ProfileProViewModel(UserService repository, ProConcertItemMapper detailsMapper, StringProvider stringProvider) {
        // The base class receives the IO dispatcher, and the handlers here update LiveData with
        // postValue, which is valid from any thread.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.detailsMapper = detailsMapper;
        // The login observer is launched once per view model, at construction and before any
        // profile load.
        this.launchInScope(this.getDispatcher(), new LoginStateObserver(this, null));
    }

    public final void getProfileData(final int currentUserId, final String userEmail) {
        // Loading is posted asynchronously, but the details are cleared at once, so observers drop
        // the old profile immediately.
        loadingLiveData.postValue(Boolean.TRUE);
        detailsLiveData.setValue(null);

        // Shows the loaded profile, or signals that it is hidden
        @DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$getProfileData$2", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class ProfileDataConsumer extends h_2 implements p_2<Object, Object, Object> {
            public Object L$0;

            public ProfileDataConsumer(Continuation<? super ProfileDataConsumer> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
                ProfileDataConsumer consumer = new ProfileDataConsumer((Continuation) continuation);
                consumer.L$0 = obj;
                return (Continuation<Unit>) (Continuation) consumer;
            }

            @Override
            public Object l(Object obj, Object obj2) {
                ProfileDataConsumer consumer = new ProfileDataConsumer((Continuation) obj2);
                consumer.L$0 = (UserData) obj;
                consumer.p(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object p(Object obj) {
                ResultKt.throwOnFailure(obj);
                UserData userData = (UserData) this.L$0;
                // For a deleted user only the hidden signal fires; currentDetails is left
                // untouched and detailsLiveData is not posted.
                if (userData.isDeleted) {
                    profileVisibleLiveData.setNullValue(false);
                } else {
                    // The initial model has exactly one container, the about block for this user;
                    // the refresh started next gets the user's id.
                    currentDetails = new ProfileProHomeModel(userData, CollectionsKt.listOf(new ProModel.ProAboutModel(userData)));
                    // The last handler is a lambda that ignores both arguments and returns Unit,
                    // so nothing is done with that outcome here.
                    ProfileProViewModel.this.performComplexRequest(null, ProfileProViewModel.this.loading, new ProfileRefresher(ProfileProViewModel.this, userData.id, null), new ProfileRefreshHandler(ProfileProViewModel.this, null), (d, c) -> kotlin.Unit.INSTANCE);
                    // Posted right after the refresh is started, with the model as it stands at
                    // this moment.
                    detailsLiveData.postValue(currentDetails);
                }
                // Runs on both branches, so loading ends whether the profile is shown or hidden.
                loadingLiveData.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }

        @DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$getProfileData$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class ProfileErrorHandler extends h_2 implements p_2<Object, Object, Object> {
            public Object L$0;

            public ProfileErrorHandler(Continuation<? super ProfileErrorHandler> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
                ProfileErrorHandler handler = new ProfileErrorHandler((Continuation) continuation);
                handler.L$0 = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }

            @Override
            public Object l(Object obj, Object obj2) {
                ProfileErrorHandler handler = new ProfileErrorHandler((Continuation) obj2);
                handler.L$0 = (ErrorData) obj;
                handler.p(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object p(Object obj) {
                ResultKt.throwOnFailure(obj);
                ErrorData error = (ErrorData) this.L$0;
                // The error goes to userLiveData through postError; detailsLiveData is not posted
                // on this path.
                ProfileProViewModel.this.postError(error, userLiveData);
                loadingLiveData.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }

        // The loader is given both the email and the id so that it can fall back from one to the
        // other; each call creates fresh handler instances.
        this.performComplexRequest(null, this.loading, new ProfileDataLoader(userEmail, this, currentUserId, null), new ProfileDataConsumer(null), new ProfileErrorHandler(null));
    }

    public final boolean isUnavailable() {
        // True only when the repository reports exactly -2; any other id, including other negative
        // values, counts as available.
        return repository.getUserId() == USER_UNAVAILABLE_ID;
    }

    public final void performFollowRequest(final int currentUserId, a_2<? extends Response<Unit>> requestProvider) {
        // Raised before any request is handed off; FollowUserDataUpdater, FollowCompletionHandler
        // and FollowStateHandler each lower it again.
        followLoadingLiveData.postValue(Boolean.TRUE);

        // Reloads the user after the follow request and refreshes the details
        @DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class FollowRequestRunner extends h_2 implements p_2<Object, Object, Object> {

            public FollowRequestRunner(Continuation<? super FollowRequestRunner> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FollowRequestRunner((Continuation) continuation);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                FollowRequestRunner runner = new FollowRequestRunner((Continuation) obj2);
                runner.p(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object p(Object obj) {
                ResultKt.throwOnFailure(obj);
                // The nested request passes null where getProfileData passes loading, so only
                // followLoadingLiveData tracks this stage.
                ProfileProViewModel.this.performComplexRequest(null, null,
                        new FollowRequestAction(ProfileProViewModel.this, currentUserId, null),
                        new FollowUserDataUpdater(ProfileProViewModel.this, null),
                        new FollowCompletionHandler(ProfileProViewModel.this, null));
                return Unit.INSTANCE;
            }
        }

        @DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class FollowStateHandler extends h_2 implements p_2<Object, Object, Object> {

            public FollowStateHandler(Continuation<? super FollowStateHandler> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FollowStateHandler((Continuation) continuation);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                FollowStateHandler handler = new FollowStateHandler((Continuation) obj2);
                handler.p(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object p(Object obj) {
                ResultKt.throwOnFailure(obj);
                // Makes the same two posts as FollowCompletionHandler, so the outer and the nested
                // request end the same way.
                followLoadingLiveData.postValue(Boolean.FALSE);
                followResultLiveData.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        // Pairs the supplied request with FollowRequestRunner, which starts the user reload, and
        // FollowStateHandler.
        this.performComplexRequest(null, this.loading, new FollowResultLoader(requestProvider, null), new FollowRequestRunner(null), new FollowStateHandler(null));
    }

}
