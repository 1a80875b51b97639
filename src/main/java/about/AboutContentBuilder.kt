package about

import android.content.Context
import android.text.SpannableStringBuilder
import app.catalog.Location
import app.model.AccountType
import app.strings.StringProvider
import app.ui.util.AddressFormatter
import app.ui.util.DateFormatter
import com.torvevo.show4me.R
import com.torvevo.show4me.common.sdk.UserData
import follow.FollowNavigator

/**
 * Builds the titled rows of a professional's "about" section: joined, location, activity, clients
 * and website, in that order. A private professional shows the citizenship location, a corporate
 * one the incorporation location. navigator opens the artist club of a client.
 */
class AboutContentBuilder(
    context: Context,
    val accountType: AccountType,
    @JvmField val navigator: FollowNavigator,
    private val stringProvider: StringProvider
) {

    fun buildPrivateInfo(user: UserData): Map<String, Any?> =
        buildInfo(user, user.professionalData?.citizenshipLocationId)

    fun buildCorporateInfo(user: UserData): Map<String, Any?> =
        buildInfo(user, user.professionalData?.incorporationLocationId)

    private fun buildInfo(user: UserData, location: Location?): Map<String, Any?> {
        val data = user.professionalData
        return linkedMapOf(
            stringProvider.getStringValue(R.string.profile_joined) to user.joined?.let { DateFormatter.INSTANCE.formatDate(it) },
            stringProvider.getStringValue(R.string.profile_location) to location?.let { AddressFormatter.formatAddress(it) },
            stringProvider.getStringValue(R.string.pro_activity) to data?.activity?.joinToString { it.name },
            stringProvider.getStringValue(R.string.pro_clients) to data?.client?.takeIf { it.isNotEmpty() },
            stringProvider.getStringValue(R.string.profile_website) to user.profile?.website
        )
    }

    /**
     * Every text row becomes a SpannableStringBuilder, empty when its value is missing. The clients
     * row keeps its list of ClientModel and is left out when there are no clients.
     */
    fun formatInfo(data: Map<String, Any?>): LinkedHashMap<String, Any?> {
        val rows = LinkedHashMap<String, Any?>()
        for ((title, value) in data) {
            when (value) {
                is List<*> -> rows[title] = value
                null -> if (title != stringProvider.getStringValue(R.string.pro_clients)) rows[title] = SpannableStringBuilder()
                else -> rows[title] = SpannableStringBuilder(value.toString())
            }
        }
        return rows
    }
}
