/*
 * Names two account kinds, PRIVATE and CORPORATE, with integer codes 1 and 2; the SerializedName
 * values make Gson read and write each constant as that code in string form.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public enum AccountType {
    @SerializedName("1")
    PRIVATE(1),
    @SerializedName("2")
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
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
