package com.brinedor.batteryanimation.usecase.errors

import com.brinedor.batteryanimation.data.error.Error

/**
 * Interface to be implemented by objects that perform use case operations for getting error messages.
 */
interface ErrorUseCase {

    /**
     * It returns an error that is printable from an error code.
     */
    fun getError(errorCode: Int): Error
}
