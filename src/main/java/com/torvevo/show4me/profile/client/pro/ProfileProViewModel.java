package com.torvevo.show4me.profile.client.pro;

import c1.w_2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import app.pledges.ui.ProConcertItemMapper;
import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;

import app.functions2.a_2;
import app.functions2.p_2;

import app.livedata.SingleObserverLiveData;

import app.feed3.ErrorData;
import network.Message;
import app.feed3.Response;

import prohome.LoginStateObserver;
import prohome.ProfileRefreshHandler;
import prohome.ProfileRefresher;

import app.strings.StringProvider;

import t8.u3_2;

import app.userdata.UserService;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

/**
 * View model for the pro profile screen. It loads a profile and runs follow requests, publishing
 * state through the live data fields below.
 */
public final class ProfileProViewModel extends BaseViewModel {

    /**
     * Value of the repository's user id when the profile is unavailable.
     * */
    private static final int USER_UNAVAILABLE_ID = -2;
    /**
     * Null until a profile that is not hidden loads. It is replaced on each such load and again
     * after a follow reload.
     */
    public ProfileProHomeModel currentDetails;
    public final UserService repository;
    public final ProConcertItemMapper detailsMapper;
    public final w_2<ProfileProHomeModel> detailsLiveData = new w_2<>();

    public final SingleObserverLiveData<Boolean> loadingLiveData = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Message> userLiveData = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Boolean> followLoadingLiveData = new SingleObserverLiveData<>();
    // Notified when the loaded profile is hidden
    public final SingleObserverLiveData<o_2> profileVisibleLiveData = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<o_2> followResultLiveData = new SingleObserverLiveData<>();

    public ProfileProViewModel(UserService repository, ProConcertItemMapper detailsMapper, StringProvider stringProvider) {
        super(null, stringProvider, 1);
        this.repository = repository;
        this.detailsMapper = detailsMapper;
        // Starts LoginStateObserver in this view model's scope as soon as the view model is built.
        BaseViewModel.launchInScope$default(this, null, null, new LoginStateObserver(this, null), 3, null);
    }

    /**
     * Sets loading on and clears the shown details before the request starts. The consumer and the
     * error handler both set loading off again. A null userEmail makes the loader fetch by
     * currentUserId.
     */
    public final void getProfileData(final int currentUserId, final String userEmail) {
        loadingLiveData.i(Boolean.TRUE);
        detailsLiveData.k(null);

        // Shows the loaded profile, or signals that it is hidden
        @e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$getProfileData$2", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class ProfileDataConsumer extends h_2 implements p_2 {
            public Object L$0;

            public ProfileDataConsumer(d_2<? super ProfileDataConsumer> continuation) {
                super(2, (d_2) continuation);
            }

            @Override
            public final d_2<o_2> h(Object obj, d_2<?> continuation) {
                ProfileDataConsumer consumer = new ProfileDataConsumer((d_2) continuation);
                consumer.L$0 = obj;
                return (d_2<o_2>) (d_2) consumer;
            }

            @Override
            public Object l(Object obj, Object obj2) {
                ProfileDataConsumer consumer = new ProfileDataConsumer((d_2) obj2);
                consumer.L$0 = (UserData) obj;
                consumer.p(o_2.a);
                return o_2.a;
            }

            @Override
            public final Object p(Object obj) {
                t2_2.x(obj);
                UserData userData = (UserData) this.L$0;
                // A hidden profile publishes no details and leaves currentDetails as it was.
                if (userData.hidden) {
                    profileVisibleLiveData.call(false);
                } else {
                    // currentDetails is assigned before the refresh starts and before it is
                    // published, so both see the same model.
                    currentDetails = new ProfileProHomeModel(userData, u3_2.j(new ProModel.UserInfo(userData)));
                    // Refreshes by the loaded user's id, which can differ from currentUserId when
                    // the profile was found by email.
                    BaseViewModel.performComplexRequest$default(ProfileProViewModel.this, null, null,
                            new ProfileRefresher(ProfileProViewModel.this, userData.id, null),
                            new ProfileRefreshHandler(ProfileProViewModel.this, null), null, 18, null);
                    detailsLiveData.i(currentDetails);
                }
                loadingLiveData.i(Boolean.FALSE);
                return o_2.a;
            }
        }

