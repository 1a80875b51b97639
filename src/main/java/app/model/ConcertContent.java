/*
 * Defines the concert rows as an abstract base with two subclasses: a shared Placeholder singleton
 * and a ConcertModel value class. The equals, hashCode and toString of ConcertModel all cover the
 * same five fields. Both subclasses reach the no-argument base constructor through the marker
 * overload by passing null.
 */
package app.model;

import app.lifecycle.TextAppender;
import app.utils.HashHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConcertContent {
    public ConcertContent() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor, so subclasses can call
     * super(null).
     */
    public ConcertContent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Placeholder extends ConcertContent {
        /**
         * Single shared instance. Placeholder keeps Object.equals, so only this exact instance
         * matches itself, and a new Placeholder() would not equal it.
         */
        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
            super(null);
        }
    }

    public static final class ConcertModel extends ConcertContent {
        public final String date;
        public final String held;
        public final String image;
        public final int id;
        public final String liveNow;

        public ConcertModel(int id, String image, String liveNow, String date, String held) {
            super(null);
            // Only image is rejected when null. liveNow, date and held may be null, and equals and
            // hashCode handle null for each of them.
            Intrinsics.checkNotNullParameter(image, "image");
            this.id = id;
            this.image = image;
            this.liveNow = liveNow;
            this.date = date;
            this.held = held;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConcertModel)) {
                return false;
            }
            ConcertModel concertModel = (ConcertModel) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two models missing the same
            // optional fields still compare equal.
            if (this.id != concertModel.id || !Intrinsics.areEqual(this.image, concertModel.image) || !Intrinsics.areEqual(this.liveNow, concertModel.liveNow) || !Intrinsics.areEqual(this.date, concertModel.date) || !Intrinsics.areEqual(this.held, concertModel.held)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String liveNow = this.liveNow;
            // Each field's hash is added and the sum multiplied by 31 before the next field, in
            // the same order equals compares them. A null optional field contributes 0; for
            // example, a null held adds nothing after the final multiply.
            int i = 0;
            int hashCode = (HashHelper.combine(this.image, this.id * 31, 31) + (liveNow == null ? 0 : liveNow.hashCode())) * 31;
            String date = this.date;
            int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
            String held = this.held;
            if (held != null) {
                i = held.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            return TextAppender.appendToString(new StringBuilder().append("ConcertModel(id=").append(this.id).append(", image=").append(this.image).append(", liveNow=").append(this.liveNow).append(", date=").append(this.date).append(", held="), this.held, ')');
        }
    }
}
