/*
 * Holds the user service, the string provider and a changed-e-mail event for
 * ProfileChangedEmailFragment. That fragment observes the user flow and the event and launches the
 * cancel coroutine against this view model. The base class gets the IO dispatcher and the string
 * provider.
 */
package com.torvevo.show4me.profile.client.settings.change;

import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.livedata.SingleObserverLiveData;

import app.userdata.UserService;

import app.strings.StringProvider;

public final class ProfileChangedEmailViewModel extends BaseViewModel {
    public final UserService repository;
    public final StringProvider stringProvider;
    public final SingleObserverLiveData<Unit> emailChangedEvent;

    public ProfileChangedEmailViewModel(UserService userService, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        Intrinsics.checkNotNullParameter(userService, "repository");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        repository = userService;
        this.stringProvider = stringProvider;
        emailChangedEvent = new SingleObserverLiveData<>();
    }
}
