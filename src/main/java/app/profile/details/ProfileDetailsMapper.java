/*
 * The constructor resolves one localized label per profile field, choosing the founded and
 * band-members labels for a BAND and the born and band labels otherwise. toDisplayMap copies an
 * AlraLio's raw values into a map keyed by those labels. buildSpannableMap reads the same keys
 * back, formats dates, addresses and placeholders, and wraps each text in a
 * SpannableStringBuilder. Both maps are LinkedHashMaps, so entries keep the order in which each
 * method puts them, and both methods must run on one instance because the keys are the label texts
 * resolved at construction.
 */
package app.profile.details;

import app.band.AlraLio;
import app.band.BandMember;
import app.catalog.Location;
import app.model.ArtistType;
import app.strings.StringProvider;
import app.ui.util.AddressFormatter;
import app.ui.util.DateFormatter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.torvevo.show4me.R;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps artist club data to values keyed by their localized labels and
 * turns those values into text ready for display.
 */

public final class ProfileDetailsMapper {

    /**
     * If two labels resolve to the same text, the later put in each map overwrites the earlier
     * value under that shared key.
     */
    public final String joinedKey;
    public final String fromKey;
    public final String locationKey;
    public final String websiteKey;
    public final String contactsKey;
    public final String genderKey;
    public final String managerKey;
    public final String foundedOrBornKey;
    public final String genreKey;
    public final String skillsKey;
    public final String bandMembersKey;
    public final String recordLabelKey;
    public final String bookingAgentKey;
    public final String pressContactKey;
    /**
     * Used only to resolve the greyed age colour in buildSpannableMap.
     */
    public final Context context;
    public final StringProvider stringProvider;

    public Map<String, Object> toDisplayMap(AlraLio info) {
        Map<String, Object> map = new LinkedHashMap<>();

        // Values are stored raw here; absent fields become null entries, and all formatting and
        // placeholder text is left to buildSpannableMap.
        Long createdAt = info.createdAt;
        Location from = info.fromId;
        Location location = info.locationId;
        String contacts = info.pressContact;
        String website = info.website;
        Long bornOrFounded = info.birth;
        // joinToString with a ", " separator, no prefix or postfix and limit -1 joins every
        // element: genres named Rock and Jazz give "Rock, Jazz", an empty list gives "", and a
        // null list stays null.
        String genres = info.genreIdsArray == null ? null
                : CollectionsKt.joinToString(info.genreIdsArray, ", ", "", "", -1, "...", GenreNameMapper.INSTANCE);
        String skills = info.skillIdsArray == null ? null
                : CollectionsKt.joinToString(info.skillIdsArray, ", ", "", "", -1, "...", SkillNameMapper.INSTANCE);
        List<BandMember> bandMembers = info.bandMembers;
        String recordLabels = info.recordLabels == null ? null
                : CollectionsKt.joinToString(info.recordLabels, ", ", "", "", -1, "...", RecordLabelNameMapper.INSTANCE);
        String manager = info.manager;
        String bookingAgent = info.bookingAgent;
        String pressContact = info.pressContact;
        // Gender is reduced to its name string, which buildSpannableMap reads back as a String.
        String gender = info.genderId == null ? null : info.genderId.name;


        map.put(joinedKey, createdAt);
        map.put(fromKey, from);
        map.put(locationKey, location);
        map.put(contactsKey, contacts);
        map.put(websiteKey, website);
        map.put(foundedOrBornKey, bornOrFounded);
        map.put(genreKey, genres);
        map.put(skillsKey, skills);
        map.put(recordLabelKey, recordLabels);
        // Band members go in as the list itself, not as text; buildSpannableMap passes them
        // through unchanged.
        map.put(bandMembersKey, bandMembers);
        map.put(bookingAgentKey, bookingAgent);
        map.put(pressContactKey, pressContact);
        map.put(managerKey, manager);
        map.put(genderKey, gender);

        return map;
    }

