/*
 * Implements ErrorMapperSource using the application Context: an error id is read as a string
 * resource id, and the errors map is always empty.
 */
package com.brinedor.batteryanimation.data.error.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(
    @ApplicationContext val context: Context
) : ErrorMapperSource {

    override fun getErrorsMap(): Map<Int, String> = mapOf()

    override fun getErrorString(errorId: Int): String {
        // An id that is not a string resource makes getString throw Resources.NotFoundException.
        return context.getString(errorId)
    }
}
