/*
 * Handles a dropdown selection by taking the Location at position i. It passes that Location to
 * bindSuggestion, together with the profileEditLocation view and the view model's educationId.
 */
package profile.edit.listeners

import android.view.View
import android.widget.AdapterView
import app.catalog.Location
import com.torvevo.show4me.R.id as ViewIds
import com.torvevo.show4me.profile.client.general.custom.view.UserSuggestionView
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment

internal class LocationSelectListener(private val fragment: ProfileEditFragment) : (AdapterView<*>, Int) -> Unit {
    override fun invoke(parent: AdapterView<*>, i: Int) {
        // The adapter must hold Location items, or this cast throws.
        val selected: Location = parent.getItemAtPosition(i) as Location
        val locationView: UserSuggestionView = fragment.view?.findViewById<View>(ViewIds.profileEditLocation)!! as UserSuggestionView
        ProfileEditFragment.bindSuggestion(fragment, locationView, fragment.profileEditViewModel.educationId, selected)
    }
}
