/*
 * Records whether the user has picked a language. The flag starts false and only moves to true,
 * because no method resets it. Repeated calls emit nothing new, since StateFlow skips equal
 * values.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanguageViewModel : ViewModel() {
    private val _hasLanguageSelected = MutableStateFlow(false)
    val hasLanguageSelected: StateFlow<Boolean> = _hasLanguageSelected.asStateFlow()

    fun selectedLanguage() {
        _hasLanguageSelected.value = true
    }
}
