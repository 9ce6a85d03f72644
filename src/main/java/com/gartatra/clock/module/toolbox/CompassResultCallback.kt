/*
 * Handles a permission result by having the activity load its last location, whatever the outcome.
 */
package com.gartatra.clock.module.toolbox

class CompassResultCallback(private val activity: CompassActivity) : (List<String>, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(permissions: List<String>, isGranted: Boolean) {
        activity.loadLastLocation()
    }
}
