/*
 * Collects the application's language name flow and sets multiDexReady to true on each emitted
 * name; invoke suspends for as long as the flow keeps emitting.
 */
package app.lifecycle

import com.torvevo.show4me.Show4MeApplication
import kotlinx.coroutines.flow.FlowCollector

class LanguageUpdatesCollector(
    private val application: Show4MeApplication,
) {
    suspend operator fun invoke() {
        application.languageProvider
            .value
            .nameFlow
            .collect(LanguageUpdateReceiver(application))
    }

    private class LanguageUpdateReceiver(
        private val application: Show4MeApplication,
    ) : FlowCollector<String> {
        /**
         * The emitted name is ignored; any emission sets the same flag.
         */
        override suspend fun emit(value: String) {
            application.multiDexReady = true
        }
    }
}
