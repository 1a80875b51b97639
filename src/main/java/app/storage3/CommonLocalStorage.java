/*
 * Puts preferences, an in-memory store, a database-backed store and a Firebase token holder behind
 * one session storage API. The constructor fills the in-memory store from preferences: saved user
 * data (skipped only when its id is -2), a JSON map of string resources, and UTM campaign
 * parameters. Each is parsed with Gson, and a parse failure is logged and treated as absent.
 * Afterwards, string resources and user data are read from memory, while tokens, the user id and
 * stream access are read straight from preferences. The suspend methods delegate to the database
 * store.
 */
package app.storage3;

import android.content.SharedPreferences;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.feed3.PlayList;
import app.firebase.FirebaseTokenClearer;
import app.firebase.FirebaseTokenHolder;
import app.memory.AuthorizationUpdater;
import app.memory.InMemoryStorage;
import app.model.ViewExtensionsKt;
import app.prefs.CommonPrefs;

import checks.Checks;

import com.google.gson.Gson;
import com.torvevo.show4me.common.sdk.UserData;
import app.model.UtmCampaignParametersModel;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.launchers.CoroutineBuilders;

import kotlin.collections.EmptySet;

import kotlin.text.StringsKt;

public final class CommonLocalStorage {
    public final CommonDbStorage commonDbStorage;
    public final FirebaseTokenHolder commonFirebaseStorage;
    public final Gson gson;
    public final InMemoryStorage inMemoryStorage;
    public final CommonPrefs keyValueStorage;

    public CommonLocalStorage(Gson gson, CommonPrefs keyValueStorage, InMemoryStorage inMemoryStorage, CommonDbStorage commonDbStorage, FirebaseTokenHolder commonFirebaseStorage) {
        Checks.checkParameter(gson, "gson");
        Checks.checkParameter(keyValueStorage, "keyValueStorage");
        Checks.checkParameter(inMemoryStorage, "inMemoryStorage");
        Checks.checkParameter(commonDbStorage, "commonDbStorage");
        Checks.checkParameter(commonFirebaseStorage, "commonFirebaseStorage");
        this.gson = gson;
        this.keyValueStorage = keyValueStorage;
        this.inMemoryStorage = inMemoryStorage;
        this.commonDbStorage = commonDbStorage;
        this.commonFirebaseStorage = commonFirebaseStorage;
        // Must run after gson and keyValueStorage are assigned, because getUserDataDirectly reads
        // both fields.
        UserData savedData = getUserDataDirectly();
        Integer num = null;
        if (savedData != null) {
            num = savedData.id;
        }
        // A missing record or a null id still goes in, so the in-memory user becomes null; only an
        // id of exactly -2 is skipped.
        if (num == null || num.intValue() != -2) {
            inMemoryStorage.setUserData(savedData);
        }
        String stringOrDefault = keyValueStorage.getStringOrDefault("stringResources", "");
        Map<String, String> map = null;
        // An empty stored string becomes null, and Gson's fromJson returns null for null input, so
        // the map ends up null without an exception.
        String deserializeData = Checks.areEqual(stringOrDefault, "") ? null : stringOrDefault;
        try {
            // StringMapTypeToken supplies the generic Map type, which a plain class literal would
            // lose to erasure.
            map = (Map) gson.fromJson(deserializeData, new StringMapTypeToken().getType());
        } catch (Exception exc) {
            ViewExtensionsKt.logWarningWithThrowable("CommonLocalStorage.deserializeStringResourcesJson()", "", exc);
        }
        // Runs even after a failed parse, and then passes null.
        inMemoryStorage.updateData(map);
        InMemoryStorage inMemoryStorage2 = this.inMemoryStorage;
        String stringOrDefault2 = this.keyValueStorage.getStringOrDefault("utmCampaignParameters", "");
        String deserializeUtmParams = Checks.areEqual(stringOrDefault2, "") ? null : stringOrDefault2;
        UtmCampaignParametersModel utmCampaignParameters = null;
        try {
            utmCampaignParameters = (UtmCampaignParametersModel) this.gson.fromJson(deserializeUtmParams, UtmCampaignParametersModel.class);
        } catch (Exception exc2) {
            ViewExtensionsKt.logWarningWithThrowable("CommonLocalStorage.getUtmCampaignParameters()", "", exc2);
        }
        // offer does not suspend, so the constructor never waits here. A null result is offered
        // too.
        inMemoryStorage2.getUtmParamsFlow().offer(utmCampaignParameters);
    }

    public final Object clearCommonDb(Continuation<? super Unit> continuation) {
        Object clearCache = this.commonDbStorage.resumeCurrentPlayingTrack(continuation);
        // The caller's continuation is passed through. If the store suspends, the marker is
        // returned so the caller suspends as well; otherwise the result becomes Unit. The other
        // delegating suspend methods below follow this pattern.
        return clearCache == CoroutineSingletons.COROUTINE_SUSPENDED ? clearCache : Unit.INSTANCE;
    }

    public final Object clearDbStorage(Continuation<? super Unit> continuation) {
        Object clearDatabase = this.commonDbStorage.pauseCurrentPlayingTrack(continuation);
        return clearDatabase == CoroutineSingletons.COROUTINE_SUSPENDED ? clearDatabase : Unit.INSTANCE;
    }

