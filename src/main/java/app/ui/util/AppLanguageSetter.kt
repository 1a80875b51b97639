/*
 * Sets the shared date formatter's locale from each value of the profile's name flow.
 */
package app.ui.util

import java.util.Locale
import state.ProfileState

class AppLanguageSetter(private val provider: ProfileState) {

    suspend fun observeLanguage() {
        provider.nameFlow.collect {
            DateFormatter.INSTANCE.setLocale(Locale(it))
        }
    }
}
