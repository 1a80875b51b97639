/*
 * Maps artist kinds to integer codes. Gson reads and writes each constant through its quoted code,
 * and fromType finds a constant by its int value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ArtistType {
    /**
     * Each SerializedName string must stay in step with the int code passed to the constructor.
     */
    @SerializedName("1")
    MUSICIAN(1),
    @SerializedName("2")
    BAND(2);

    public static final Companion Companion = new Companion(null);
    private final int type;

    ArtistType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Scans values() in declaration order and returns the first match. For example, 2 gives
         * BAND, while 0 or 3 throws NoSuchElementException.
         */
        public final ArtistType fromType(int type) {
            for (ArtistType artistType : ArtistType.values()) {
                if (artistType.getType() == type) {
                    return artistType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
