/*
 * Forwards to Koin's getSharedViewModel, so the view model lives in the store of the owner that
 * from() returns, not in the fragment. Fragments sharing that owner get one instance per class and
 * qualifier.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's Fragment.getSharedViewModel (koin-androidx-viewmodel), under the name the code calls. */
object FlowBuilder {
    /**
     * parameters are used only when this call creates the view model; an instance already in the
     * store is returned as is.
     */
    fun <T : ViewModel> getViewModel(
        fragment: Fragment,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        from: () -> ViewModelStoreOwner,
        parameters: ParametersDefinition?
    ): T = fragment.getSharedViewModel(clazz, qualifier, from, parameters)
}