        @e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$getProfileData$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class ProfileErrorHandler extends h_2 implements p_2 {
            public Object L$0;

            public ProfileErrorHandler(d_2<? super ProfileErrorHandler> continuation) {
                super(2, (d_2) continuation);
            }

            @Override
            public final d_2<o_2> h(Object obj, d_2<?> continuation) {
                ProfileErrorHandler handler = new ProfileErrorHandler((d_2) continuation);
                handler.L$0 = obj;
                return (d_2<o_2>) (d_2) handler;
            }

            @Override
            public Object l(Object obj, Object obj2) {
                ProfileErrorHandler handler = new ProfileErrorHandler((d_2) obj2);
                handler.L$0 = (ErrorData) obj;
                handler.p(o_2.a);
                return o_2.a;
            }

            @Override
            public final Object p(Object obj) {
                t2_2.x(obj);
                ErrorData error = (ErrorData) this.L$0;
                // Errors are reported through userLiveData, not profileVisibleLiveData.
                ProfileProViewModel.this.handleError(error, userLiveData);
                loadingLiveData.i(Boolean.FALSE);
                return o_2.a;
            }
        }

        // Runs ProfileDataLoader, then passes its result to the consumer, or a failure to the
        // error handler.
        BaseViewModel.performComplexRequest$default(this, null, null, new ProfileDataLoader(userEmail, this, currentUserId, null), new ProfileDataConsumer(null), new ProfileErrorHandler(null), 2, null);
    }

    /**
     * True only while the repository reports the unavailable id of -2.
     */
    public final boolean isUnavailable() {
        return repository.getUserId() == USER_UNAVAILABLE_ID;
    }

    /**
     * Sets follow loading on. It is set off by FollowStateHandler, FollowUserDataUpdater or
     * FollowCompletionHandler, depending on how the request ends.
     */
    public final void performFollowRequest(final int currentUserId, a_2<? extends Response<o_2>> requestProvider) {
        followLoadingLiveData.i(Boolean.TRUE);

        // Reloads the user after the follow request and refreshes the details
        @e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class FollowRequestRunner extends h_2 implements p_2 {

            public FollowRequestRunner(d_2<? super FollowRequestRunner> continuation) {
                super(2, (d_2) continuation);
            }

            @Override
            public final d_2<o_2> h(Object obj, d_2<?> continuation) {
                return (d_2<o_2>) (d_2) new FollowRequestRunner((d_2) continuation);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                FollowRequestRunner runner = new FollowRequestRunner((d_2) obj2);
                runner.p(o_2.a);
                return o_2.a;
            }

            @Override
            public final Object p(Object obj) {
                t2_2.x(obj);
                // The reload is a second request started from the first request's result handler.
                // Its two handlers both clear follow loading.
                ProfileProViewModel.this.performComplexRequest(null, null,
                        new FollowRequestAction(ProfileProViewModel.this, currentUserId, null),
                        new FollowUserDataUpdater(ProfileProViewModel.this, null),
                        new FollowCompletionHandler(ProfileProViewModel.this, null));
                return o_2.a;
            }
        }

        @e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
        final class FollowStateHandler extends h_2 implements p_2 {

            public FollowStateHandler(d_2<? super FollowStateHandler> continuation) {
                super(2, (d_2) continuation);
            }

            @Override
            public final d_2<o_2> h(Object obj, d_2<?> continuation) {
                return (d_2<o_2>) (d_2) new FollowStateHandler((d_2) continuation);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                FollowStateHandler handler = new FollowStateHandler((d_2) obj2);
                handler.p(o_2.a);
                return o_2.a;
            }

            @Override
            public final Object p(Object obj) {
                t2_2.x(obj);
                // Takes the same slot as ProfileErrorHandler. It ends the follow without touching
                // the details or userLiveData.
                followLoadingLiveData.i(Boolean.FALSE);
                followResultLiveData.i(o_2.a);
                return o_2.a;
            }
        }

        // Runs the caller's follow request first. Only its result handler starts the reload of
        // currentUserId.
        BaseViewModel.performComplexRequest$default(this, null, null, new FollowResultLoader(requestProvider, null), new FollowRequestRunner(null), new FollowStateHandler(null), 3, null);
    }

}
