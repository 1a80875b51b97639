/*
 * Binds the profile "about" block for a professional account. It builds localized title-to-text
 * entries with AboutContentBuilder, passes them with the profile description to UserAboutView, and
 * wires the "see all" link to the full about screen. Only ProAboutModel items are accepted; any
 * other model throws.
 */
package profile

import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController

import app.model.AccountType
import app.model.ClientModel
import app.pledges.ui.ProModel
import app.pledges.ui.ProModel.ProAboutModel
import app.strings.StringProvider

import com.torvevo.show4me.R
import com.torvevo.show4me.profile.client.general.custom.view.UserAboutView

import follow.FollowNavigator

import about.AboutContentBuilder

class AboutViewHolder(view: View,
                      @JvmField val navController: NavController,
                      private val stringResolver: StringProvider) : ProfileProHomeAdapter.ProfileHomeViewHolder(view) {

    /**
     * Looked up once per holder on first bind. LazyThreadSafetyMode.NONE has no locking, so only
     * the UI thread may touch it.
     */
    private val aboutView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<UserAboutView>(R.id.proHomeAboutView) }

    override fun bind(pro: ProModel) {
        if (pro is ProAboutModel) {
            // A missing type, or one that is neither PRIVATE nor CORPORATE, returns early. The
            // view keeps its previous content and no click listener is set.
            val type = pro.userData.professionalData?.companyTypeId ?: return
            val typeAccount: AccountType = when (type) {
                AccountType.CORPORATE.type -> AccountType.CORPORATE
                AccountType.PRIVATE.type -> AccountType.PRIVATE
                else -> return
            }

            val joinedTitle = stringResolver.getStringValue(R.string.profile_joined)
            val locationTitle = stringResolver.getStringValue(R.string.profile_location)
            val websiteTitle = stringResolver.getStringValue(R.string.profile_website)
            val activityTitle = stringResolver.getStringValue(R.string.pro_activity)
            val serviceTitle = stringResolver.getStringValue(R.string.pro_clients)

            // mutableMapOf keeps insertion order, so the rows show as joined, location, activity,
            // clients, website. Keys are localized titles, and two equal titles would collide.
            val clientsList: MutableMap<String, SpannableStringBuilder> = mutableMapOf()

            val contentBuilder = AboutContentBuilder(aboutView.context, typeAccount, FollowNavigator(navController), stringResolver)
            // The type was already narrowed above, so one of the first two branches is taken.
            val data = when (type) {
                AccountType.PRIVATE.type ->  contentBuilder.buildPrivateInfo(pro.userData)
                AccountType.CORPORATE.type -> contentBuilder.buildCorporateInfo(pro.userData)
                else -> mapOf()
            }
            contentBuilder.formatInfo(data).apply {
                // The joined, location, activity and website entries must be present as
                // SpannableStringBuilder, or the cast throws.
                clientsList[joinedTitle] = this[joinedTitle] as SpannableStringBuilder
                clientsList[locationTitle] = this[locationTitle] as SpannableStringBuilder
                clientsList[activityTitle] = this[activityTitle] as SpannableStringBuilder
                // The clients entry is optional; its client names are joined with ", ".
                this[serviceTitle]?.let {
                    clientsList[serviceTitle] = SpannableStringBuilder((it as List<*>).joinToString { client -> (client as ClientModel).name })
                }
                clientsList[websiteTitle] = this[websiteTitle] as SpannableStringBuilder
            }

            val description = pro.userData.profile?.about ?: ""
            // An empty or missing description passes false, so the view can treat the description
            // as absent.
            aboutView.updateAbout(description.isNotEmpty(), description, clientsList, stringResolver)
        } else {
            throw IllegalArgumentException("AboutViewHolder. Wrong item type for holder. Expected ProfileProHomeContainer.ProAboutModel, but was ${pro.javaClass}")
        }

        // The listener is reset on every successful bind and opens the about screen with an empty
        // Bundle.
        aboutView.findViewById<AppCompatTextView>(R.id.view_see_all_text).setOnClickListener {
            navController.navigate(R.id.actionProfileProHomeFragmentToProAboutFragment, Bundle(), null)
        }
    }

    companion object {
        const val NO_FLAGS = Layout.JUSTIFICATION_MODE_NONE
    }
}
