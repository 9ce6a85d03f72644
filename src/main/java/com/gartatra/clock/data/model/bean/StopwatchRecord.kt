/*
 * Parcelable value pairing an index with optional display text.
 */
package com.gartatra.clock.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopwatchRecord(val index: Int, val time: String?) : Parcelable
