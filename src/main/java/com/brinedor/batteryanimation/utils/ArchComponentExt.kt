/*
 * Registers LiveData observers bound to the owner's lifecycle that skip null values, one for plain
 * data and one for single-event wrappers.
 */
package com.brinedor.batteryanimation.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LifecycleOwner.observe(liveData: LiveData<T>, crossinline action: (T) -> Unit) {
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

inline fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<SingleEvent<T>>,
    crossinline action: (t: SingleEvent<T>) -> Unit
) {
    // The wrapper itself is passed, so consuming the event is left to action.
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}
