/*
 * Holds one user's identity, account state, counters and profile as an immutable value whose every
 * field is set once by the constructor. Equality and hashing both run over all 22 fields, nested
 * profile and professional data included, so two instances match only when every field matches.
 * Any field that is added must be added to the constructor, equals and hashCode together, or equal
 * users could hash differently.
 */
package com.torvevo.show4me.common.sdk;

import app.feed3.ProfessionalData;
import app.model.ClientType;

import java.util.Objects;

/**
 * The signed-in or a viewed user: names, avatar (image), counters, account data (email, the unconfirmed new email,
 * when the password changed, when the account was made: joined) and the profile details.
 */
public final class UserData {
    public final int id;
    /**
     * Boxed, so it may be null; equals handles that through Objects.equals.
     */
    public final Integer artistId;
    public final ClientType userType;
    public final String email;
    public final String username;
    public final String firstName;
    public final String lastName;
    public final String caption;
    public final String image;
    public final int followersCount;
    public final int followingCount;
    public final boolean verified;
    /**
     * Boxed and nullable, like artistId and joined.
     */
    public final Integer level;
    /**
     * Kept as an int, unlike the boxed joined timestamp.
     */
    public final int passwordChangedAt;
    public final UserProfile profile;
    public final ProfessionalData professionalData;
    public final boolean admin;
    public final String link;
    public final Long joined;
    public final boolean follows;
    public final String unconfirmedEmail;
    public final boolean isDeleted;

    /** The id, as the user's first component (read by destructuring). */
    public final int component1() {
        return id;
    }

    /**
     * Stores each argument as given, with no null checks or copying, so any boxed or reference
     * argument may arrive null.
     */
    public UserData(int id, Integer artistId, ClientType userType, String email, String username, String firstName,
                    String lastName, String caption, String image, int followersCount, int followingCount,
                    boolean verified, Integer level, int passwordChangedAt, UserProfile profile,
                    ProfessionalData professionalData, boolean admin, String link, Long joined, boolean follows,
                    String unconfirmedEmail, boolean isDeleted) {
        this.id = id;
        this.artistId = artistId;
        this.userType = userType;
        this.email = email;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.caption = caption;
        this.image = image;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.verified = verified;
        this.level = level;
        this.passwordChangedAt = passwordChangedAt;
        this.profile = profile;
        this.professionalData = professionalData;
        this.admin = admin;
        this.link = link;
        this.joined = joined;
        this.follows = follows;
        this.unconfirmedEmail = unconfirmedEmail;
        this.isDeleted = isDeleted;
    }

    /**
     * Primitive fields are compared first and the rest through Objects.equals, which counts two
     * nulls as equal; userType is compared with ==, so it must be the same instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserData)) return false;
        UserData that = (UserData) other;
        return id == that.id && followersCount == that.followersCount && followingCount == that.followingCount
                && verified == that.verified && passwordChangedAt == that.passwordChangedAt && admin == that.admin
                && follows == that.follows && isDeleted == that.isDeleted && Objects.equals(artistId, that.artistId)
                && userType == that.userType && Objects.equals(email, that.email)
                && Objects.equals(username, that.username) && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName) && Objects.equals(caption, that.caption)
                && Objects.equals(image, that.image) && Objects.equals(level, that.level)
                && Objects.equals(profile, that.profile) && Objects.equals(professionalData, that.professionalData)
                && Objects.equals(link, that.link) && Objects.equals(joined, that.joined)
                && Objects.equals(unconfirmedEmail, that.unconfirmedEmail);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so instances that are equal always share a hash and can
        // serve as map keys.
        return Objects.hash(id, artistId, userType, email, username, firstName, lastName, caption, image,
                followersCount, followingCount, verified, level, passwordChangedAt, profile, professionalData, admin,
                link, joined, follows, unconfirmedEmail, isDeleted);
    }
}
