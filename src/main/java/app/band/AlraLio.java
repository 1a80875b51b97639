/*
 * Holds one profile record in public final fields that the constructor sets once; every field
 * except isDeleted is a nullable reference. Both convenience constructors end in the full
 * 42-argument constructor, which stores each argument unchanged. equals, hashCode and toString all
 * walk the same fields in declaration order and treat null as an ordinary value. Adding, removing
 * or reordering a field therefore means updating the full constructor and all three methods
 * together. Otherwise equal objects could hash differently, or the printed form could drift from
 * the real fields.
 */
package app.band;

import app.catalog.Gender;
import app.catalog.Genre;
import app.catalog.Location;
import app.feed3.IdentifiedName;
import app.feed3.OrgName;
import app.model.ImageDataModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlraLio {
    /**
     * Callers read these fields directly because they are public, and they cannot be reassigned,
     * so a changed profile needs a new instance built through a constructor.
     */
    public final String artist;
    public final ImageDataModel avatar;
    public final List<BandMember> bandMembers;
    public final String biography;
    public final Long birth;
    public final String bookingAgent;
    public final ImageDataModel cover;
    public final Long createdAt;
    public final String facebookPage;
    public final Location fromId;
    public final Gender genderId;
    public final List<Genre> genreIdsArray;
    /**
     * id is one field among many in equals and hashCode, so two instances with the same id but any
     * other differing field are not equal and usually hash apart.
     */
    public final Integer id;
    public final String introduction;
    public final Boolean isAuthorizedCreate;
    public final Boolean isVerified;
    public final Location locationId;
    public final String manager;
    /**
     * Elements are typed only as Object, so code reading this list must check each element's
     * runtime type before casting it.
     */
    public final List<Object> moodIdsArray;
    public final List<OrgName> orgName;
    public final Integer orgStatusId;
    public final Integer orgTypeId;
    public final String other;
    public final Integer ownerUserId;
    public final String pressContact;
    public final List<IdentifiedName> recordLabels;
    public final Location residenceCityId;
    public final Location residenceCountryId;
    public final Location residenceStateId;
    public final List<IdentifiedName> skillIdsArray;
    public final String twitter;
    /**
     * updatedAt is an Integer while createdAt, birth and premiumExpire are Longs; Integer.equals
     * never matches a Long, even of the same numeric value, so compare across these fields only
     * after converting.
     */
    public final Integer updatedAt;
    public final String website;
    public final String youtube;
    public final Boolean isPremiumMember;
    /**
     * followersCount, totalApplause and listeningsCount keep their values as text, so equals
     * compares strings ("10" and "010" differ) and any arithmetic needs parsing first, with null
     * possible.
     */
    public final String followersCount;
    public final String totalApplause;
    public final String listeningsCount;
    public final Boolean isFollow;
    public final Long premiumExpire;
    public final String link;
    /**
     * The only primitive field, so it can never be null; the no-argument constructor leaves it
     * false.
     */
    public final boolean isDeleted;

    /**
     * Passes 41 nulls, then false, -1 and 1023 to the defaults constructor; since 1023 & 512 is
     * 512, that constructor chooses false for isDeleted, so the result has every reference field
     * null and isDeleted false.
     */
    public AlraLio() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, false, -1, 1023);
    }

    /**
     * Each argument is stored as given, with no null checks and no copying, so a list passed in
     * stays shared with the caller and later changes to it show through this object's fields,
     * equals and hashCode.
     */
    public AlraLio(String artist, ImageDataModel avatar, List<BandMember> bandMembers, String biography, Long birth, String bookingAgent, ImageDataModel cover, Long createdAt, String facebookPage, Location fromId, Gender genderId, List<Genre> genreIdsArray, Integer id, String introduction, Boolean isAuthorizedCreate, Boolean isVerified, Location locationId, String manager, List<? extends Object> moodIdsArray, List<OrgName> orgName, Integer orgStatusId, Integer orgTypeId, String other, Integer ownerUserId, String pressContact, List<IdentifiedName> recordLabels, Location residenceCityId, Location residenceCountryId, Location residenceStateId, List<IdentifiedName> skillIdsArray, String twitter, Integer updatedAt, String website, String youtube, Boolean isPremiumMember, String followersCount, String totalApplause, String listeningsCount, Boolean isFollow, Long premiumExpire, String link, boolean isDeleted) {
        super();
        this.artist = artist;
        this.avatar = avatar;
        this.bandMembers = bandMembers;
        this.biography = biography;
        this.birth = birth;
        this.bookingAgent = bookingAgent;
        this.cover = cover;
        this.createdAt = createdAt;
        this.facebookPage = facebookPage;
        this.fromId = fromId;
        this.genderId = genderId;
        this.genreIdsArray = genreIdsArray;
        this.id = id;
        this.introduction = introduction;
        this.isAuthorizedCreate = isAuthorizedCreate;
        this.isVerified = isVerified;
        this.locationId = locationId;
        this.manager = manager;
        // The cast only relabels the wildcard list as List<Object>; no element is converted or
        // checked here.
        this.moodIdsArray = (List<Object>) moodIdsArray;
        this.orgName = orgName;
        this.orgStatusId = orgStatusId;
        this.orgTypeId = orgTypeId;
        this.other = other;
        this.ownerUserId = ownerUserId;
        this.pressContact = pressContact;
        this.recordLabels = recordLabels;
        this.residenceCityId = residenceCityId;
        this.residenceCountryId = residenceCountryId;
        this.residenceStateId = residenceStateId;
        this.skillIdsArray = skillIdsArray;
        this.twitter = twitter;
        this.updatedAt = updatedAt;
        this.website = website;
        this.youtube = youtube;
        this.isPremiumMember = isPremiumMember;
        this.followersCount = followersCount;
        this.totalApplause = totalApplause;
        this.listeningsCount = listeningsCount;
        this.isFollow = isFollow;
        this.premiumExpire = premiumExpire;
        this.link = link;
        this.isDeleted = isDeleted;
    }

    // Defaults constructor: only isDeleted is taken over, bit 0x200 of mask0 replaces it with false.
    public AlraLio(String artist, ImageDataModel avatar, List bandMembers, String biography, Long birth, String bookingAgent, ImageDataModel cover, Long createdAt, String facebookPage, Location fromId, Gender genderId, List genreIdsArray, Integer id, String introduction, Boolean isAuthorizedCreate, Boolean isVerified, Location locationId, String manager, List moodIdsArray, List orgName, Integer orgStatusId, Integer orgTypeId, String other, Integer ownerUserId, String pressContact, List recordLabels, Location residenceCityId, Location residenceCountryId, Location residenceStateId, List skillIdsArray, String twitter, Integer updatedAt, String website, String youtube, Boolean isPremiumMember, String followersCount, String totalApplause, String listeningsCount, Boolean isFollow, Long premiumExpire, String link, boolean isDeleted, int unusedMask, int mask0) {
        // Worked case: mask0 = 1023 has bit 512 set, so false is chosen; with mask0 = 0 the passed
        // isDeleted would be kept; unusedMask is never read.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, (mask0 & 512) != 0 ? false : isDeleted);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, skipping the field walk.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(other instanceof AlraLio)) {
            return false;
        }
        AlraLio o = (AlraLio) other;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal;
        // otherwise it calls equals on the left value, so nested types such as ImageDataModel and
        // Location compare by whatever equals they define.
        if (!Intrinsics.areEqual(this.artist, o.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, o.avatar)) {
            return false;
        }
        // Lists compare by their own equals, which for List implementations means the same size
        // and pairwise equal elements in the same order, so the same members in a different order
        // make two instances unequal.
        if (!Intrinsics.areEqual(this.bandMembers, o.bandMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biography, o.biography)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birth, o.birth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingAgent, o.bookingAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, o.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, o.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookPage, o.facebookPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromId, o.fromId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genderId, o.genderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreIdsArray, o.genreIdsArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduction, o.introduction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAuthorizedCreate, o.isAuthorizedCreate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVerified, o.isVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, o.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manager, o.manager)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moodIdsArray, o.moodIdsArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, o.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgStatusId, o.orgStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgTypeId, o.orgTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.other, o.other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerUserId, o.ownerUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressContact, o.pressContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordLabels, o.recordLabels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residenceCityId, o.residenceCityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residenceCountryId, o.residenceCountryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residenceStateId, o.residenceStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skillIdsArray, o.skillIdsArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.twitter, o.twitter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, o.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, o.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtube, o.youtube)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPremiumMember, o.isPremiumMember)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followersCount, o.followersCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalApplause, o.totalApplause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listeningsCount, o.listeningsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFollow, o.isFollow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumExpire, o.premiumExpire)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, o.link)) {
            return false;
        }
        // Compared with != because it is the one primitive field, after every nullable field has
        // already matched.
        if (this.isDeleted != o.isDeleted) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so objects equal under
     * equals always get the same hash; int overflow wraps silently and is harmless here.
     */
    @Override
    public int hashCode() {
        // Worked example: with every reference field null, h stays 0 through each step, so the
        // final result is 1 when isDeleted is true and 0 when it is false.
        int h = this.artist == null ? 0 : this.artist.hashCode();
        h = h * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        h = h * 31 + (this.bandMembers == null ? 0 : this.bandMembers.hashCode());
        h = h * 31 + (this.biography == null ? 0 : this.biography.hashCode());
        h = h * 31 + (this.birth == null ? 0 : this.birth.hashCode());
        h = h * 31 + (this.bookingAgent == null ? 0 : this.bookingAgent.hashCode());
        h = h * 31 + (this.cover == null ? 0 : this.cover.hashCode());
        h = h * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        h = h * 31 + (this.facebookPage == null ? 0 : this.facebookPage.hashCode());
        h = h * 31 + (this.fromId == null ? 0 : this.fromId.hashCode());
        h = h * 31 + (this.genderId == null ? 0 : this.genderId.hashCode());
        h = h * 31 + (this.genreIdsArray == null ? 0 : this.genreIdsArray.hashCode());
        h = h * 31 + (this.id == null ? 0 : this.id.hashCode());
        h = h * 31 + (this.introduction == null ? 0 : this.introduction.hashCode());
        h = h * 31 + (this.isAuthorizedCreate == null ? 0 : this.isAuthorizedCreate.hashCode());
        h = h * 31 + (this.isVerified == null ? 0 : this.isVerified.hashCode());
        h = h * 31 + (this.locationId == null ? 0 : this.locationId.hashCode());
        h = h * 31 + (this.manager == null ? 0 : this.manager.hashCode());
        h = h * 31 + (this.moodIdsArray == null ? 0 : this.moodIdsArray.hashCode());
        h = h * 31 + (this.orgName == null ? 0 : this.orgName.hashCode());
        h = h * 31 + (this.orgStatusId == null ? 0 : this.orgStatusId.hashCode());
        h = h * 31 + (this.orgTypeId == null ? 0 : this.orgTypeId.hashCode());
        h = h * 31 + (this.other == null ? 0 : this.other.hashCode());
        h = h * 31 + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode());
        h = h * 31 + (this.pressContact == null ? 0 : this.pressContact.hashCode());
        h = h * 31 + (this.recordLabels == null ? 0 : this.recordLabels.hashCode());
        h = h * 31 + (this.residenceCityId == null ? 0 : this.residenceCityId.hashCode());
        h = h * 31 + (this.residenceCountryId == null ? 0 : this.residenceCountryId.hashCode());
        h = h * 31 + (this.residenceStateId == null ? 0 : this.residenceStateId.hashCode());
        h = h * 31 + (this.skillIdsArray == null ? 0 : this.skillIdsArray.hashCode());
        h = h * 31 + (this.twitter == null ? 0 : this.twitter.hashCode());
        h = h * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        h = h * 31 + (this.website == null ? 0 : this.website.hashCode());
        h = h * 31 + (this.youtube == null ? 0 : this.youtube.hashCode());
        h = h * 31 + (this.isPremiumMember == null ? 0 : this.isPremiumMember.hashCode());
        h = h * 31 + (this.followersCount == null ? 0 : this.followersCount.hashCode());
        h = h * 31 + (this.totalApplause == null ? 0 : this.totalApplause.hashCode());
        h = h * 31 + (this.listeningsCount == null ? 0 : this.listeningsCount.hashCode());
        h = h * 31 + (this.isFollow == null ? 0 : this.isFollow.hashCode());
        h = h * 31 + (this.premiumExpire == null ? 0 : this.premiumExpire.hashCode());
        // Same null-to-0 rule as the lines above, with the test written the other way round.
        h = h * 31 + (this.link != null ? this.link.hashCode() : 0);
        // isDeleted contributes 1 or 0 after a last multiply by 31, matching the primitive
        // comparison in equals.
        return h * 31 + (this.isDeleted ? 1 : 0);
    }

    /**
     * Prints every field in declaration order as AlraLio(artist=..., ..., isDeleted=false).
     * Nulls appear as the text null and nested values use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlraLio(artist=");
        sb.append(this.artist);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", bandMembers=");
        sb.append(this.bandMembers);
        sb.append(", biography=");
        sb.append(this.biography);
        sb.append(", birth=");
        sb.append(this.birth);
        sb.append(", bookingAgent=");
        sb.append(this.bookingAgent);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", facebookPage=");
        sb.append(this.facebookPage);
        sb.append(", fromId=");
        sb.append(this.fromId);
        sb.append(", genderId=");
        sb.append(this.genderId);
        sb.append(", genreIdsArray=");
        sb.append(this.genreIdsArray);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", introduction=");
        sb.append(this.introduction);
        sb.append(", isAuthorizedCreate=");
        sb.append(this.isAuthorizedCreate);
        sb.append(", isVerified=");
        sb.append(this.isVerified);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", manager=");
        sb.append(this.manager);
        sb.append(", moodIdsArray=");
        sb.append(this.moodIdsArray);
        sb.append(", orgName=");
        sb.append(this.orgName);
        sb.append(", orgStatusId=");
        sb.append(this.orgStatusId);
        sb.append(", orgTypeId=");
        sb.append(this.orgTypeId);
        sb.append(", other=");
        sb.append(this.other);
        sb.append(", ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", pressContact=");
        sb.append(this.pressContact);
        sb.append(", recordLabels=");
        sb.append(this.recordLabels);
        sb.append(", residenceCityId=");
        sb.append(this.residenceCityId);
        sb.append(", residenceCountryId=");
        sb.append(this.residenceCountryId);
        sb.append(", residenceStateId=");
        sb.append(this.residenceStateId);
        sb.append(", skillIdsArray=");
        sb.append(this.skillIdsArray);
        sb.append(", twitter=");
        sb.append(this.twitter);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", youtube=");
        sb.append(this.youtube);
        sb.append(", isPremiumMember=");
        sb.append(this.isPremiumMember);
        sb.append(", followersCount=");
        sb.append(this.followersCount);
        sb.append(", totalApplause=");
        sb.append(this.totalApplause);
        sb.append(", listeningsCount=");
        sb.append(this.listeningsCount);
        sb.append(", isFollow=");
        sb.append(this.isFollow);
        sb.append(", premiumExpire=");
        sb.append(this.premiumExpire);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", isDeleted=");
        sb.append(this.isDeleted);
        // Values are appended without quoting or escaping, so a text field containing ", " or "="
        // makes this output ambiguous to parse back; treat it as a display string only.
        sb.append(')');
        return sb.toString();
    }
}
