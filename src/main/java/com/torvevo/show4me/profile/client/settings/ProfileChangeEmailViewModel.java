/*
 * Holds the state of the change-e-mail screen: the injected user service and string provider,
 * Android's e-mail regex, the typed e-mail, and LiveData for validity, hint, loading flags, errors
 * and results. The MutableLiveData fields carry ongoing state; the SingleEventLiveData fields
 * carry one-shot outcomes. The constructor hands the IO dispatcher to BaseViewModel and fills the
 * hint from the cached user.
 */
package com.torvevo.show4me.profile.client.settings;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import app.feed3.Message2;
import app.livedata.SingleEventLiveData;
import app.strings.StringProvider;
import app.userdata.UserService;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Change-e-mail screen: checks that the typed e-mail is valid and free (CheckEmailCoroutine), then
 * changes it with the password from the confirmation sheet (ChangeEmailCoroutine).
 */
public final class ProfileChangeEmailViewModel extends BaseViewModel {
    public final UserService userRepository;
    public final StringProvider stringProvider;
    /**
     * Android's built-in e-mail address regex, kept as a field so typed text can be matched
     * against it.
     */
    public final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
    /**
     * The e-mail typed so far; set by EmailTextChangedHandler.
     */
    public String email = "";
    /**
     * Starts as FALSE, so the e-mail counts as invalid until something sets it.
     */
    public final MutableLiveData<Boolean> emailValid = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> emailHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkEmailLoading = new MutableLiveData<>();
    public final SingleEventLiveData<Message2> checkEmailError = new SingleEventLiveData<>();
    public final SingleEventLiveData<Message2> emailExistsError = new SingleEventLiveData<>();
    public final SingleEventLiveData<Unit> emailAvailable = new SingleEventLiveData<>();
    public final MutableLiveData<Boolean> changeEmailLoading = new MutableLiveData<>();
    public final SingleEventLiveData<Message2> changeEmailError = new SingleEventLiveData<>();
    public final SingleEventLiveData<Unit> changeEmailResult = new SingleEventLiveData<>();

    public ProfileChangeEmailViewModel(UserService userRepository, StringProvider stringProvider) {
        // The IO dispatcher and the string provider go to BaseViewModel.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        // Each check throws, naming the parameter, if an argument is null, before either field is
        // assigned.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.userRepository = userRepository;
        this.stringProvider = stringProvider;
        // The current e-mail is shown as the input's hint.
        UserData user = userRepository.getCachedUser();
        // setValue must run on the main thread, so the view model has to be built there. With no
        // cached user the hint stays null.
        this.emailHint.setValue(user == null ? null : user.email);
    }
}
