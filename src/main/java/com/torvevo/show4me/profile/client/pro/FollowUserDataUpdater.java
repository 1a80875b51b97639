/*
 * Applies freshly fetched user data to the profile held by ProfileProViewModel after a follow
 * request. Given a UserData, it clears the follow loading flag. It then rebuilds currentDetails
 * with that user and with every ProAboutModel container swapped for one built from the same user,
 * and posts the result to detailsLiveData. currentDetails is shared state of the view model, so
 * this class reads it and writes it back in one step. When it is null the details stay null and
 * null is posted.
 */
package com.torvevo.show4me.profile.client.pro;

import com.torvevo.show4me.common.sdk.UserData;

import app.pledges.ui.ProModel;
import app.pledges.ui.ProfileProHomeModel;

import app.functions2.p_2;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2$2", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowUserDataUpdater extends h_2 implements p_2<Object, Object, Object> {
    // Holds the argument given to h or l until p reads it; p casts it to UserData, so any other
    // type fails there with ClassCastException.
    public Object L$0;
    public final ProfileProViewModel this$0;

    public FollowUserDataUpdater(ProfileProViewModel profileProViewModel, Continuation<? super FollowUserDataUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = profileProViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        FollowUserDataUpdater followUserDataUpdater = new FollowUserDataUpdater(this.this$0, (Continuation) continuation);
        // h stores the argument without a cast, unlike l; a wrong type only surfaces when p runs.
        followUserDataUpdater.L$0 = obj;
        return (Continuation<Unit>) (Continuation) followUserDataUpdater;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        FollowUserDataUpdater followUserDataUpdater = new FollowUserDataUpdater(this.this$0, (Continuation) obj2);
        followUserDataUpdater.L$0 = (UserData) obj;
        followUserDataUpdater.p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserData userData = (UserData) this.L$0;
        // Loading is cleared before the details are touched, so the flag drops even when there is
        // no profile to update.
        this.this$0.followLoadingLiveData.postValue(Boolean.FALSE);
        ProfileProViewModel profileProViewModel = this.this$0;
        ProfileProHomeModel details = profileProViewModel.currentDetails;
        ProfileProHomeModel updated;
        // No profile has been loaded, so there is nothing to rebuild and currentDetails stays
        // null.
        if (details == null) {
            updated = null;
        } else {
            // Swap each user container for one holding the new user data
            Iterable containers = details.containers;
            // The new list keeps the original container order. Only ProAboutModel entries are replaced.
            ArrayList<ProModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containers, 10));
            // Example: containers [About(old user), X, About(old user)] become [About(new user),
            // X, About(new user)], with the same size and order.
            for (ProModel container : (Iterable<ProModel>) containers) {
                if (container instanceof ProModel.ProAboutModel) {
                    // Each ProAboutModel container is replaced, not just the first one.
                    container = new ProModel.ProAboutModel(userData);
                }
                list.add(container);
            }
            // The header user is replaced too, so the home model and its about containers carry
            // the same UserData.
            updated = new ProfileProHomeModel(userData, list);
        }
        profileProViewModel.currentDetails = updated;
        // Posts the field just assigned, which may be null; assigning first means observers
        // receive the rebuilt model.
        this.this$0.detailsLiveData.postValue(this.this$0.currentDetails);
        return Unit.INSTANCE;
    }
}
