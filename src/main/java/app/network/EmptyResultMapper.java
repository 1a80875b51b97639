package app.network;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores its input and returns Unit.INSTANCE. INSTANCE is the shared copy.
 */
public final class EmptyResultMapper extends Lambda implements ep.l_2 {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public Object d(Object o) {
        return kotlin.Unit.INSTANCE;
    }

    public EmptyResultMapper() {
        super(1);
    }
}