    /**
     * Resolves the localized labels that are used as map keys.
     */
    public ProfileDetailsMapper(Context context,
                                ArtistType artistType,
                                StringProvider stringProvider) {

        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.context = context;
        this.stringProvider = stringProvider;

        joinedKey = stringProvider.getStringValue(R.string.profile_joined);
        fromKey = stringProvider.getStringValue(R.string.profile_from);
        locationKey = stringProvider.getStringValue(R.string.profile_location);
        websiteKey = stringProvider.getStringValue(R.string.profile_website);
        contactsKey = stringProvider.getStringValue(R.string.profile_contacts);
        genderKey = stringProvider.getStringValue(R.string.profile_gender);
        managerKey = stringProvider
                .getStringValue(R.string.artist_club_manager);
        // Only these two labels depend on artistType; every other label is the same for all artist
        // types.
        foundedOrBornKey = stringProvider
                .getStringValue(artistType == ArtistType.BAND
                        ? R.string.artist_club_founded
                        : R.string.artist_club_born);
        genreKey = stringProvider.getStringValue(R.string.artist_club_genre);
        skillsKey = stringProvider.getStringValue(R.string.artist_club_skills);
        bandMembersKey = stringProvider
                .getStringValue(artistType == ArtistType.BAND
                        ? R.string.artist_club_band_members
                        : R.string.artist_club_band);
        recordLabelKey = stringProvider
                .getStringValue(R.string.artist_club_record_label);
        bookingAgentKey = stringProvider
                .getStringValue(R.string.artist_club_booking_agent);
        pressContactKey = stringProvider
                .getStringValue(R.string.artist_club_press_contact);
    }

