/*
 * Immutable pair of an album id and an optional for-sale id, with equals, hashCode and toString
 * over both. Only albumForSaleId may be null.
 */
package app.concert2;

import app.kotlin.internal.Checks;
import app.content.model.StringAppender;

public final class AlvaVikDetailsModel {
    public final int albumId;
    public final Integer albumForSaleId;

    public AlvaVikDetailsModel(int albumId, Integer num) {
        this.albumId = albumId;
        this.albumForSaleId = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlvaVikDetailsModel)) {
            return false;
        }
        AlvaVikDetailsModel alvaVikDetailsModel = (AlvaVikDetailsModel) obj;
        if (this.albumId != alvaVikDetailsModel.albumId) {
            return false;
        }
        return Checks.areEqual(this.albumForSaleId, alvaVikDetailsModel.albumForSaleId);
    }

    public final int hashCode() {
        // A null albumForSaleId adds 0, so albumId 3 with no for-sale id hashes to 93.
        return (this.albumId * 31) + (this.albumForSaleId == null ? 0 : this.albumForSaleId.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AlvaVikDetailsModel(albumId=");
        sb.append(this.albumId);
        sb.append(", albumForSaleId=");
        return StringAppender.appendIntAndChar(sb, this.albumForSaleId, ')');
    }
}
