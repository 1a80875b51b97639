package com.torvevo.show4me.auth.client.registration

import app.ui.util.DeepLinkHandler
import androidx.navigation.fragment.NavHostFragment

/**
 * Wraps a URL open as a no-argument function so a Throttle can run it. The nav controller is
 * looked up only when it is invoked.
 */
class OpenUrlAction(
    private val fragment: RegistrationTermsFragment,
    private val url: String,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        DeepLinkHandler.openLink(
            NavHostFragment.findNavController(fragment),
            url,
            title,
            true
        )
    }
}
