/*
 * A compass screen that also shows the device's last known location. onResume reads the location
 * when the listed permissions pass the check. It then creates gravity and geomagnetic arrays and
 * registers one callback built around them for the accelerometer and magnetometer through
 * CompassSensorHelper. onPause unregisters that listener; onDestroy also clears the helper's
 * callback and manager. handleSensorEvent stores each reading in the matching array and rotates
 * the compass view. Location values reach the layout through CompassViewModel as formatted
 * strings.
 */
package com.gartatra.clock.module.toolbox

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gartatra.clock.databinding.ActivityCompassBinding
import com.garvevia.common.base.BaseVmFragment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.jvm.internal.Ref

class CompassActivity : BaseVmFragment<ActivityCompassBinding>() {
    val permissions: List<String> =
        listOf<String>(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

    val viewModel by viewModels<CompassViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        CompassSensorHelper.sensorManager?.unregisterListener(CompassSensorHelper.listener)
        // Clearing these means the static helper no longer keeps the callback that refers to this
        // fragment.
        CompassSensorHelper.callback = null
        CompassSensorHelper.sensorManager = null
    }

    override fun onPause() {
        super.onPause()
        // Off screen the sensors rest; onResume registers them again.
        CompassSensorHelper.sensorManager?.unregisterListener(CompassSensorHelper.listener)
    }

    override fun onResume() {
        super.onResume()
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            loadLastLocation()
        }
        // Ref.ObjectRef lets handleSensorEvent swap in new arrays that the shared callback sees.
        // Until both sensors have reported, one side of the calculation is still zeros.
        val gravity = Ref.ObjectRef<FloatArray>()
        gravity.element = FloatArray(3)
        val geomagnetic = Ref.ObjectRef<FloatArray>()
        geomagnetic.element = FloatArray(3)

        // One callback serves both sensors so the readings are combined
        val sensorCallback = CompassSensorCallback(
            gravity,
            geomagnetic,
            this,
        )
        CompassSensorHelper.startListening(
            requireContext(),
            Sensor.TYPE_ACCELEROMETER,
            sensorCallback
        )
        CompassSensorHelper.startListening(
            requireContext(),
            Sensor.TYPE_MAGNETIC_FIELD,
            sensorCallback
        )
    }

    fun loadLastLocation() {
        val mLocManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsProvider = LocationManager.GPS_PROVIDER
        val networkProvider = LocationManager.NETWORK_PROVIDER
        // A GPS fix is asked for only when that provider is enabled.
        var mLocation = if (mLocManager.isProviderEnabled(gpsProvider)) {
            mLocManager.getLastKnownLocation(gpsProvider)
        } else {
            null
        }
        // With both providers enabled, the network fix replaces the GPS one. If both return null,
        // the view model keeps its previous values.
        if (mLocManager.isProviderEnabled(networkProvider) || mLocation == null) {
            mLocation = mLocManager.getLastKnownLocation(networkProvider)
        }
        if (mLocation != null) {
            // The pattern keeps at most four decimals, e.g. 39.904211 becomes "39.9042".
            val fmt: NumberFormat = DecimalFormat("###.####")
            viewModel.latitude.value = fmt.format(mLocation.latitude)
            viewModel.longitude.value = fmt.format(mLocation.longitude)
            viewModel.altitude.value = fmt.format(mLocation.altitude)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.page = this
        // The status message is set only when fine location is not granted; otherwise it keeps its
        // saved value.
        if (!XXPermissions.isGranted(
                requireContext(),
                Permission.ACCESS_FINE_LOCATION
            )
        ) {
            viewModel.statusMessage.value = "点我开启权限显示信息"
        }
    }

    companion object {
        // Rotates the compass view against the azimuth from the latest accelerometer and magnetometer readings.
        @JvmStatic
        fun handleSensorEvent(
            mGravity: Ref.ObjectRef<FloatArray>,
            mGeomagnetic: Ref.ObjectRef<FloatArray>,
            activity: CompassActivity,
            event: SensorEvent,
        ) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // clone keeps a copy that does not depend on the event's own array.
                mGravity.element = event.values.clone()
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic.element = event.values.clone()
            }
            val R = FloatArray(9)
            val orientation = FloatArray(3)
            SensorManager.getRotationMatrix(R, null, mGravity.element, mGeomagnetic.element)
            SensorManager.getOrientation(R, orientation)
            // orientation[0] is the azimuth in radians; e.g. 1.5708 gives 90 degrees, so the view
            // is rotated to -90.
            val mAngle =
                Math.toDegrees(orientation[0].toDouble()).toInt()
            val mCompass =
                (activity.binding.compass)
            // Pivoting on the centre makes the dial spin in place rather than around its corner.
            mCompass.pivotX = mCompass.width / 2.0f
            mCompass.pivotY = mCompass.height / 2.0f
            mCompass.rotation = -mAngle.toFloat()
        }
    }
}
