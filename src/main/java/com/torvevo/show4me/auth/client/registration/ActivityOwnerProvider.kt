/*
 * Returns the fragment's host activity as a ViewModelStoreOwner on each call, so the fragment must
 * be attached when it is invoked.
 */
package com.torvevo.show4me.auth.client.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
