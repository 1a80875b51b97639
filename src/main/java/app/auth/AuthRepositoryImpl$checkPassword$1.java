package app.auth;

import app.functions.LambdaBase;
import app.functions2.Mapper;
import app.kotlin.internal.Checks;

/**
 * Shared stateless mapper for checkPassword that turns any guest-token string into TRUE.
 */
public final class AuthRepositoryImpl$checkPassword$1 extends LambdaBase implements Mapper<String, Boolean> {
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
