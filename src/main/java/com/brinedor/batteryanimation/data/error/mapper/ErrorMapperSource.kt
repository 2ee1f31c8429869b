/*
 * Contract for turning error ids into text, singly or as a map.
 */
package com.brinedor.batteryanimation.data.error.mapper

interface ErrorMapperSource {
    fun getErrorsMap(): Map<Int, String>
    fun getErrorString(errorId: Int): String
}
