package app.profile.local;

import app.storage3.CommonLocalStorage;

import com.torvevo.show4me.common.sdk.UserData;

/**
 * Local side of the user service: the signed-in user and their id, kept in CommonLocalStorage.
 */
public final class ProfileStore {
    public final CommonLocalStorage commonLocalStorage;

    public ProfileStore(CommonLocalStorage commonLocalStorage) {
        this.commonLocalStorage = commonLocalStorage;
    }

    public final void saveUserData(UserData user) {
        this.commonLocalStorage.saveUserData(user);
    }

    public final int getUserId() {
        return this.commonLocalStorage.getUserId();
    }
}
