/*
 * Resolves user-facing strings by resource id. It first looks for an override in
 * CommonLocalStorage, keyed by the resource's entry name, and falls back to the bundled Resources.
 * An unknown id yields an empty string and a logged warning instead of an exception. Most getters
 * are thin wrappers over getStringValue. Concert descriptions choose a template by EventType and
 * fill it with the type's title and a location string. getQuantityValue returns the bundled plural
 * text, and getStringOrDefault reads storage by a key built from a prefix and an id.
 */
package app.strings;

import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;
import app.feed3.EventType;
import kotlin.jvm.internal.Intrinsics;
import app.model.Plurals;
import app.model.ViewExtensionsKt;
import com.google.gson.JsonParseException;
import app.profile2.FormatUtil;
import app.storage3.CommonLocalStorage;

import com.google.gson.Gson;
import com.torvevo.show4me.R;

import java.util.Arrays;

public class StringProvider {
    /**
     * These resources supply both the entry names used as storage keys and the fallback texts.
     */
    public final Resources resources;
    public final CommonLocalStorage localStorage;

    /**
     * Only localStorage is null-checked. A null localizedResources would fail later, on the first
     * lookup.
     */
    public StringProvider(Resources localizedResources, CommonLocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.resources = localizedResources;
        this.localStorage = localStorage;
    }

    public final String getPopularTitle() {
        return getStringValue(R.string.discovery_popular_title);
    }

    public final String getStaffPickTitle() {
        return getStringValue(R.string.discovery_popular_staff_pick_title);
    }

    public final String getMusicianText() {
        return getStringValue(R.string.musician);
    }

    public final String getBandText() {
        return getStringValue(R.string.band);
    }

    public final String getHeldText() {
        return getStringValue(R.string.held);
    }

    public final String getSoldOutText() {
        return getStringValue(R.string.sold_out);
    }

    public final String getRefundingText() {
        return getStringValue(R.string.refunding);
    }

    public final String getRefundedText() {
        return getStringValue(R.string.refunded);
    }

    public final String getLibraryAddedText() {
        return getStringValue(R.string.library_added);
    }

    public final String getRemovedText() {
        return getStringValue(R.string.library_removed);
    }

    public final String getFundedText(String locationSplitFundedAmount) {
        String string = getStringValue(R.string.crowd_fund_funded);
        // The funded amount fills the single placeholder of the crowd_fund_funded template, with 1
        // given to formatAndLog as the argument count.
        return FormatUtil.formatAndLog(new Object[]{locationSplitFundedAmount}, 1, string, "java.lang.String.format(this, *args)");
    }

    public String getRepostedText() {
        return getStringValue(R.string.post_reposted);
    }

    public String getRepostDeletedText() {
        return getStringValue(R.string.repost_deleted);
    }

    public String getNoInternetMessage() {
        return getStringValue(R.string.no_internet_connection);
    }

    public String getCommonErrorMessage() {
        return getStringValue(R.string.common_error_message);
    }

    /** The string of key, as getStringValue gives it. */
    public String getString(int key) {
        return getStringValue(key);
    }

    public String getStringValue(int key) {
        String result;
        try {
            CommonLocalStorage commonLocalStorage = this.localStorage;
            // The storage key is the entry name. For example, R.string.sold_out looks up
            // "sold_out". An unknown id throws Resources.NotFoundException here, which the catch
            // below handles.
            String resourceEntryName = this.resources.getResourceEntryName(key);
            Intrinsics.checkNotNullExpressionValue(resourceEntryName, "localizedResources.getResourceEntryName(key)");
            String string = commonLocalStorage.getStringResource(resourceEntryName);
            // No stored override means the bundled string is used. A stored value, even an empty
            // one, wins.
            if (string == null) {
                string = this.resources.getString(key);
                Intrinsics.checkNotNullExpressionValue(string, "localizedResources.getString(key)");
            }
            return string;
        } catch (Resources.NotFoundException e) {
            ViewExtensionsKt.logWarning("StringProvider", Intrinsics.stringPlus("getStringValue. Unable to find string res for key=", Integer.valueOf(key)));
            result = "";
            return result;
        }
    }

