/*
 * Relays each sensor reading to the callback CompassSensorHelper currently holds, dropping
 * readings while none is set; accuracy changes are ignored.
 */
package com.gartatra.clock.module.toolbox

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class CompassSensorListener : SensorEventListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSensorChanged(event: SensorEvent) {
        CompassSensorHelper.callback?.invoke(event)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
