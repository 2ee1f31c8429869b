package com.brinedor.batteryanimation.utils

/**
 * This is a wrapper class of an event that should be handled only once.
 *
 * @param content the handled event
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again
     */
    fun getContentIfNotHandled(): T? {
        // The first call marks the event handled and returns the content. Later calls return null,
        // which cannot be told apart from null content.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it has already been handled
     */
    fun peekContent(): T = content
}
