package com.torvevo.show4me.auth.client.login;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.AuthRepository;
import app.livedata.LiveDataCombiner;
import app.livedata.SingleEventLiveData;
import app.login.callbacks.LoginInputValidator;
import app.login.callbacks.SetNewPasswordFailureHandler;
import app.login.callbacks.SetNewPasswordRequest;
import app.login.callbacks.SetNewPasswordSuccessHandler;
import app.strings.StringProvider;

import auth.analytics.AuthAnalyticsManager;

import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.Unit;

/**
 * Log in with e-mail and password (started by LoginClickListener), and set a new password from a
 * reset link. Both requests run through performComplexRequest; their outcome reaches the screen
 * through loginState, newPasswordState, loading and errorMessage.
 */
public final class LoginViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final AuthAnalyticsManager analytics;
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    /** True while the e-mail is valid and the password is usable; drives the sign-in button. */
    public final LiveData<Boolean> inputValid;
    /** Signalled (with null) once the user is signed in. */
    public final SingleEventLiveData<Unit> loginState = new SingleEventLiveData<>();
    /** Signalled (with null) once the new password is set and the user signed in with it. */
    public final SingleEventLiveData<Unit> newPasswordState = new SingleEventLiveData<>();

    public LoginViewModel(AuthRepository repository, AuthAnalyticsManager analytics, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.analytics = analytics;
        this.inputValid = LiveDataCombiner.combineLatest(email, password, new LoginInputValidator(this, 1));
    }

    public final boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** token is the reset link's token, which the repository hands on as the refresh token. */
    public final void setNewPassword(String token, String newPassword) {
        performComplexRequest(null, loading, new SetNewPasswordRequest(this, token, newPassword, null), new SetNewPasswordSuccessHandler(this, null), new SetNewPasswordFailureHandler(this, null));
    }
}
