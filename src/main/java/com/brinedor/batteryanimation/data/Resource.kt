/*
 * Wraps a result in one of three states: success with data, error with a numeric code, or loading
 * with optional data.
 */
package com.brinedor.batteryanimation.data

sealed class Resource<out T>(val data: T? = null, val errorCode: Int? = null) {
    class Success<out T>(data: T) : Resource<T>(data)
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)
    class Loading<out T>(data: T? = null) : Resource<T>(data)

    /**
     * The Loading case prints no data, even when it holds some.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError<*> -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
        }
    }
}
