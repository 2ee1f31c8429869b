/*
 * Collector that ignores each Unit it receives, for flows that are run only for their side
 * effects.
 */
package com.brinedor.batteryanimation.data

import kotlinx.coroutines.flow.FlowCollector

object UnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
