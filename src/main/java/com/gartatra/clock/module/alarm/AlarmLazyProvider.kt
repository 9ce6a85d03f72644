/*
 * Supplies lazily built values by type: 0 gives live data holding the ringtone from the
 * "selectedRingtone" extra, or else the first Ringtone.list entry; 1 gives the owner fragment's
 * parent fragment; any other gives the "url" string extra. Each cast throws if owner is not the
 * expected class.
 */
package com.gartatra.clock.module.alarm

import androidx.lifecycle.MutableLiveData
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.module.sleepy.SleepyMediaListFragment
import com.garvevia.common.page.WebActivity

class AlarmLazyProvider(private val type: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? {
        val result: Any? = when (type) {
            0 -> MutableLiveData(
                (owner as AlarmRingtoneActivity).intent.getParcelableExtra<Ringtone>(
                    "selectedRingtone"
                ) ?: Ringtone.list[0]
            )

            1 -> (owner as SleepyMediaListFragment).requireParentFragment()
            else -> {
                (owner as WebActivity).requireActivity().intent.getStringExtra("url")
            }
        }
        return result
    }
}
