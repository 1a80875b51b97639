/*
 * Immutable detail models that all share the abstract ConcertDetailModel base: HeaderModel,
 * InfoModel and PledgeModel each carry a fixed set of final fields, set once in the constructor.
 * Each constructor rejects null for its required parameters through Kotlin's checkNotNullParameter
 * before assigning anything, while the other reference fields may stay null. equals compares every
 * field, using Intrinsics.areEqual for references and boxed doubles. hashCode folds the same
 * fields in declaration order with a multiplier of 31, and toString lists every field in that same
 * order.
 */
package app.concert2;

import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.TextWrapper;

/**
 * Base type for the three detail variants; it has no fields of its own, so all state lives in the
 * subclasses.
 */
public abstract class ConcertDetailModel {

    /**
     * Header data for one concert: its identity, crowd-funding state, title and first artist,
     * location, age limit, and funding and cPoint amounts with their display strings.
     */
    public static final class HeaderModel extends ConcertDetailModel {
        public final int concertId;

        public final CrowdFundingStateModel state;

        public final String title;

        /**
         * Boxed so it can be null; equals treats two nulls as equal, and hashCode adds 0 for null.
         */
        public final Integer firstArtistId;

        public final String firstArtistName;

        public final int moreArtistsCount;

        public final String location;

        public final int ageRestrictions;

        public final boolean isAgeRestrictionVisible;

        public final double funded;

        public final double fundingGoal;

        public final String fundedInfo;

        public final double cPoint;

        public final double cPointPercent;

        public final String cPointInfo;

        public HeaderModel(int concertId, CrowdFundingStateModel state, String title, Integer firstArtistId, String firstArtistName, int moreArtistsCount, String location, int ageRestrictions, boolean isAgeRestrictionVisible, double funded, double fundingGoal, String fundedInfo, double cPoint, double cPointPercent, String cPointInfo) {
            // Passing null picks the base constructor that takes a DefaultConstructorMarker; that
            // constructor never reads the marker.
            super(null);
            // Only title and firstArtistName are checked, and the checks throw before any field is
            // assigned.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(firstArtistName, "firstArtistName");
            this.concertId = concertId;
            this.state = state;
            this.title = title;
            this.firstArtistId = firstArtistId;
            this.firstArtistName = firstArtistName;
            this.moreArtistsCount = moreArtistsCount;
            this.location = location;
            this.ageRestrictions = ageRestrictions;
            this.isAgeRestrictionVisible = isAgeRestrictionVisible;
            this.funded = funded;
            this.fundingGoal = fundingGoal;
            this.fundedInfo = fundedInfo;
            this.cPoint = cPoint;
            this.cPointPercent = cPointPercent;
            this.cPointInfo = cPointInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderModel)) {
                return false;
            }
            HeaderModel headerModel = (HeaderModel) obj;
            // The doubles are boxed for Intrinsics.areEqual, which falls back to Double.equals;
            // that compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which
            // matches the doubleToLongBits hashing below.
            if (this.concertId != headerModel.concertId || !Intrinsics.areEqual(this.state, headerModel.state) || !Intrinsics.areEqual(this.title, headerModel.title) || !Intrinsics.areEqual(this.firstArtistId, headerModel.firstArtistId) || !Intrinsics.areEqual(this.firstArtistName, headerModel.firstArtistName) || this.moreArtistsCount != headerModel.moreArtistsCount || !Intrinsics.areEqual(this.location, headerModel.location) || this.ageRestrictions != headerModel.ageRestrictions || this.isAgeRestrictionVisible != headerModel.isAgeRestrictionVisible || !Intrinsics.areEqual((Object) this.funded, (Object) headerModel.funded) || !Intrinsics.areEqual((Object) this.fundingGoal, (Object) headerModel.fundingGoal) || !Intrinsics.areEqual(this.fundedInfo, headerModel.fundedInfo) || !Intrinsics.areEqual((Object) this.cPoint, (Object) headerModel.cPoint) || !Intrinsics.areEqual((Object) this.cPointPercent, (Object) headerModel.cPointPercent) || !Intrinsics.areEqual(this.cPointInfo, headerModel.cPointInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from concertId*31 plus the state hash, times 31, then folds in title; the
            // running value is multiplied by 31 before each later field is added.
            int iA = HashHelper.combine(this.title, (this.state.hashCode() + (this.concertId * 31)) * 31, 31);

            // firstArtistId may be null, and then it adds 0.
            Integer num = this.firstArtistId;

            int iA2 = (this.moreArtistsCount + HashHelper.combine(this.firstArtistName, (iA + (num == null ? 0 : num.hashCode())) * 31, 31)) * 31;

            int iA3 = (this.ageRestrictions + HashHelper.combine(this.location, iA2, 31)) * 31;

            boolean z10 = this.isAgeRestrictionVisible;

            // A true flag adds 1 and a false flag adds 0 before the next multiply.
            int i10 = (iA3 + (z10 ? 1 : 0)) * 31;
            // Each double is hashed the way Double.hashCode does it: its 64 bits are XORed with
            // their upper half and cut to an int, so for 1.0 the bits 0x3FF0000000000000 give
            // 0x3FF00000.
            long jDoubleToLongBits = Double.doubleToLongBits(this.funded);
            long jDoubleToLongBits2 = Double.doubleToLongBits(this.fundingGoal);

            int iA4 = HashHelper.combine(this.fundedInfo, (((i10 + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31) + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)))) * 31, 31);
            long jDoubleToLongBits3 = Double.doubleToLongBits(this.cPoint);
            long jDoubleToLongBits4 = Double.doubleToLongBits(this.cPointPercent);

