/*
 * Holds a user's profile details as an immutable value, assigned once in the constructor and
 * compared field by field. The preferences list is stored as passed in, so equality follows that
 * list's own equals, which means the same elements in the same order.
 */
package com.torvevo.show4me.common.sdk;

import app.catalog.Gender;
import app.catalog.Location;
import app.feed3.NamedEntity;

import java.util.List;
import java.util.Objects;

/**
 * Profile details of a user: birthday (and whether it is hidden), gender, where the user lives and comes from,
 * music preferences and the about, contacts and website texts.
 */
public final class UserProfile {
    /**
     * Boxed, so a missing birthday is null; hideBirthday is a separate flag and is not derived
     * from it.
     */
    public final Long birthday;
    public final boolean hideBirthday;
    public final Gender gender;
    public final Location location;
    public final Location from;
    /**
     * The caller's list is kept by reference, so later changes to that list also change equals and
     * hashCode.
     */
    public final List<NamedEntity> preferences;
    public final String about;
    public final String contacts;
    public final String website;

    public UserProfile(Long birthday, boolean hideBirthday, Gender gender, Location location, Location from,
                       List<NamedEntity> preferences, String about, String contacts, String website) {
        this.birthday = birthday;
        this.hideBirthday = hideBirthday;
        this.gender = gender;
        this.location = location;
        this.from = from;
        this.preferences = preferences;
        this.about = about;
        this.contacts = contacts;
        this.website = website;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;
        UserProfile that = (UserProfile) other;
        // Compares every field through Objects.equals, so null values on both sides count as a
        // match.
        return hideBirthday == that.hideBirthday && Objects.equals(birthday, that.birthday)
                && Objects.equals(gender, that.gender) && Objects.equals(location, that.location)
                && Objects.equals(from, that.from) && Objects.equals(preferences, that.preferences)
                && Objects.equals(about, that.about) && Objects.equals(contacts, that.contacts)
                && Objects.equals(website, that.website);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares.
        return Objects.hash(birthday, hideBirthday, gender, location, from, preferences, about, contacts, website);
    }
}
