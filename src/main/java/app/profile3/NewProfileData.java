/*
 * Mutable holder for sixteen nullable profile fields, compared by value. An instance is built by a
 * constructor whose bit mask decides which arguments are kept, and is then filled in through its
 * public, non-final fields. email, middleName, password and termsPrivacy can only be set that way,
 * because the constructor never takes them from its arguments. equals, hashCode and toString all
 * read the current field values, so their results change whenever a field is reassigned.
 */
package app.profile3;

import java.util.List;

import builders.StringBuilders;
import checks.ObjectChecks;
import app.lifecycle.TextAppender;

public final class NewProfileData {
    public Avatar avatar;
    public Long birthDate;
    public String contacts;
    public Integer currentLocationId;
    public String description;
    public String email;
    public String firstName;
    public Boolean birthdayHiddenState;
    public Integer genderId;
    public String lastName;
    public String middleName;
    public String password;
    /**
     * The constructor takes a raw List and stores it here without a check, so the element types
     * are not verified when the object is built.
     */
    public List<Integer> preferencesId;
    public Integer residenceLocationId;
    public Integer termsPrivacy;
    public String website;

    // Each set bit of mask leaves the matching field null; email, middleName, password and termsPrivacy always start out null.
    public NewProfileData(Avatar avatar, Long birthDate, String contacts, Integer currentLocationId, String email, String firstName, String lastName, Integer genderId, Boolean birthdayHiddenState, String middleName, String password, List preferencesId, Integer residenceLocationId, Integer termsPrivacy, String website, String description, int mask) {
        // Bits follow the parameter order: 1 avatar, 2 birthDate, 4 contacts, 8 currentLocationId,
        // 0x20 firstName, and so on up to 0x8000 description. The bits 0x10, 0x200, 0x400 and
        // 0x2000 sit at the positions of email, middleName, password and termsPrivacy and are
        // never read. A mask of 0x60 (96) therefore nulls firstName and lastName and keeps the
        // other masked arguments.
        this.avatar = (mask & 1) != 0 ? null : avatar;
        this.birthDate = (mask & 2) != 0 ? null : birthDate;
        this.contacts = (mask & 4) != 0 ? null : contacts;
        this.currentLocationId = (mask & 8) != 0 ? null : currentLocationId;
        // The email argument is accepted but ignored, so this field has a value only if it is
        // assigned after construction.
        this.email = null;
        this.firstName = (mask & 0x20) != 0 ? null : firstName;
        this.lastName = (mask & 0x40) != 0 ? null : lastName;
        this.genderId = (mask & 0x80) != 0 ? null : genderId;
        this.birthdayHiddenState = (mask & 0x100) != 0 ? null : birthdayHiddenState;
        this.middleName = null;
        this.password = null;
        // The list reference itself is stored, not a copy, so later changes to the caller's list
        // also show up here.
        this.preferencesId = (mask & 0x800) != 0 ? null : preferencesId;
        this.residenceLocationId = (mask & 0x1000) != 0 ? null : residenceLocationId;
        this.termsPrivacy = null;
        this.website = (mask & 0x4000) != 0 ? null : website;
        this.description = (mask & 0x8000) != 0 ? null : description;
    }

