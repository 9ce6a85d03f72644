/*
 * Singleton that gets the SensorManager on first use, registers one shared listener for a sensor
 * type, and stores the callback that listener relays readings to.
 */
package com.gartatra.clock.module.toolbox

import android.content.Context
import android.hardware.SensorManager

object CompassSensorHelper {
    var sensorManager: SensorManager? = null
    val listener = CompassSensorListener()
    /**
     * Only one callback is held, so each startListening call replaces it for every sensor already
     * registered.
     */
    var callback: CompassSensorCallback? = null

    fun startListening(context: Context,sensorType: Int, eventCallback: CompassSensorCallback){
        if(sensorManager == null) sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        callback = eventCallback
        sensorManager!!.registerListener(
            listener,
            sensorManager!!.getDefaultSensor(sensorType),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
}
