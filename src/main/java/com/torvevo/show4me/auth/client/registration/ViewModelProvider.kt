/*
 * Gets RegistrationViewModel from FlowBuilder for the fragment and passes the owner supplier along
 * without calling it. Both fragments wrap this in lazy, so each fragment calls it once.
 */
package com.torvevo.show4me.auth.client.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import viewmodel.FlowBuilder

class ViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> RegistrationViewModel {
    override fun invoke(): RegistrationViewModel {
        return FlowBuilder.getViewModel(
            fragment,
            RegistrationViewModel::class,
            null,
            owner,
            null
        )
    }
}
