/*
 * Gives the screen the applied battery themes as a Flow from the repository and deletes single
 * themes, calling back once a delete has finished.
 */
package com.brinedor.batteryanimation.ui.features.customize

import androidx.lifecycle.viewModelScope
import com.brinedor.batteryanimation.data.DataRepositorySource
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AppliedThemeViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource,
    private val ioDispatcher: CoroutineContext

) : BaseViewModel() {


    /**
     * Read once when the view model is created, so every collector uses this same Flow object.
     */
    val allAppliedBatteryThemes: Flow<List<AppliedBatteryTheme>> =
        dataRepositoryRepository.getAllAppliedBatteryThemes()

    fun deleteAppliedBatteryThemes(appliedBatteryTheme: AppliedBatteryTheme, onDone: () -> Unit) {
        // The delete runs on the injected context. After it, onDone runs on the main thread.
        viewModelScope.launch(ioDispatcher) {
            // If this call throws, onDone is never reached.
            dataRepositoryRepository.deleteAppliedBatteryThemeFromDatabase(theme = appliedBatteryTheme)
            withContext(Dispatchers.Main) {
                onDone()
            }
        }
    }
}
