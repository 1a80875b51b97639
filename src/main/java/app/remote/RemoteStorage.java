package app.remote;

import app.auth.model.EmptyAuthModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remote side of the session repository, a Koin single built on the auth model.
 */
public final class RemoteStorage {
    public final EmptyAuthModel authModel;

    public RemoteStorage(EmptyAuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        this.authModel = authModel;
    }
}
