/*
 * Resolves an error code to its message through the mapper's map and wraps the code and message in
 * an Error.
 */
package com.brinedor.batteryanimation.usecase.errors

import com.brinedor.batteryanimation.data.error.Error
import com.brinedor.batteryanimation.data.error.mapper.ErrorMapper
import javax.inject.Inject

/**
 * Implements the [ErrorUseCase] interface.
 *
 */
class ErrorManager @Inject constructor(
    private val errorMapper: ErrorMapper
) : ErrorUseCase {

    override fun getError(errorCode: Int): Error {
        // Map.getValue throws NoSuchElementException when the code has no entry.
        val error = errorMapper.getErrorsMap().getValue(errorCode)
        return Error(errorCode, error)
    }
}
