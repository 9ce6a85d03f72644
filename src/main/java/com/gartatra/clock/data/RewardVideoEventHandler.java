/*
 * Relays rewarded video ad events to the reward listener held in the ad provider's preferences.
 * When a reward is granted, it also runs the supplied action. The listener is looked up through
 * adHolder again on every event rather than cached.
 */
package com.gartatra.clock.data;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.gartatra.clock.module.sleepy.PlayRingtoneAction;

import util.check.AdServiceProvider;

public final class RewardVideoEventHandler extends ATRewardVideoAutoEventListener {
    /**
     * Run only from onReward, after the reward has been forwarded; no other callback here invokes
     * it.
     */
    public final PlayRingtoneAction callback;

    public final AdServiceProvider adHolder;

    public RewardVideoEventHandler(AdServiceProvider adServiceProvider, PlayRingtoneAction action) {
        this.adHolder = adServiceProvider;
        this.callback = action;
    }

    @Override
    public final void onReward(ATAdInfo aTAdInfo){
        // The preferences' listener is told first, so the action below runs only after it returns;
        // if it throws, the action is skipped.
        adHolder.getPreferences().rewardListener.onReward(aTAdInfo);
        callback.invoke();
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo aTAdInfo){
        adHolder.getPreferences().rewardListener.getClass();
    }
    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo){
        adHolder.getPreferences().rewardListener.onRewardedVideoAdPlayClicked(aTAdInfo);
    }
    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo){
        adHolder.getPreferences().rewardListener.getClass();
    }
    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo){
        adHolder.getPreferences().rewardListener.getClass();
    }
    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo){
        adHolder.getPreferences().rewardListener.getClass();
    }


}
