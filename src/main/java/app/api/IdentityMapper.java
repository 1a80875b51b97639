/*
 * A stateless Kotlin Function1 over OkHttp ResponseBody, shared through the INSTANCE singleton,
 * where super(1) declares arity one to Kotlin's Lambda base.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

/**
 * Returns the given ResponseBody unchanged, null included.
 */
public final class IdentityMapper extends Lambda<ResponseBody> implements Function1<ResponseBody, ResponseBody> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    public final ResponseBody invoke(ResponseBody it) {
        return it;
    }
}
