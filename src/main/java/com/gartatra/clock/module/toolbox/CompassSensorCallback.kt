/*
 * Sensor-event callback holding shared gravity and geomagnetic reading boxes, passing them, the
 * activity and each event to CompassActivity.handleSensorEvent.
 */
package com.gartatra.clock.module.toolbox

import android.hardware.SensorEvent
import kotlin.jvm.internal.Ref

class CompassSensorCallback(
    private val gravity: Ref.ObjectRef<FloatArray>,
    private val geomagnetic: Ref.ObjectRef<FloatArray>,
    private val activity: CompassActivity
) : (SensorEvent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: SensorEvent) {
        CompassActivity.handleSensorEvent(gravity, geomagnetic, activity, event)
    }
}
