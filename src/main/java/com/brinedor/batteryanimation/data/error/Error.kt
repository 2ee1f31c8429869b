/*
 * Holds an error code with a description; an exception maps to DEFAULT_ERROR.
 */
package com.brinedor.batteryanimation.data.error

class Error {
    val code: Int
    val description: String

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    /**
     * A null exception message becomes an empty description.
     */
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message ?: "")
}
