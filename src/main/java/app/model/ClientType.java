/*
 * Names two client kinds, FAN and PRO, with integer codes 1 and 2; Gson maps them through the
 * SerializedName strings, and the companion turns a possibly null code back into a constant.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public enum ClientType {
    @SerializedName("1")
    FAN(1),
    @SerializedName("2")
    PRO(2);

    public static final Companion Companion = new Companion(null);
    private final int type;

    ClientType(final int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }

        // Falls back to FAN when no constant has the given type.
        public final ClientType fromType(final Integer type) {
            for (final ClientType clientType : ClientType.values()) {
                // Example: fromType(2) gives PRO, while fromType(null) or fromType(7) find no
                // match and return FAN.
                if (type != null && clientType.getType() == type) {
                    return clientType;
                }
            }
            return ClientType.FAN;
        }
    }
}
