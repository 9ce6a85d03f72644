package com.gartatra.clock.data;

import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.gartatra.clock.module.sleepy.PlayRingtoneAction;
import com.garvevia.common.util.LifecycleContextUtils;

import util.check.AdServiceProvider;

/**
 * One-shot rewarded video loader: shows the first loaded ad, or runs the action when none loads.
 */
public final class RewardVideoLoader implements ATRewardVideoAutoLoadListener {
    /**
     * owner is the page, source the ad holder and listener the action to run.
     */
    public final LifecycleOwner owner;
    public final AdServiceProvider source;
    public final PlayRingtoneAction listener;
    public boolean available;

    @Override
    public void onRewardVideoAutoLoaded(String s) {
        // Show the ad only for the first successful load
        if (available) {
            ATRewardVideoAutoAd.show(LifecycleContextUtils.toFragmentActivity(owner), "YOUR_REWARD_PLACEMENT_ID", new RewardVideoEventHandler(source, listener));
            // Clearing the flag turns later load callbacks into no-ops, so each instance shows the
            // ad at most once.
            available = false;
        }
    }

    @Override
    public void onRewardVideoAutoLoadFail(String s, AdError adError) {
        listener.invoke();
    }

    // Rewarded video loader: shows the ad from the owner's activity, then runs the action
    public RewardVideoLoader(LifecycleOwner lifecycleOwner, AdServiceProvider adServiceProvider, PlayRingtoneAction action) {
        this.owner = lifecycleOwner;
        this.source = adServiceProvider;
        this.listener = action;
        // Starts true so that the first successful load shows the ad.
        this.available = true;
    }
}
