/*
 * Stateless mapper used by AuthRepositoryImpl.checkPassword: it accepts any string and returns
 * true, which gives a non-data guest-token response the Response<Boolean> type through
 * RemoteExtensionsKt.map.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.kotlin.internal.Checks;

public final class AuthRepositoryImpl$checkPassword$1 extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final AuthRepositoryImpl$checkPassword$1 INSTANCE = new AuthRepositoryImpl$checkPassword$1();

    public AuthRepositoryImpl$checkPassword$1() {
        super(1);
    }

    @Override
    public Boolean invoke(String it) {
        Checks.checkParameter(it, "it");
        return Boolean.TRUE;
    }
}
