/*
 * Shared base ViewModel that declares a field-injected ErrorManager for its subclasses.
 */
package com.brinedor.batteryanimation.ui

import androidx.lifecycle.ViewModel
import com.brinedor.batteryanimation.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var errorManager: ErrorManager
}
