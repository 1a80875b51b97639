/*
 * Handles a dropdown selection by taking the Location at position i. It passes that Location to
 * bindSuggestion, together with the profileEditFrom view and the view model's heightId.
 */
package profile.edit.listeners

import android.view.View
import android.widget.AdapterView
import app.catalog.Location
import com.torvevo.show4me.R.id as ViewIds
import com.torvevo.show4me.profile.client.general.custom.view.UserSuggestionView
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment

internal class FromSelectListener(private val fragment: ProfileEditFragment) : (AdapterView<*>, Int) -> Unit {
    override fun invoke(parent: AdapterView<*>, i: Int) {
        val selected: Location = parent.getItemAtPosition(i) as Location
        // This must run while the fragment's view exists, because the !! throws otherwise.
        val fromView: UserSuggestionView = fragment.view?.findViewById<View>(ViewIds.profileEditFrom)!! as UserSuggestionView
        ProfileEditFragment.bindSuggestion(fragment, fromView, fragment.profileEditViewModel.heightId, selected)
    }
}
