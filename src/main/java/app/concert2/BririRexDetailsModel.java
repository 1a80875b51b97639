/*
 * Immutable value holding a single concert id, with equality and hash both reduced to that one
 * int: two instances are equal exactly when their ids match, and hashCode returns the id itself,
 * so id 7 hashes to 7.
 */
package app.concert2;

import builders.StringBuilders;
import strings.ToStringHelper;

public final class BririRexDetailsModel {

    public final int concertId;

    public BririRexDetailsModel(int concertId) {
        this.concertId = concertId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BririRexDetailsModel)) {
            return false;
        }
        return this.concertId == ((BririRexDetailsModel) obj).concertId;
    }

    @Override
    public int hashCode() {
        return this.concertId;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(StringBuilders.newBuilder("BririRexDetailsModel(id="), this.concertId, ')');
    }

}
