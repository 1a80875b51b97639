package app.model;

import fp.f_2;
import zb.b_2;

/**
 * Each constant's numeric type matches the string in its annotation, so the two must be changed
 * together.
 */
public enum AccountType {
    @b_2("1")
    PRIVATE(1),
    @b_2("2")
    CORPORATE(2);

    public static final Companion Companion = new Companion(null);
    private final int type;

    AccountType(final int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(final f_2 marker) {
        }
    }
}
