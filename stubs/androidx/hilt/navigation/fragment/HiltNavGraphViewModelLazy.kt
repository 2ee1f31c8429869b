// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels()
// gives a view model scoped to a navigation graph's back stack entry, created through Hilt's
// HiltViewModelFactory from the served hilt-navigation 1.2.0.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(
    @IdRes navGraphId: Int
): Lazy<VM> {
    val backStackEntry = lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.value.viewModelStore },
        extrasProducer = { backStackEntry.value.defaultViewModelCreationExtras },
        factoryProducer = {
            HiltViewModelFactory(requireActivity(), backStackEntry.value.defaultViewModelProviderFactory)
        }
    )
}
