package com.brinedor.batteryanimation.batterycharger

/**
 * Charger state that BatteryChargerStateService publishes to bound clients through connectCharger.
 */
sealed class ChargerState {
    object Connected : ChargerState()
    object Disconnected : ChargerState()
    object DisconnectedFinishChargingScreen : ChargerState()
}
