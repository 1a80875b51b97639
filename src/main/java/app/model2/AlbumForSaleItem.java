/*
 * Immutable value for an album on sale: id, status, title, caption, cover, an Artist and a cost,
 * with field-by-field equals, hashCode and toString. Only status is checked for null at
 * construction.
 */
package app.model2;

import app.feed3.AlbumStatus;
import app.feed3.Image;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleItem {
    public final int id;

    public final AlbumStatus status;

    public final String title;

    public final String caption;

    public final Image cover;

    public final Artist alraLio;
    public final double cost;

    public AlbumForSaleItem(int id, AlbumStatus status, String title, String caption, Image cover, Artist alraLio, double cost) {
        // Rejects a null status with an exception naming the parameter; the other references are
        // stored without checks.
        Intrinsics.checkNotNullParameter(status, "status");

        this.id = id;
        this.status = status;
        this.title = title;
        this.caption = caption;
        this.cover = cover;
        this.alraLio = alraLio;
        this.cost = cost;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumForSaleItem)) {
            return false;
        }

        AlbumForSaleItem that = (AlbumForSaleItem) other;

        if (id != that.id) {
            return false;
        }
        // status is compared by reference, not with equals, so two distinct status objects that
        // are equal still make the items unequal.
        if (status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, that.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(alraLio, that.alraLio)) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits value that hashCode uses, so equal items hash alike.
        if (Double.compare(cost, that.cost) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field and then multiplies by 31, and the last term is added
        // unmultiplied. title, caption and alraLio are dereferenced, so they must be non-null
        // before hashing; only cover may be null.
        int result = 31 * id;
        result = 31 * (result + status.hashCode());
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + (cover == null ? 0 : cover.hashCode()));
        result = 31 * (result + alraLio.hashCode());
        // The 64 bits are folded into an int by XORing the high and low halves. For a cost of 1.0
        // the bits are 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248.
        long costBits = Double.doubleToLongBits(cost);

        return result + (int) (costBits ^ costBits >>> 32);

    }

    @Override
    public String toString() {
        return "AlbumForSaleItem(id=" + id + ", status=" + status + ", title=" + title + ", caption=" + caption + ", cover=" + cover + ", alraLio=" + alraLio + ", cost=" + cost + ')';
    }
}
