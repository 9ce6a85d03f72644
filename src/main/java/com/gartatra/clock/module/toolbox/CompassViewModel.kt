/*
 * Holds the compass screen's latitude, longitude and altitude strings, each starting empty. It
 * also holds a status message kept in SavedStateHandle under "mLocatin" so it survives recreation.
 */
package com.gartatra.clock.module.toolbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CompassViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val statusMessage: MutableLiveData<String> = savedStateHandle.getLiveData<String>("mLocatin")
    @JvmField
    val latitude = MutableLiveData("")
    @JvmField
    val longitude = MutableLiveData("")
    @JvmField
    val altitude = MutableLiveData("")
}