    public final void clearSession() {
        this.inMemoryStorage.setUserData(null);
        InMemoryStorage inMemoryStorage = this.inMemoryStorage;
        // launch returns at once, so the authorization update runs in the store's scope and may
        // finish after clearSession returns.
        CoroutineBuilders.launch(inMemoryStorage.getCoroutineScope(), null, null, (scope, continuation) -> new AuthorizationUpdater(inMemoryStorage, false).invoke((Continuation) continuation), 3, null);
        CommonPrefs commonPrefs = this.keyValueStorage;
        // These five keys make up the session; stringResources and utmCampaignParameters stay.
        String[] keys = {"token", "refreshToken", "userData", "userId", "online_stream_access"};
        Objects.requireNonNull(commonPrefs);
        SharedPreferences.Editor edit = commonPrefs.getPreferences().edit();
        for (String key : keys) {
            edit.remove(key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        this.commonFirebaseStorage.token = null;
        Dispatchers coroutineDispatchers = Dispatchers.INSTANCE;
        // runBlocking holds the calling thread until FirebaseTokenClearer finishes, so
        // clearSession returns only after that.
        CoroutineBuilders.runBlocking(Dispatchers.getIO(), new FirebaseTokenClearer(null));
    }

    public final String getRefreshToken() {
        // Returns an empty string, not null, when no refresh token is stored; getToken behaves the
        // same way.
        return this.keyValueStorage.getStringOrDefault("refreshToken", "");
    }

    public final String getStringResource(String key) {
        Checks.checkParameter(key, "key");
        String value = this.inMemoryStorage.getData().get(key);
        // Missing and blank entries both give null. For example, "  " returns null and "Hi"
        // returns "Hi".
        return (value == null || StringsKt.isBlank(value)) ? null : value;
    }

    public final String getToken() {
        return this.keyValueStorage.getStringOrDefault("token", "");
    }

    public final int getUserId() {
        CommonPrefs commonPrefs = this.keyValueStorage;
        Objects.requireNonNull(commonPrefs);
        // Returns 0 when no user id has been saved.
        return commonPrefs.getPreferences().getInt("userId", 0);
    }

    public final UserData getUserDataDirectly() {
        String stringOrDefault = this.keyValueStorage.getStringOrDefault("userData", "");
        String deserializeData = Checks.areEqual(stringOrDefault, "") ? null : stringOrDefault;
        UserData userData = null;
        try {
            userData = (UserData) this.gson.fromJson(deserializeData, UserData.class);
        } catch (Exception exc) {
            // Malformed JSON is logged and reported as no user instead of being thrown.
            ViewExtensionsKt.logWarningWithThrowable("CommonLocalStorage.getUserDataDirectly()", "", exc);
        }
        return userData;
    }

    public final Flow<UserData> observeUserData() {
        // A flow view of the in-memory user, which the constructor, saveUserData and clearSession
        // update.
        return FlowKt.asFlow(this.inMemoryStorage.getUserDataFlow());
    }

    public final void saveRefreshToken(String refreshToken) {
        Checks.checkParameter(refreshToken, "refreshToken");
        this.keyValueStorage.putString("refreshToken", refreshToken);
    }

    public final Object saveAccountStatusAsync(PlayList playList, Continuation<? super Unit> continuation) {
        Object saveAccountStatus = this.commonDbStorage.setPlaylist(playList, continuation);
        return saveAccountStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? saveAccountStatus : Unit.INSTANCE;
    }

    public final void saveToken(String token) {
        Checks.checkParameter(token, "token");
        this.keyValueStorage.putString("token", token);
        InMemoryStorage inMemoryStorage = this.inMemoryStorage;
        CoroutineBuilders.launch(inMemoryStorage.getCoroutineScope(), null, null, (scope, continuation) -> new AuthorizationUpdater(inMemoryStorage, true).invoke((Continuation) continuation), 3, null);
    }

    public final void saveUserData(UserData user) {
        // user must be non-null, since user.id is read below. The JSON and the id go through
        // separate editors, so there are two writes.
        String serializeData = this.gson.toJson(user);
        this.keyValueStorage.putString("userData", serializeData);
        CommonPrefs commonPrefs = this.keyValueStorage;
        int userId = user.id;
        Objects.requireNonNull(commonPrefs);
        SharedPreferences.Editor editor = commonPrefs.getPreferences().edit();
        kotlin.jvm.internal.Intrinsics.checkNotNull(editor, "editor");
        editor.putInt("userId", userId);
        editor.apply();
        // The in-memory copy is set last, after both preference writes are queued.
        this.inMemoryStorage.setUserData(user);
    }

    public final Object setUserIdInDb(int i, Continuation<? super Unit> continuation) {
        Object updateUserId = this.commonDbStorage.setPlayingTrackId(i, continuation);
        return updateUserId == CoroutineSingletons.COROUTINE_SUSPENDED ? updateUserId : Unit.INSTANCE;
    }

    public final void signalRefresh() {
        // Emits a bare Unit signal on the change flow without suspending.
        this.inMemoryStorage.getChangeFlow().offer(Unit.INSTANCE);
    }

    public final Set<Integer> getOnlineStreamAccess() {
        Set<Integer> set;
        String stringOrDefault = this.keyValueStorage.getStringOrDefault("online_stream_access", "");
        String deserializeData = Checks.areEqual(stringOrDefault, "") ? null : stringOrDefault;
        // A missing value returns an empty set without calling Gson.
        if (deserializeData != null) {
            try {
                Object d = this.gson.fromJson(deserializeData, new OnlineStreamAccessTypeToken().getType());
                Checks.checkExpression(d, "{\n            val type = object : TypeToken<Set<Int>>() {}.type\n            gson.fromJson(deserializeData, type)\n\n        }");
                set = (Set) d;
            } catch (Exception exc) {
                // A parse failure is logged and gives an empty set.
                ViewExtensionsKt.logWarningWithThrowable("CommonLocalStorage.deserializeStringResourcesJson()", "", exc);
                set = EmptySet.INSTANCE;
            }
            return set;
        }
        return EmptySet.INSTANCE;
    }
}