    /**
     * Maps the values to {@link SpannableStringBuilder}s for display.
     * Dates are converted from seconds and formatted.
     */
    public Map<String, Object> buildSpannableMap(Map<String, ? extends Object> inputData,
                                                 boolean addAgeText,
                                                 boolean addAgeToBirthDay) {

        Intrinsics.checkNotNullParameter(inputData, "inputData");
        Map<String, Object> resultValues = new LinkedHashMap<>();

        // Each cast assumes the value types written by toDisplayMap; another type under a label
        // throws ClassCastException, while a missing key just yields null.
        Long joined = (Long) inputData.get(joinedKey);
        Location from = (Location) inputData.get(fromKey);
        Long birth = (Long) inputData.get(foundedOrBornKey);
        String gender = (String) inputData.get(genderKey);
        String manager = (String) inputData.get(managerKey);
        Location location = (Location) inputData.get(locationKey);
        String genre = (String) inputData.get(genreKey);
        String skills = (String) inputData.get(skillsKey);
        String recordLabel = (String) inputData.get(recordLabelKey);
        String website = (String) inputData.get(websiteKey);
        String bookingAgent = (String) inputData.get(bookingAgentKey);
        String pressContact = (String) inputData.get(pressContactKey);
        @SuppressWarnings("unchecked")
        List<BandMember> bandMembers = (List<BandMember>) inputData.get(bandMembersKey);


        String emptyFrom = "";
        String emptyBirth = "";
        String emptyLocation = "";
        String emptyGenre = "";
        String emptyGender = "";
        String emptySkills = "";
        String emptyRecordLabel = "";
        String emptyManager = "";
        String emptyBookingAgent = "";
        String emptyPressContact = "";
        String emptyWebsite = "";


        // With addAgeText false every placeholder stays empty. With it true only from, birth,
        // location, genre and website get placeholder text, and from and location share one
        // string.
        if (addAgeText) {
            emptyFrom = stringProvider
                    .getStringValue(R.string.profile_about_no_from_location);
            emptyBirth = stringProvider
                    .getStringValue(R.string.profile_no_date_to_show);
            emptyLocation = stringProvider
                    .getStringValue(R.string.profile_about_no_from_location);
            emptyGenre = stringProvider
                    .getStringValue(R.string.profile_no_preferences_to_show);
            emptyWebsite = stringProvider
                    .getStringValue(R.string.profile_no_website_to_show);
        }


        String viewJoined = "";

        // A missing join time yields an empty entry; addAgeText has no effect on it.
        if (joined != null) {
            viewJoined = DateFormatter.INSTANCE.formatMonthDayYearDate(
                    new Date(DateFormatter.INSTANCE.secondsToMs(joined)));
        }

        resultValues.put(joinedKey, new SpannableStringBuilder(viewJoined));


        String viewFrom = emptyFrom;

        if (from != null) {
            viewFrom = AddressFormatter.formatAddress(from);
        }

        resultValues.put(fromKey, new SpannableStringBuilder(viewFrom));


        // The age label is resolved on every call, even when addAgeToBirthDay is false and it is
        // never shown.
        String age = stringProvider.getStringValue(R.string.profile_age);
        int years = 0;
        String yearsAge = "";

        // With a birth time the placeholder is replaced by the formatted date, and the count from
        // yearsSince picks the plural form of the years text.
        if (birth != null) {
            years = DateFormatter.INSTANCE.yearsSince(birth);
            yearsAge = stringProvider
                    .getQuantityValue(R.plurals.plr_years, years);
            emptyBirth = DateFormatter.INSTANCE.formatMonthDayYearDate(
                    new Date(DateFormatter.INSTANCE.secondsToMs(birth)));
        }

        int ageLength = 0;
        // Example: with years 30 the appended text is a space, the age label, " 30 " and the
        // plural text, and ageLength is that text's length. Without a birth time, years stays 0
        // and the plural text is empty, so the age text follows the placeholder instead.
        if (addAgeToBirthDay) {
            String bornText =
                    " " + age + " " + years + " " +
                            yearsAge;
            emptyBirth = emptyBirth + bornText;

            ageLength = bornText.length();
        }

        SpannableStringBuilder borneString =
                new SpannableStringBuilder(emptyBirth);

        // When addAgeToBirthDay is false, ageLength is 0 and the span below covers an empty range
        // at the end, so no text is coloured.
        int textColorId =
                ContextCompat.getColor(
                        context, R.color.primary_text_inactive_color);

        ForegroundColorSpan ageTextColor =
                new ForegroundColorSpan(textColorId);

        // Only the appended age text is greyed out
        borneString.setSpan(ageTextColor,
                borneString.length() - ageLength,
                borneString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        resultValues.put(foundedOrBornKey, borneString);


        String viewLocation = emptyLocation;

        if (location != null) {
            viewLocation = AddressFormatter.formatAddress(location);
        }

        resultValues.put(locationKey, new SpannableStringBuilder(viewLocation));


        // An empty string counts as missing, just like null. For gender, skills, record label,
        // manager, booking agent and press contact the placeholder is always "", so a missing
        // value gives an empty builder.
        if (gender == null || gender.length() == 0) {
            gender = emptyGender;
        }

        resultValues.put(genderKey, new SpannableStringBuilder(gender));


        // Genre, like website further down, can fall back to non-empty placeholder text when
        // addAgeText is true.
        if (genre == null || genre.length() == 0) {
            genre = emptyGenre;
        }

        resultValues.put(genreKey, new SpannableStringBuilder(genre));


        if (skills == null || skills.length() == 0) {
            skills = emptySkills;
        }

        resultValues.put(skillsKey, new SpannableStringBuilder(skills));


        if (recordLabel == null || recordLabel.length() == 0) {
            recordLabel = emptyRecordLabel;
        }

        resultValues.put(recordLabelKey,
                new SpannableStringBuilder(recordLabel));


        // Band members stay a list, possibly null, rather than a SpannableStringBuilder, so
        // readers of the result must handle this one non-text value.
        resultValues.put(bandMembersKey, bandMembers);


        if (manager == null || manager.length() == 0) {
            manager = emptyManager;
        }

        resultValues.put(managerKey, new SpannableStringBuilder(manager));


        if (bookingAgent == null || bookingAgent.length() == 0) {
            bookingAgent = emptyBookingAgent;
        }

        resultValues.put(bookingAgentKey,
                new SpannableStringBuilder(bookingAgent));


        if (pressContact == null || pressContact.length() == 0) {
            pressContact = emptyPressContact;
        }

        resultValues.put(pressContactKey,
                new SpannableStringBuilder(pressContact));


        if (website == null || website.length() == 0) {
            website = emptyWebsite;
        }

        resultValues.put(websiteKey, new SpannableStringBuilder(website));


        return resultValues;
    }
}