            // A null cPointInfo counts as 0, since the constructor does not check it.
            return (this.cPointInfo == null ? 0 : this.cPointInfo.hashCode()) + ((((iA4 + ((int) (jDoubleToLongBits3 ^ (jDoubleToLongBits3 >>> 32)))) * 31) + ((int) (jDoubleToLongBits4 ^ (jDoubleToLongBits4 >>> 32)))) * 31);
        }

        @Override
        public String toString() {
            // Fields appear in constructor order; the last value and the closing bracket are
            // handed to TextFormatter.finish.
            return TextFormatter.finish(StringBuilders.newBuilder("HeaderModel(concertId=").append(this.concertId).append(", state=").append(this.state).append(", title=").append(this.title).append(", firstArtistId=").append(this.firstArtistId).append(", firstArtistName=").append(this.firstArtistName).append(", moreArtistsCount=").append(this.moreArtistsCount).append(", location=").append(this.location).append(", ageRestrictions=").append(this.ageRestrictions).append(", isAgeRestrictionVisible=").append(this.isAgeRestrictionVisible).append(", funded=").append(this.funded).append(", fundingGoal=").append(this.fundingGoal).append(", fundedInfo=").append(this.fundedInfo).append(", cPoint=").append(this.cPoint).append(", cPointPercent=").append(this.cPointPercent).append(", cPointInfo="), this.cPointInfo, ')');
        }

    }

    /**
     * Date and venue line for a concert; only venue is required, and date may be null.
     */
    public static final class InfoModel extends ConcertDetailModel {
        public final boolean isEstimatedDate;

        public final String date;

        public final String venue;

        public final boolean shouldShowTicketsNotAvailable;

        public InfoModel(boolean isEstimatedDate, String date, String venue, boolean shouldShowTicketsNotAvailable) {
            super(null);
            // Only venue is checked; date is stored even when it is null.
            Intrinsics.checkNotNullParameter(venue, "venue");
            this.isEstimatedDate = isEstimatedDate;
            this.date = date;
            this.venue = venue;
            this.shouldShowTicketsNotAvailable = shouldShowTicketsNotAvailable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InfoModel)) {
                return false;
            }
            InfoModel infoModel = (InfoModel) obj;
            // date goes through Intrinsics.areEqual, so two null dates compare equal.
            if (this.isEstimatedDate != infoModel.isEstimatedDate || !Intrinsics.areEqual(this.date, infoModel.date) || !Intrinsics.areEqual(this.venue, infoModel.venue) || this.shouldShowTicketsNotAvailable != infoModel.shouldShowTicketsNotAvailable) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean z10 = this.isEstimatedDate;

            // Seeds the hash with the first flag: true gives 31 and false gives 0, and then date
            // and venue are folded in.
            int i10 = (z10 ? 1 : 0) * 31;

            int iA = HashHelper.combine(this.venue, HashHelper.combine(this.date, i10, 31), 31);
            boolean z11 = this.shouldShowTicketsNotAvailable;
            // The last flag is added without a further multiply, so it changes the hash by exactly
            // 1.
            return (z11 ? 1 : 0) + iA;
        }

        @Override
        public String toString() {
            // The last flag and the closing bracket are passed to TextWrapper.wrap instead of
            // being appended here.
            return TextWrapper.wrap(StringBuilders.newBuilder("InfoModel(isEstimatedDate=").append(this.isEstimatedDate).append(", date=").append(this.date).append(", venue=").append(this.venue).append(", shouldShowTicketsNotAvailable="), this.shouldShowTicketsNotAvailable, ')');
        }

    }

    /**
     * Pledge entry for a concert; title and amount are required, and downloadInfo may be null.
     */
    public static final class PledgeModel extends ConcertDetailModel {
        public final int concertId;

        public final boolean isOnlineConcert;

        public final String title;

        public final String amount;

        public final TicketAvailability downloadInfo;

        public PledgeModel(int concertId, boolean isOnlineConcert, String title, String amount, TicketAvailability downloadInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.concertId = concertId;
            this.isOnlineConcert = isOnlineConcert;
            this.title = title;
            this.amount = amount;
            this.downloadInfo = downloadInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PledgeModel)) {
                return false;
            }
            PledgeModel pledgeModel = (PledgeModel) obj;
            // downloadInfo is compared through Intrinsics.areEqual, so two null values match.
            if (this.concertId != pledgeModel.concertId || this.isOnlineConcert != pledgeModel.isOnlineConcert || !Intrinsics.areEqual(this.title, pledgeModel.title) || !Intrinsics.areEqual(this.amount, pledgeModel.amount) || !Intrinsics.areEqual(this.downloadInfo, pledgeModel.downloadInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The seed is concertId*31 plus 1 for an online concert, then times 31; for concertId
            // 5 and an online concert that is 156*31 = 4836, before title and amount are folded
            // in.
            int iA = HashHelper.combine(this.amount, HashHelper.combine(this.title, ((this.concertId * 31) + (this.isOnlineConcert ? 1 : 0)) * 31, 31), 31);

            // A null downloadInfo counts as 0.
            return (this.downloadInfo == null ? 0 : this.downloadInfo.hashCode()) + iA;
        }

        @Override
        public String toString() {
            // The label reads "id=" for concertId, the same as in BririRexDetailsModel.
            return StringBuilders.newBuilder("PledgeModel(id=").append(this.concertId).append(", isOnlineConcert=").append(this.isOnlineConcert).append(", title=").append(this.title).append(", amount=").append(this.amount).append(", downloadInfo=").append(this.downloadInfo).append(')').toString();
        }

    }

    /**
     * The subclasses call this with a null marker; the parameter is never read.
     */
    public ConcertDetailModel(DefaultConstructorMarker marker) {
    }

    /**
     * A no-argument constructor with the same empty body.
     */
    public ConcertDetailModel() {
    }
}
