/*
 * Holds the artist clubs shown in the library and loads one of two lists: the user's premium clubs
 * or all of the user's clubs. Each load goes through performComplexRequest with three steps: a
 * fetch, a success step and an error step. The premium chain's steps are defined here and in
 * PremiumClubsLoadingCoroutine. updateClubSelection edits the loaded list in place of a reload.
 * LiveData setValue calls need the main thread.
 */
package com.torvevo.show4me.library.client.valnenix;

import androidx.lifecycle.MutableLiveData;

import app.feed3.ErrorData;
import app.functions.LibraryRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livedata.SingleObserverLiveData;
import app.member.RemoteExtensionsKt;
import app.strings.StringProvider;

import com.torvevo.show4me.common.client.BaseViewModel;

import follow.ArtistFollowModel;

import library.valnenix.ui.GetUserValneNixCoroutine;
import library.valnenix.ui.UserValneNixErrorCoroutine;
import library.valnenix.ui.UserValneNixLoadedCoroutine;

import personal.PersonalListSource;
import personal.PremiumClubsMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class LibraryValneNixViewModel extends BaseViewModel {
    /**
     * Records the mode last requested. It is set before the matching request starts.
     */
    public boolean membershipOnly;
    /**
     * Both loads target this list. The premium error step replaces it with an empty list.
     */
    public final MutableLiveData<List<ArtistFollowModel>> clubsLiveData;
    /**
     * The premium success and error steps both reset this to false.
     */
    public final MutableLiveData<Boolean> loadingLiveData;
    public final LibraryRepository repository;
    public final SingleObserverLiveData<ArtistFollowModel> selectionChannel;

    public LibraryValneNixViewModel(LibraryRepository libraryRepository, StringProvider stringProvider) {
        // Requests run on the IO dispatcher, passed to the base class.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = libraryRepository;
        // Starts as true, but no request is made until setMembershipOnly or
        // getUserPremiumValneNix is called.
        this.membershipOnly = true;
        this.clubsLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        this.selectionChannel = new SingleObserverLiveData<>();
    }

    /**
     * Builds a new list in which each club whose id equals i is replaced by a copy. If the list is
     * null, nothing happens. For ids [3, 8] and i = 8, only the second entry is replaced, and a
     * new list is posted even when no id matches.
     */
    public static final void updateClubSelection(LibraryValneNixViewModel libraryValneNixViewModel, int i, boolean z) {
        List list = (List) libraryValneNixViewModel.clubsLiveData.getValue();
        if (list != null) {
            MutableLiveData<List<ArtistFollowModel>> mutableLiveData = libraryValneNixViewModel.clubsLiveData;
            // For a collection, collectionSizeOrDefault returns its size, so the new list is sized
            // exactly.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ArtistFollowModel artistFollowModel : (List<ArtistFollowModel>) list) {
                int i2 = 0;
                if (artistFollowModel.id == i) {
                    i2 = 1;
                }
                if (i2 == 1) {
                    // The copy has isFollow inverted and z passed as one of its fields. The old
                    // model is left as it was.
                    artistFollowModel = ArtistFollowModel.copy$default(artistFollowModel, 0, 0L, null, null, 0L, null, !artistFollowModel.isFollow, 0, z, false, false, 1727);
                } else if (i2 != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList.add(artistFollowModel);
            }
            // Setting a new list object, not mutating the old one, is what lets observers see the
            // change.
            mutableLiveData.setValue(arrayList);
        }
    }

    public final void setMembershipOnly(boolean z) {
        this.membershipOnly = z;
        // Calling this twice starts two requests. No earlier request is cancelled here.
        if (z) {
            getUserPremiumValneNix();
        } else {
            // The all-clubs chain uses its own fetch, success and error coroutines.
            this.performComplexRequest(this.clubsLiveData, this.loading, new GetUserValneNixCoroutine(this, null), new UserValneNixLoadedCoroutine(this, null), new UserValneNixErrorCoroutine(this, null));
        }
    }

    public final void getUserPremiumValneNix() {
        this.performComplexRequest(this.clubsLiveData, this.loading, new PremiumClubsFetchCoroutine(null), new PremiumClubsLoadingCoroutine(this, null), new PremiumClubsResultCoroutine(null));
    }

    /* compiled from: LibraryValneNixViewModel.kt */
    @DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserPremiumValneNix$1", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
    public final class PremiumClubsFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
        public PremiumClubsFetchCoroutine(Continuation<? super PremiumClubsFetchCoroutine> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PremiumClubsFetchCoroutine((Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj) {
            return new PremiumClubsFetchCoroutine((Continuation) obj).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            LibraryRepository repository = LibraryValneNixViewModel.this.repository;
            PersonalListSource remoteSource = repository.remoteSource;
            // The request is for the stored local user. The API result goes through execute2, is
            // mapped by PremiumClubsMapper, and is returned to performComplexRequest.
            int userId = repository.localSource.getUserId();
            return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(remoteSource.getApi().getPremiumClubs(userId)), PremiumClubsMapper.instance);
        }
    }

    /* compiled from: LibraryValneNixViewModel.kt */
    @DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserPremiumValneNix$3", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
    public final class PremiumClubsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // Holds the ErrorData argument that invokeSuspend reads.
        public Object result;

        public PremiumClubsResultCoroutine(Continuation<? super PremiumClubsResultCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            PremiumClubsResultCoroutine premiumClubsResultCoroutine = new PremiumClubsResultCoroutine((Continuation) continuation);
            // The argument must be stored before invokeSuspend runs, because invokeSuspend reads
            // it from this field.
            premiumClubsResultCoroutine.result = obj;
            return (Continuation<Unit>) (Continuation) premiumClubsResultCoroutine;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Each call runs a fresh instance bound to its own argument and always returns Unit.
            PremiumClubsResultCoroutine premiumClubsResultCoroutine = (PremiumClubsResultCoroutine) (Continuation) create(obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            premiumClubsResultCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ErrorData errorData = (ErrorData) this.result;
            // The loading flag is cleared first, whether or not an error arrived.
            LibraryValneNixViewModel.this.loadingLiveData.setValue(Boolean.FALSE);
            // With a null error, only the flag changes. Otherwise the error is posted and the list
            // is emptied, so the screen shows no stale clubs.
            if (errorData != null) {
                LibraryValneNixViewModel libraryValneNixViewModel = LibraryValneNixViewModel.this;
                libraryValneNixViewModel.postError(errorData, libraryValneNixViewModel.errorMessage);
                libraryValneNixViewModel.clubsLiveData.setValue(EmptyList.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }
}
