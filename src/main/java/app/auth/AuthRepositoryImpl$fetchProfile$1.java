/*
 * Supplies the mapper that AuthRepositoryImpl.fetchProfile hands to RemoteExtensionsKt.map when
 * guest-token creation does not return data.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.kotlin.internal.Checks;
import kotlin.Unit;

/**
 * Shared stateless mapper for fetchProfile that turns any guest-token string into Unit.
 */
public final class AuthRepositoryImpl$fetchProfile$1 extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final AuthRepositoryImpl$fetchProfile$1 INSTANCE = new AuthRepositoryImpl$fetchProfile$1();

    public AuthRepositoryImpl$fetchProfile$1() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        // The string is passed to Checks.checkParameter and then ignored.
        Checks.checkParameter(it, "it");
        return Unit.INSTANCE;
    }
}
