/*
 * Holds the app language code and publishes changes to it. The code is first read from the stored
 * "appLanguage" preference. accept reduces any input to "en" or "de". When the result differs from
 * the current code, accept writes it to key-value storage, emits it on languageFlow and then
 * updates the field. getTitle returns the current code, and getNameFlow exposes later changes.
 */
package app.language;

import app.feed3.ResourceRepository;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.CommonPrefs;

import app.storage3.CommonLocalStorage;

import java.util.Objects;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import state.ProfileState;

import tasks.StringCallback;

public final class LanguagePreferenceStore implements StringCallback, ProfileState {
    public final ResourceRepository repository;
    public String language;
    public final MutableSharedFlow<String> languageFlow;

    public LanguagePreferenceStore(ResourceRepository resourceRepository) {
        Intrinsics.checkNotNullParameter(resourceRepository, "repository");
        this.repository = resourceRepository;
        CommonPrefs prefs = resourceRepository.localStorage.keyValueStorage;
        Objects.requireNonNull(prefs);
        Intrinsics.checkNotNullParameter("appLanguage", "key");
        String string = prefs.getPreferences().getString("appLanguage", null);
        // A missing key gives "en"; a stored value is taken as it is, without the normalisation
        // that accept applies.
        this.language = string == null ? "en" : string;
        // No replay and a one-slot buffer that drops the oldest value, so tryEmit never fails.
        // Collectors see only changes made after they subscribe, so they should read getTitle for
        // the current value.
        this.languageFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public void accept(String str) {
        // Any code other than "en" or "de" becomes "en"; for example, "fr" or null is stored as
        // "en".
        if (!Intrinsics.areEqual(str, "en")) {
            if (!Intrinsics.areEqual(str, "de")) {
                str = "en";
            }
        }
        // When the normalised code equals the current one, nothing is written or emitted, so
        // repeated calls with the same code change nothing.
        if (!Intrinsics.areEqual(str, this.language)) {
            ResourceRepository resourceRepository = this.repository;
            Objects.requireNonNull(resourceRepository);
            CommonLocalStorage localStorage = resourceRepository.localStorage;
            Objects.requireNonNull(localStorage);
            localStorage.keyValueStorage.putString("appLanguage", str);
            this.languageFlow.tryEmit(str);
            this.language = str;
        }
    }

    @Override
    public Flow<String> getNameFlow() {
        return this.languageFlow;
    }

    @Override
    public String getTitle() {
        return this.language;
    }
}
