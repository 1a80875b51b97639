package app.profile.info

import android.content.Context
import android.text.SpannableStringBuilder
import app.strings.StringProvider
import app.ui.util.AddressFormatter
import app.ui.util.DateFormatter
import com.torvevo.show4me.R
import com.torvevo.show4me.common.sdk.UserData

/**
 * Builds the titled rows of a fan profile's "about" section: joined, location, from, preferences,
 * website, gender and the age (or birthday) row. The map keeps that order; a missing value stays
 * null, so callers can skip it.
 */
class ProfileInfoBuilder(private val context: Context, private val stringProvider: StringProvider) {

    /** The raw values the rows are built from. */
    class UserInfo(
        val joined: Long?,
        val location: String?,
        val from: String?,
        val preferences: String?,
        val website: String?,
        val gender: String?,
        val birthday: Long?,
        val hideBirthday: Boolean
    )

    fun collectInfo(user: UserData): UserInfo {
        val profile = user.profile
        return UserInfo(
            user.joined,
            profile?.location?.let { AddressFormatter.formatAddress(it) },
            profile?.from?.let { AddressFormatter.formatAddress(it) },
            profile?.preferences?.joinToString { it.name },
            profile?.website,
            profile?.gender?.name,
            profile?.birthday,
            profile?.hideBirthday ?: false
        )
    }

    /**
     * withType adds the age row (the birthday date when the user does not hide it), withGender the
     * gender row. Blank values are given as null.
     */
    fun buildInfoMap(info: UserInfo, withType: Boolean, withGender: Boolean): Map<String, SpannableStringBuilder?> {
        val rows = LinkedHashMap<String, SpannableStringBuilder?>()
        rows[stringProvider.getStringValue(R.string.profile_joined)] = text(info.joined?.let { DateFormatter.INSTANCE.formatDate(it) })
        rows[stringProvider.getStringValue(R.string.profile_location)] = text(info.location)
        rows[stringProvider.getStringValue(R.string.profile_from)] = text(info.from)
        rows[stringProvider.getStringValue(R.string.profile_preferences)] = text(info.preferences)
        rows[stringProvider.getStringValue(R.string.profile_website)] = text(info.website)
        if (withGender) {
            rows[stringProvider.getStringValue(R.string.profile_gender)] = text(info.gender)
        }
        if (withType && info.birthday != null) {
            if (info.hideBirthday) {
                rows[stringProvider.getStringValue(R.string.profile_age)] = text(DateFormatter.INSTANCE.yearsSince(info.birthday).toString())
            } else {
                rows[stringProvider.getStringValue(R.string.profile_birthday)] = text(DateFormatter.INSTANCE.formatDate(info.birthday))
            }
        }
        return rows
    }

    private fun text(value: String?): SpannableStringBuilder? =
        if (value.isNullOrBlank()) null else SpannableStringBuilder(value)
}
