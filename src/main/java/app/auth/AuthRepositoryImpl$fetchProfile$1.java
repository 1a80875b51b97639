package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.kotlin.internal.Checks;
import app.lang.Empty;

/**
 * Shared stateless mapper for fetchProfile that turns any guest-token string into Empty.
 */
public final class AuthRepositoryImpl$fetchProfile$1 extends Lambda<Empty> implements Function1<String, Empty> {
    public static final AuthRepositoryImpl$fetchProfile$1 INSTANCE = new AuthRepositoryImpl$fetchProfile$1();

    public AuthRepositoryImpl$fetchProfile$1() {
        super(1);
    }

    @Override
    public Empty invoke(String it) {
        Checks.checkParameter(it, "it");
        return Empty.INSTANCE;
    }
}
