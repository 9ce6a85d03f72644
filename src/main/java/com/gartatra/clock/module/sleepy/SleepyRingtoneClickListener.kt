/*
 * Handles a tap on a ringtone row. Tapping the ringtone already marked as playing pauses or
 * resumes the shared player. Tapping another one starts it at once through PlayRingtoneAction.
 * Then, when the "sleep_reward" flag is on, it either shows a ready rewarded video or starts
 * loading one, passing the same action to the event handler or loader.
 */
package com.gartatra.clock.module.sleepy

import android.view.View
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.gartatra.clock.data.RewardVideoEventHandler
import com.gartatra.clock.data.RewardVideoLoader
import dagger.hilt.android.EntryPointAccessors
import com.garvevia.common.util.BaseViewHolder
import com.garvevia.common.util.toContext
import com.garvevia.common.util.toFragmentActivity
import app.di.AppComponent
import util.check.AdServiceProvider

class SleepyRingtoneClickListener(
    private val adapter: SleepyMediaAdapter,
    private val viewHolder: BaseViewHolder<*>,
    private val fragment: SleepyMediaListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The position is read at click time rather than bind time, so the row maps to its current
        // item.
        val ringtone = adapter.items[viewHolder.bindingAdapterPosition]
        if (fragment.sleepyViewModel.playingRingtone.value == ringtone) {
            val mediaPlayer = fragment.sleepyViewModel.mediaPlayer
            if (mediaPlayer.isPlaying) mediaPlayer.pause()
            else mediaPlayer.start()
        } else {
            val action = PlayRingtoneAction(fragment, ringtone)
            val applicationContext = fragment.toContext().applicationContext
            val adsHolder = EntryPointAccessors.fromApplication(applicationContext, AdServiceProvider::class.java) as AppComponent
            val rewardEnabled = adsHolder.configProvider.get().isAuditEnabled("sleep_reward")
            // Playback starts right away; the rewarded video is only shown when enabled for this key
            action()
            if (rewardEnabled) {
                // A ready ad is shown now; otherwise init begins loading and RewardVideoLoader
                // takes its callbacks.
                if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                    ATRewardVideoAutoAd.show(fragment.toFragmentActivity(), "YOUR_REWARD_PLACEMENT_ID",
                        RewardVideoEventHandler(adsHolder, action))
                } else {
                    ATRewardVideoAutoAd.init(
                        fragment.toContext(),
                        arrayOf("YOUR_REWARD_PLACEMENT_ID"),
                        RewardVideoLoader(fragment, adsHolder, action)
                    )
                }
            }
        }

    }
}
