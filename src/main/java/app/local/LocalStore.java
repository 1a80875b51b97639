package app.local;

import android.content.SharedPreferences;

import app.feed3.DataResponse;
import app.feed3.Response;
import kotlin.Unit;
import app.storage3.CommonLocalStorage;

import com.torvevo.show4me.common.sdk.UserData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The auth repository's side of the stored session: tokens, the signed-in user and the guest
 * mark, all kept in CommonLocalStorage.
 */
public final class LocalStore {
    public final CommonLocalStorage storage;

    public LocalStore(CommonLocalStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    /** The stored user id; -2 marks a guest session, 0 no session. */
    public int getCacheVersion() {
        return this.storage.getUserId();
    }

    public void saveToken(String token) {
        this.storage.saveToken(token);
    }

    public void saveRefreshToken(String refreshToken) {
        this.storage.saveRefreshToken(refreshToken);
    }

    public void saveUserData(UserData user) {
        this.storage.saveUserData(user);
    }

    /**
     * Starts a guest session with the given guest token: the user id becomes -2 before the token
     * is saved, so whoever reacts to the new authorization already sees a guest.
     */
    public Response<Unit> getProfile(String guestToken) {
        Intrinsics.checkNotNullParameter(guestToken, "guestToken");
        SharedPreferences.Editor editor = this.storage.keyValueStorage.getPreferences().edit();
        editor.putInt("userId", -2);
        editor.apply();
        this.storage.saveToken(guestToken);
        return new DataResponse<>(Unit.INSTANCE);
    }

    /** A session exists, a guest's included, while a token is stored. */
    public boolean isLoggedIn() {
        return !StringsKt.isBlank(this.storage.getToken());
    }

    public void clearData() {
        this.storage.clearSession();
    }
}
