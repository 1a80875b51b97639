/*
 * Holds the splash screen's state: the auth repository, a single-observer navigation event and a
 * guest flag read once from the repository at construction, with the IO dispatcher passed to the
 * base view model.
 */
package com.torvevo.show4me.auth.client.splash;

import app.auth.AuthRepository;

import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.Unit;

import app.livedata.SingleObserverLiveData;

import app.strings.StringProvider;

public final class SplashViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final SingleObserverLiveData<Unit> _navigationEvent;
    public final boolean isGuest;

    public SplashViewModel(AuthRepository authRepository, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = authRepository;
        // isGuest is true only when the repository reports a cache version of exactly -2, and it
        // is not re-read afterwards.
        this.isGuest = authRepository.getCacheVersion() == -2;
        this._navigationEvent = new SingleObserverLiveData<>();
    }
}
