package com.torvevo.show4me.auth.client.registration;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.auth.AuthRepository;
import app.feed3.Message2;
import app.livedata.LiveDataCombiner;
import app.livedata.SingleEventLiveData;
import app.registration.ui.CheckEmailAction;
import app.registration.ui.CheckEmailContinuation;
import app.registration.ui.CheckEmailResultHandler;
import app.registration.ui.RegistrationValidationMapper;
import app.strings.StringProvider;

import auth.analytics.AuthAnalyticsManager;

import com.torvevo.show4me.common.client.BaseViewModel;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The registration steps (e-mail, name and password, terms) share this view model through the
 * activity, so each step sees what the earlier ones entered.
 */
public final class RegistrationViewModel extends BaseViewModel {
    public final AuthRepository authRepository;
    public final AuthAnalyticsManager analytics;
    public final StringProvider stringProvider;
    public final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> firstName = new MutableLiveData<>();
    public final MutableLiveData<String> lastName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> consentAccepted = new MutableLiveData<>(false);
    /** The agreement box (TermsCheckChangeListener kind 0, written to termsAccepted) is the news-by-email choice. */
    public final MutableLiveData<Boolean> receiveCommunications = termsAccepted;

    /** E-mail step: the continue button follows the e-mail's validity. */
    public final LiveData<Boolean> continueEnabled;
    public final LiveData<Boolean> passwordValid;
    /** Name and password step: true while both names and the password are valid. */
    public final LiveData<Boolean> userDataState;
    /** Terms step: true while both boxes are checked. */
    public final LiveData<Boolean> checksEnabled;

    /** Signalled (with null) when the e-mail is free to register. */
    public final SingleEventLiveData<Unit> emailExistsState = new SingleEventLiveData<>();
    /** Failure of the e-mail check request. */
    public final SingleEventLiveData<Message2> emailError = new SingleEventLiveData<>();
    /** Signalled (with null) when the account is created and signed in. */
    public final SingleEventLiveData<Unit> registrationError = new SingleEventLiveData<>();
    /** Signalled (with null) when the password reset e-mail is sent. */
    public final SingleEventLiveData<Unit> resetPasswordState = new SingleEventLiveData<>();

    public RegistrationViewModel(AuthRepository authRepository, AuthAnalyticsManager analytics, StringProvider stringProvider) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.authRepository = authRepository;
        this.analytics = analytics;
        this.stringProvider = stringProvider;
        this.continueEnabled = Transformations.map(email, new RegistrationValidationMapper(this, 0));
        this.passwordValid = Transformations.map(password, new RegistrationValidationMapper(this, 1));
        LiveData<Boolean> namesValid = LiveDataCombiner.combineLatest(firstName, lastName, new RegistrationValidationMapper(this, 2));
        this.userDataState = LiveDataCombiner.combineLatest(namesValid, passwordValid,
                pair -> Boolean.TRUE.equals(pair.first) && Boolean.TRUE.equals(pair.second));
        this.checksEnabled = LiveDataCombiner.combineLatest(termsAccepted, consentAccepted,
                pair -> Boolean.TRUE.equals(pair.first) && Boolean.TRUE.equals(pair.second));
    }

    public final MutableLiveData<String> getEmail() {
        return email;
    }

    public final StringProvider getStringProvider() {
        return stringProvider;
    }

    public final SingleEventLiveData<Unit> getEmailExistsState() {
        return emailExistsState;
    }

    public final void setFirstName(String value) {
        firstName.setValue(value);
    }

    public final void setLastName(String value) {
        lastName.setValue(value);
    }

    public final void setPassword(String value) {
        password.setValue(value);
    }

    public final boolean isFirstNameValid() {
        return isNameValid(firstName.getValue());
    }

    public final boolean isLastNameValid() {
        return isNameValid(lastName.getValue());
    }

    private static boolean isNameValid(String name) {
        return name != null && !StringsKt.isBlank(name);
    }

    /** A new registration starts from an empty form. */
    public final void loadInitialState() {
        email.setValue(null);
        password.setValue(null);
        firstName.setValue(null);
        lastName.setValue(null);
        termsAccepted.setValue(false);
        consentAccepted.setValue(false);
        receiveCommunications.setValue(false);
    }

    /** Leaving the e-mail step: the form starts again from empty. */
    public final void reset() {
        loadInitialState();
    }

    /** E-mails the reset link of the account with that address. */
    public final void resetPassword(String address) {
        performComplexRequest(null, loading, continuation -> authRepository.updateProfile(address), (sent, continuation) -> {
            resetPasswordState.postValue(null);
            return Unit.INSTANCE;
        }, (error, continuation) -> {
            postError(error, errorMessage);
            return Unit.INSTANCE;
        });
    }

    public final void checkEmail() {
        performComplexRequest(null, loading, new CheckEmailAction(this, null), new CheckEmailResultHandler(this, null), new CheckEmailContinuation(this, null));
    }
}
