/*
 * Four final nested wrappers share one abstract base, and each wrapper holds a single `pick` value
 * of a different model type. Each wrapper bases equality, hash code and text form on that one
 * field, so two wrappers are equal only when they are the same subclass and their picks are equal.
 * Every subclass here builds the base through the marker constructor, passing null.
 */
package app.discovery.mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model.AlbumForSaleModel;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;

public abstract class StaffPicksModel {

    /**
     * The marker argument is ignored, so passing null, as every subclass below does, is enough.
     */
    public StaffPicksModel(DefaultConstructorMarker marker) {}

    public StaffPicksModel() {}

    /**
     * Wraps one `SearchResult.AlraLioResult`, which may be null.
     */
    public static final class ArtistsStaffPicksModel extends StaffPicksModel {
        public final SearchResult.AlraLioResult pick;

        public ArtistsStaffPicksModel(SearchResult.AlraLioResult pick) {
            super(null);
            this.pick = pick;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Fails for null and for every other subclass, so wrappers of different kinds never
            // compare equal.
            if (!(other instanceof ArtistsStaffPicksModel)) {
                return false;
            }
            ArtistsStaffPicksModel other2 = (ArtistsStaffPicksModel) other;
            // `Intrinsics.areEqual` tolerates nulls, so two wrappers whose picks are both null are
            // equal.
            if (!Intrinsics.areEqual(this.pick, other2.pick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchResult.AlraLioResult pick = this.pick;
            // A null pick hashes to 0, which keeps the hash consistent with `equals` treating two
            // nulls as equal.
            return pick == null ? 0 : pick.hashCode();
        }

        @Override
        public String toString() {
            // With a null pick this yields "ArtistsStaffPicksModel(pick=null)".
            return new StringBuilder().append("ArtistsStaffPicksModel(pick=").append(this.pick).append(')').toString();
        }
    }

    /**
     * Wraps one `AlbumForSaleModel` and follows the same single-field equality, hash and text
     * contract as the other wrappers.
     */
    public static final class AlbumStaffPicksModel extends StaffPicksModel {
        public final AlbumForSaleModel pick;

        public AlbumStaffPicksModel(AlbumForSaleModel pick) {
            super(null);
            this.pick = pick;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AlbumStaffPicksModel)) {
                return false;
            }
            AlbumStaffPicksModel other2 = (AlbumStaffPicksModel) other;
            if (!Intrinsics.areEqual(this.pick, other2.pick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AlbumForSaleModel pick = this.pick;
            return pick == null ? 0 : pick.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("AlbumStaffPicksModel(pick=").append(this.pick).append(')').toString();
        }
    }

    /**
     * Wraps one `CfConcertModel` under the same single-field contract.
     */
    public static final class CfConcertsStaffPicksModel extends StaffPicksModel {
        public final CfConcertModel pick;

        public CfConcertsStaffPicksModel(CfConcertModel pick) {
            super(null);
            this.pick = pick;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CfConcertsStaffPicksModel)) {
                return false;
            }
            CfConcertsStaffPicksModel other2 = (CfConcertsStaffPicksModel) other;
            if (!Intrinsics.areEqual(this.pick, other2.pick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CfConcertModel pick = this.pick;
            return pick == null ? 0 : pick.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("CfConcertsStaffPicksModel(pick=").append(this.pick).append(')').toString();
        }
    }

    /**
     * Wraps one `CfAlbumModel` under the same single-field contract.
     */
    public static final class CfAlbumsStaffPicksModel extends StaffPicksModel {
        public final CfAlbumModel pick;

        public CfAlbumsStaffPicksModel(CfAlbumModel pick) {
            super(null);
            this.pick = pick;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CfAlbumsStaffPicksModel)) {
                return false;
            }
            CfAlbumsStaffPicksModel other2 = (CfAlbumsStaffPicksModel) other;
            if (!Intrinsics.areEqual(this.pick, other2.pick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CfAlbumModel pick = this.pick;
            return pick == null ? 0 : pick.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("CfAlbumsStaffPicksModel(pick=").append(this.pick).append(')').toString();
        }
    }
}
