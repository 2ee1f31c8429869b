/*
 * Holds the current color, style and ringtone ID selections as read-only state flows that
 * observers collect and the update methods overwrite. The three selections are independent of each
 * other. Saving an applied theme runs on the injected dispatcher and writes to the repository
 * before SharedPreferencesExt.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinedor.batteryanimation.data.DataRepositorySource
import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditThemeViewModel @Inject constructor(
    private val dataRepository: DataRepositorySource,
    private val ioDispatcher: CoroutineContext
) : ViewModel() {
    private val _selectedColor = MutableStateFlow(ThemeColor())
    val selectedColor = _selectedColor.asStateFlow()
    /**
     * Starts at style 1, and the update method stores any Int unchecked.
     */
    private val _selectedStyle = MutableStateFlow(1)
    val selectedStyle = _selectedStyle.asStateFlow()
    private val _selectedRingtoneID = MutableStateFlow(0)
    val selectedRingtoneID = _selectedRingtoneID.asStateFlow()

    fun updateSelectedColor(selectedColor: ThemeColor) {
        _selectedColor.value = selectedColor
    }

    fun updateSelectedStyle(selectedStyle: Int) {
        _selectedStyle.value = selectedStyle
    }

    fun updateSelectedRingtoneID(trackID: Int) {
        _selectedRingtoneID.value = trackID
    }

    fun insertAppliedThemeToDatabase(themeApplied: AppliedBatteryTheme) {
        // The method returns before the save finishes, and the launch is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            dataRepository.insertAppliedBatteryThemeToDatabase(themeApplied)
            // This line runs only after the insert returns, so the preference stays unchanged if
            // the insert throws.
            SharedPreferencesExt.appliedBatteryTheme = themeApplied
        }
    }
}
