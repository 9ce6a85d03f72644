/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:rewardedvideo), which no registry here
 * serves: hears how the automatic rewarded-video loading of a placement ends. The stand-in always
 * calls onRewardVideoAutoLoadFail.
 */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
