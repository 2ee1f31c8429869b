@file:JvmName("EspressoIdlingResourceKt")

package com.brinedor.batteryanimation.utils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Executes [function] and increments [EspressoIdlingResource] before the execution. When the
 * execution finishes then [EspressoIdlingResource] will be decremented.
 */
@ExperimentalContracts
inline fun <T> wrapEspressoIdlingResource(function: () -> T): T {
    // The contract lets callers assign vals inside function, since it runs exactly once.
    contract {
        callsInPlace(function, InvocationKind.EXACTLY_ONCE)
    }
    EspressoIdlingResource.increment() // Set app as busy.
    // finally marks idle even when function throws, keeping increments and decrements paired.
    return try {
        function()
    } finally {
        EspressoIdlingResource.decrement() // Set app as idle.
    }
}
