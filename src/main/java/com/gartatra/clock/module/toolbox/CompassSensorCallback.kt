package com.gartatra.clock.module.toolbox

import android.hardware.SensorEvent
import kotlin.jvm.internal.Ref

class CompassSensorCallback(
    private val refA: Ref.ObjectRef<FloatArray>,
    private val refB: Ref.ObjectRef<FloatArray>,
    private val activity: CompassActivity
) : (SensorEvent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(invoke: SensorEvent) {
        // Every event gets the same two Ref holders, so their arrays can carry over between
        // readings.
        CompassActivity.handleSensorEvent(refA, refB, activity, invoke)
    }
}