    /**
     * regionCode, i and obj are not used, and the location is always built with a null region, so
     * it is just cityName. cityName must not be null.
     */
    public static String describeConcertSearch$default(StringProvider stringProvider, EventType eventType, String cityName, String regionCode, int i, Object obj) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        if (eventType == EventType.ONLINE_CONCERT) {
            // The online template and the general one both take two values, the type's title and
            // then the location. getConcertTitle throws for types other than the three it
            // supports.
            String format = String.format(stringProvider.getStringValue(R.string.discovery_search_online_concert_description), Arrays.copyOf(new Object[]{stringProvider.getConcertTitle(eventType), stringProvider.formatLocation(cityName, null)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
        String format2 = String.format(stringProvider.getStringValue(R.string.discovery_search_concert_description), Arrays.copyOf(new Object[]{stringProvider.getConcertTitle(eventType), stringProvider.formatLocation(cityName, null)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
        return format2;
    }

    /**
     * The region passed in is ignored, so the result is always the city alone.
     */
    public static String formatLocation$default(StringProvider stringProvider, String city, String regionCode, int i, Object obj) {
        return stringProvider.formatLocation(city, null);
    }

    public final String formatLocation(String city, String regionCode) {
        StringBuilder prefix = new StringBuilder();
        // The region and a comma come first only when a region is given. ("Paris", "FR") gives
        // "FR, Paris", and ("Paris", null) gives "Paris".
        prefix.append((Object) (regionCode == null ? "" : Intrinsics.stringPlus(regionCode, ", ")));
        // A null city is appended as the text "null".
        prefix.append(city);
        return prefix.toString();
    }

    /**
     * This returns the same text as describeConcertSearch$default for the same type and city, but
     * city is not null-checked, so a null city shows up as "null".
     */
    public final String getConcertDescription(EventType type, String city) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type == EventType.ONLINE_CONCERT) {
            String format = String.format(getStringValue(R.string.discovery_search_online_concert_description), Arrays.copyOf(new Object[]{getConcertTitle(type), formatLocation$default(this, city, null, 2, null)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
        String format2 = String.format(getStringValue(R.string.discovery_search_concert_description), Arrays.copyOf(new Object[]{getConcertTitle(type), formatLocation$default(this, city, null, 2, null)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
        return format2;
    }

    /**
     * Only SHOW, ONLINE_CONCERT and PRIVATE_EVENT have titles. Any other type throws
     * NoWhenBranchMatchedException.
     */
    public final String getConcertTitle(EventType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case SHOW:
                int i = R.string.concert_show_title;
                return getStringValue(i);
            case ONLINE_CONCERT:
                int i2 = R.string.concert_online_title;
                return getStringValue(i2);
            case PRIVATE_EVENT:
                int i3 = R.string.concert_private_event_title;
                return getStringValue(i3);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * This has the same lookup and the same empty-string result on a missing resource as
     * getStringValue, but for plural resources.
     */
    public String getQuantityValue(int key, int count) {
        String result;
        try {
            CommonLocalStorage commonLocalStorage = this.localStorage;
            String resourceEntryName = this.resources.getResourceEntryName(key);
            Intrinsics.checkNotNullExpressionValue(resourceEntryName, "localizedResources.getResourceEntryName(key)");
            String string = commonLocalStorage.getStringResource(resourceEntryName);
            if (string != null) {
                try {
                    Plurals param = (Plurals) new Gson().fromJson(string, Plurals.class);
                } catch (JsonParseException e) {
                }
            }
            // The result always comes from the bundled plural resource, with the form chosen for
            // count by the locale's plural rules.
            String quantityString = this.resources.getQuantityString(key, count);
            Intrinsics.checkNotNullExpressionValue(quantityString, "localizedResources.getQuantityString(key, count)");
            return quantityString;
        } catch (Resources.NotFoundException e2) {
            ViewExtensionsKt.logWarning("StringProvider", Intrinsics.stringPlus("getQuantityStringValue. Unable to find string res for key=", Integer.valueOf(key)));
            result = "";
            return result;
        }
    }

    public String getStringOrDefault(String prefix, int id, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // The key is the prefix followed by the id, so "genre_" and 7 give "genre_7". A null
        // prefix gives "null7". No bundled fallback is tried, so a missing stored value returns
        // defaultValue.
        String stringResource = this.localStorage.getStringResource(Intrinsics.stringPlus(prefix, Integer.valueOf(id)));
        return stringResource == null ? defaultValue : stringResource;
    }
}
