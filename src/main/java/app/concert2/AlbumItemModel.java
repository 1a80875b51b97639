/*
 * Screen item models for an album page, built as three subclasses of an abstract base: a header
 * with title, artist and funding figures, an info block with dates and genres, and a pledge line
 * with a title and amount. Each subclass is an immutable value with field-by-field equals, a
 * 31-multiplier hashCode and a toString that names every field. The base holds no data. Both base
 * constructors are empty, and the subclasses call the DefaultConstructorMarker one with null.
 */
package app.concert2;

import app.kotlin.internal.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import format3.HashHelper;
import text.TextFormatter;
import java.util.Objects;

public abstract class AlbumItemModel {

    /**
     * The marker argument is ignored. It only tells this overload apart from the no-argument one.
     */
    public AlbumItemModel(DefaultConstructorMarker marker) {
    }

    public AlbumItemModel() {
    }

    public final static class HeaderModel extends AlbumItemModel {
        public final int albumId;
        public final CrowdFundingStateModel state;
        public final String title;
        public final String artist;
        public final boolean artistIsVerified;
        public final double funded;
        public final double fundingGoal;
        public final String fundedInfo;

        /**
         * Only title is checked. state, artist and fundedInfo may be null, and state and
         * fundedInfo are hashed through Objects.hashCode, which gives 0 for null.
         */
        public HeaderModel(int albumId, CrowdFundingStateModel state, String title, String artist, boolean artistIsVerified, double funded,
                           double fundingGoal, String fundedInfo) {
            super(null);
            Checks.checkNotNull(title, "title");
            this.albumId = albumId;
            this.state = state;
            this.title = title;
            this.artist = artist;
            this.artistIsVerified = artistIsVerified;
            this.funded = funded;
            this.fundingGoal = fundingGoal;
            this.fundedInfo = fundedInfo;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderModel)) {
                return false;
            }
            HeaderModel headerModel = (HeaderModel) obj;
            if (this.albumId != headerModel.albumId) {
                return false;
            }
            if (!Checks.areEqual(this.state, headerModel.state)) {
                return false;
            }
            if (!Checks.areEqual(this.title, headerModel.title)) {
                return false;
            }
            if (!Checks.areEqual(this.artist, headerModel.artist)) {
                return false;
            }
            if (this.artistIsVerified != headerModel.artistIsVerified) {
                return false;
            }
            // Both amounts are compared as boxed Double values rather than with ==.
            if (!Checks.areEqual(Double.valueOf(this.funded), Double.valueOf(headerModel.funded))) {
                return false;
            }
            if (!Checks.areEqual(Double.valueOf(this.fundingGoal), Double.valueOf(headerModel.fundingGoal))) {
                return false;
            }
            return Checks.areEqual(this.fundedInfo, headerModel.fundedInfo);
        }

        public final int hashCode() {
            int iHashCode = ((this.albumId * 31) + Objects.hashCode(this.state)) * 31;
            int iHashCode1 = (HashHelper.combine(this.artist, HashHelper.combine(this.title, iHashCode, 31), 31) + (this.artistIsVerified ? 1 : 0)) * 31;
            // Each double is folded from its 64-bit pattern by XOR of the high and low halves
            // before joining the chain, as Double.hashCode does. fundedInfo is added last without
            // a further multiply.
            return Objects.hashCode(this.fundedInfo) + ((((iHashCode1 + ((int) ((Double.doubleToLongBits(this.funded) >>> 32) ^ Double.doubleToLongBits(this.funded)))) * 31) + ((int) ((Double.doubleToLongBits(this.fundingGoal) >>> 32) ^ Double.doubleToLongBits(this.fundingGoal)))) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("HeaderModel(albumId=");
            sb.append(this.albumId);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", artist=");
            sb.append(this.artist);
            sb.append(", artistIsVerified=");
            sb.append(this.artistIsVerified);
            sb.append(", funded=");
            sb.append(this.funded);
            sb.append(", fundingGoal=");
            sb.append(this.fundingGoal);
            sb.append(", fundedInfo=");
            return TextFormatter.appendStringAndChar(sb, this.fundedInfo, ')');
        }
    }

    public final static class InfoModel extends AlbumItemModel {
        public final String dateTitle;
        public final String date;
        public final String genres;
        public final boolean shouldShowAlbumNotReleased;

        /**
         * None of the three texts is checked, so any of them may be null.
         */
        public InfoModel(String dateTitle, String date, String genres, boolean shouldShowAlbumNotReleased) {
            super(null);
            this.dateTitle = dateTitle;
            this.date = date;
            this.genres = genres;
            this.shouldShowAlbumNotReleased = shouldShowAlbumNotReleased;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InfoModel)) {
                return false;
            }
            InfoModel infoModel = (InfoModel) obj;
            if (!Checks.areEqual(this.dateTitle, infoModel.dateTitle)) {
                return false;
            }
            if (!Checks.areEqual(this.date, infoModel.date)) {
                return false;
            }
            if (!Checks.areEqual(this.genres, infoModel.genres)) {
                return false;
            }
            return this.shouldShowAlbumNotReleased == infoModel.shouldShowAlbumNotReleased;
        }

        public final int hashCode() {
            // dateTitle goes through Objects.hashCode, so a null title counts as 0. The boolean
            // adds 1 or 0 after the last step, with no final multiply by 31.
            return HashHelper.combine(this.genres, HashHelper.combine(this.date, Objects.hashCode(this.dateTitle) * 31, 31), 31) + (this.shouldShowAlbumNotReleased ? 1 : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("InfoModel(dateTitle=");
            sb.append(this.dateTitle);
            sb.append(", date=");
            sb.append(this.date);
            sb.append(", genres=");
            sb.append(this.genres);
            sb.append(", shouldShowAlbumNotReleased=");
            sb.append(this.shouldShowAlbumNotReleased);
            sb.append(')');
            return sb.toString();
        }
    }

    public final static class PledgeModel extends AlbumItemModel {
        public final int pledgeId;
        public final String title;
        public final String amount;

        /**
         * id is stored as pledgeId and str as title. Only amount is required, and title may be
         * null.
         */
        public PledgeModel(int id, String str, String amount) {
            super(null);
            Checks.checkNotNull(amount, "amount");
            this.pledgeId = id;
            this.title = str;
            this.amount = amount;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PledgeModel)) {
                return false;
            }
            PledgeModel pledgeModel = (PledgeModel) obj;
            if (this.pledgeId != pledgeModel.pledgeId) {
                return false;
            }
            if (!Checks.areEqual(this.title, pledgeModel.title)) {
                return false;
            }
            return Checks.areEqual(this.amount, pledgeModel.amount);
        }

        public final int hashCode() {
            // amount.hashCode() is called directly, relying on the constructor's check that amount
            // is not null.
            return this.amount.hashCode() + HashHelper.combine(this.title, this.pledgeId * 31, 31);
        }

        public final String toString() {
            // pledgeId is printed under the label id.
            StringBuilder sb = new StringBuilder("PledgeModel(id=");
            sb.append(this.pledgeId);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", amount=");
            return TextFormatter.appendStringAndChar(sb, this.amount, ')');
        }
    }
}
