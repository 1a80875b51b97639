/*
 * Immutable value for a crowdfunded album: id, title, caption, cover, the amount funded, the
 * funding goal and an Artist, compared field by field. Nothing is checked at construction, so a
 * null title, caption or alraLio is only found when hashCode dereferences it.
 */
package app.model2;

import app.feed3.Image;

import kotlin.jvm.internal.Intrinsics;

public final class CfAlbumItem {
    public final int id;

    public final String title;

    public final String caption;

    public final Image cover;
    public final double funded;
    /**
     * Stored as given; no code here ties it to funded, so funded may be larger than it.
     */
    public final double fundingGoal;

    public final Artist alraLio;

    public CfAlbumItem(int id, String title, String caption, Image cover, double funded, double fundingGoal, Artist alraLio) {

        this.id = id;
        this.title = title;
        this.caption = caption;
        this.cover = cover;
        this.funded = funded;
        this.fundingGoal = fundingGoal;
        this.alraLio = alraLio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CfAlbumItem)) {
            return false;
        }

        CfAlbumItem that = (CfAlbumItem) other;

        if (id != that.id) {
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

        // Both amounts use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with the bit patterns that hashCode folds in.
        if (Double.compare(funded, that.funded) != 0) {
            return false;
        }
        if (Double.compare(fundingGoal, that.fundingGoal) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(alraLio, that.alraLio)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + (cover == null ? 0 : cover.hashCode()));

        // Each double enters the hash as its 64 bits folded to 32 by XOR. A funded of 1.0 adds
        // 1072693248 before the next multiply by 31.
        long fundedBits = Double.doubleToLongBits(funded);
        result = 31 * (result + (int) (fundedBits ^ fundedBits >>> 32));
        long fundingGoalBits = Double.doubleToLongBits(fundingGoal);
        result = 31 * (result + (int) (fundingGoalBits ^ fundingGoalBits >>> 32));

        // alraLio is dereferenced without a null check, as are title and caption above; only
        // cover may be null.
        return result + alraLio.hashCode();

    }

    @Override
    public String toString() {
        return "CfAlbumItem(id=" + id + ", title=" + title + ", caption=" + caption + ", cover=" + cover + ", funded=" + funded + ", fundingGoal=" + fundingGoal + ", alraLio=" + alraLio + ')';
    }
}