    /**
     * 65535 is 0xFFFF, with all sixteen mask bits set, so every argument is dropped and every
     * field starts as null.
     */
    public NewProfileData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    /**
     * All sixteen fields are compared, including the four the constructor always leaves null, so
     * two objects built the same way stop being equal as soon as only one of them has email set.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewProfileData)) {
            return false;
        }
        NewProfileData newProfileData = (NewProfileData) other;
        if (!ObjectChecks.areEqual(this.avatar, newProfileData.avatar) || !ObjectChecks.areEqual(this.birthDate, newProfileData.birthDate) || !ObjectChecks.areEqual(this.contacts, newProfileData.contacts) || !ObjectChecks.areEqual(this.currentLocationId, newProfileData.currentLocationId) || !ObjectChecks.areEqual(this.email, newProfileData.email) || !ObjectChecks.areEqual(this.firstName, newProfileData.firstName) || !ObjectChecks.areEqual(this.lastName, newProfileData.lastName) || !ObjectChecks.areEqual(this.genderId, newProfileData.genderId) || !ObjectChecks.areEqual(this.birthdayHiddenState, newProfileData.birthdayHiddenState) || !ObjectChecks.areEqual(this.middleName, newProfileData.middleName) || !ObjectChecks.areEqual(this.password, newProfileData.password) || !ObjectChecks.areEqual(this.preferencesId, newProfileData.preferencesId) || !ObjectChecks.areEqual(this.residenceLocationId, newProfileData.residenceLocationId) || !ObjectChecks.areEqual(this.termsPrivacy, newProfileData.termsPrivacy) || !ObjectChecks.areEqual(this.website, newProfileData.website) || !ObjectChecks.areEqual(this.description, newProfileData.description)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is turned into its hash, or 0 when null, and the sixteen values are folded in the
     * constructor's parameter order with multiplier 31. An object with only description set hashes
     * to that string's own hash; one with only avatar set hashes to the avatar hash times 31 to
     * the fifteenth power, wrapped in int arithmetic.
     */
    @Override
    public int hashCode() {
        // The fields are public and mutable, so if an instance is stored in a hash-based set or
        // map and a field is then reassigned, it stays filed under its old hash.
        Avatar avatar = this.avatar;
        int avatarHash = avatar == null ? 0 : avatar.hashCode();
        Long birthDate = this.birthDate;
        int birthDateHash = birthDate == null ? 0 : birthDate.hashCode();
        String contacts = this.contacts;
        int contactsHash = contacts == null ? 0 : contacts.hashCode();
        Integer currentLocationId = this.currentLocationId;
        int currentLocationIdHash = currentLocationId == null ? 0 : currentLocationId.hashCode();
        String email = this.email;
        int emailHash = email == null ? 0 : email.hashCode();
        String firstName = this.firstName;
        int firstNameHash = firstName == null ? 0 : firstName.hashCode();
        String lastName = this.lastName;
        int lastNameHash = lastName == null ? 0 : lastName.hashCode();
        Integer genderId = this.genderId;
        int genderIdHash = genderId == null ? 0 : genderId.hashCode();
        Boolean birthdayHiddenState = this.birthdayHiddenState;
        int birthdayHiddenStateHash = birthdayHiddenState == null ? 0 : birthdayHiddenState.hashCode();
        String middleName = this.middleName;
        int middleNameHash = middleName == null ? 0 : middleName.hashCode();
        String password = this.password;
        int passwordHash = password == null ? 0 : password.hashCode();
        List<Integer> preferencesId = this.preferencesId;
        int preferencesIdHash = preferencesId == null ? 0 : preferencesId.hashCode();
        Integer residenceLocationId = this.residenceLocationId;
        int residenceLocationIdHash = residenceLocationId == null ? 0 : residenceLocationId.hashCode();
        Integer termsPrivacy = this.termsPrivacy;
        int termsPrivacyHash = termsPrivacy == null ? 0 : termsPrivacy.hashCode();
        String website = this.website;
        int websiteHash = website == null ? 0 : website.hashCode();
        String description = this.description;
        int descriptionHash = 0;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return ((((((((((((((avatarHash * 31 + birthDateHash) * 31 + contactsHash) * 31 + currentLocationIdHash) * 31 + emailHash) * 31 + firstNameHash) * 31 + lastNameHash) * 31 + genderIdHash) * 31 + birthdayHiddenStateHash) * 31 + middleNameHash) * 31 + passwordHash) * 31 + preferencesIdHash) * 31 + residenceLocationIdHash) * 31 + termsPrivacyHash) * 31 + websiteHash) * 31 + descriptionHash;
    }

    /**
     * Prints all sixteen fields in the same order hashCode uses, ending with description, which
     * goes through TextAppender.appendToString together with the closing parenthesis.
     */
    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.create("NewProfileData(avatar=").append(this.avatar)
                .append(", birthDate=").append(this.birthDate).append(", contacts=").append(this.contacts)
                .append(", currentLocationId=").append(this.currentLocationId).append(", email=").append(this.email)
                .append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName)
                .append(", genderId=").append(this.genderId).append(", birthdayHiddenState=")
                .append(this.birthdayHiddenState).append(", middleName=").append(this.middleName)
                .append(", password=").append(this.password).append(", preferencesId=").append(this.preferencesId)
                .append(", residenceLocationId=").append(this.residenceLocationId).append(", termsPrivacy=")
                .append(this.termsPrivacy).append(", website=").append(this.website)
                .append(", description="), this.description, ')');
    }
}
