/*
 * Exposes a flow of stored applied-theme entity lists as a flow of domain lists, mapping each list
 * as it is collected.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedBatteryThemeMapFlow(private val entityFlow: Flow<List<AppliedBatteryThemeEntity>>) :
    Flow<List<AppliedBatteryTheme>> {

    /**
     * Each collect starts a fresh upstream collection, and nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<AppliedBatteryTheme>>) =
        entityFlow.collect(AppliedBatteryThemeMapCollector(collector))
}
