/*
 * Owner kinds, each tied to an integer code. USER and ARTIST_CLUB carry the Gson names "1" and
 * "2", so those JSON values map to them, while UNDEFINED with code -1 is the fallback. fromType,
 * on the enum or its companion, turns a nullable code into a constant.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OwnerType {
    @SerializedName("1") USER(1),
    @SerializedName("2") ARTIST_CLUB(2),
    UNDEFINED(-1);


    public static final Companion Companion = new Companion(null);
    private final int type;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code matches. A
         * null or unknown code gives UNDEFINED; e.g. 2 gives ARTIST_CLUB and 7 gives UNDEFINED.
         */
        public final OwnerType fromType(Integer num) {
            OwnerType[] ownerTypeArrValues = OwnerType.values();
            int length = ownerTypeArrValues.length;
            OwnerType ownerType = null;
            int i = 0;
            while (true) {
                if (i < length) {
                    OwnerType ownerType2 = ownerTypeArrValues[i];
                    int type = ownerType2.getType();
                    if (num != null && type == num.intValue()) {
                        ownerType = ownerType2;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return ownerType == null ? OwnerType.UNDEFINED : ownerType;
        }
    }

    /** The companion's fromType for Kotlin callers, as the static a Kotlin companion would give. */
    public static OwnerType fromType(Integer num) {
        return Companion.fromType(num);
    }

    OwnerType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
