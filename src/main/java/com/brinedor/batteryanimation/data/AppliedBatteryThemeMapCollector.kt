package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.mapper.asDomain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of applied battery theme entities to domain objects and passes it downstream.
 */
class AppliedBatteryThemeMapCollector<T>(private val downstream: FlowCollector<List<AppliedBatteryTheme>>) : FlowCollector<T> {

    /**
     * Casts to a list of entities without checking, then emits each mapped list downstream in
     * arrival order.
     */
    override suspend fun emit(value: T) {
        (value as List<AppliedBatteryThemeEntity>).asDomain()
            .also { downstream.emit(it) }
    }
}
