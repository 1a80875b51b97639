/*
 * Sends the text to searchQuery only when it has at least two characters.
 */
package profile.edit.listeners

import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel

private suspend fun ProfileEditViewModel.getPreferenceSync(text: String) {
    if (text.length > 1) {
        searchQuery.send(text)
    }
}
