package com.brinedor.batteryanimation.utils

/**
 * Contains a static reference to the app's counting idling resource.
 */
object EspressoIdlingResource {

    private const val RESOURCE = "GLOBAL"

    @JvmField
    val countingIdlingResource = SimpleCountingIdlingResource(RESOURCE)

    fun increment() {
        countingIdlingResource.increment()
    }

    /**
     * Does nothing when already idle, so unmatched decrement calls are ignored.
     */
    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
