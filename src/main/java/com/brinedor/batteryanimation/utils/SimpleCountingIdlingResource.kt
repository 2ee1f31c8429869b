package com.brinedor.batteryanimation.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts work in progress; the app is idle when the count is zero.
 */
class SimpleCountingIdlingResource(val resourceName: String) {

    private val counter = AtomicInteger(0)

    val isIdleNow: Boolean
        get() = counter.get() == 0

    fun increment() {
        counter.getAndIncrement()
    }

    fun decrement() {
        val counterVal = counter.decrementAndGet()
        require(counterVal >= 0) { "Counter has been corrupted!" }
    }
}
