package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tls.TlsSettings;

/**
 * Returns the given TlsSettings unchanged, null included.
 */
public final class IdentityMapper extends Lambda implements Function1<TlsSettings, TlsSettings> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    public final TlsSettings invoke(TlsSettings it) {
        return it;
    }
}
