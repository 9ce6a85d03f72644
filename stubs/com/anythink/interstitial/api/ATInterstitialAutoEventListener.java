/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:interstitial), which no registry here
 * serves: hears what happens to a shown interstitial. No ad is ever shown here, so nothing is
 * reported to it.
 */
package com.anythink.interstitial.api;

public abstract class ATInterstitialAutoEventListener {
}
