/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * hears how each ad source behind a placement fares. The stand-in has no ad sources, so it never
 * calls these.
 */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo info);

    void onAdSourceBiddingFilled(ATAdInfo info);

    void onAdSourceBiddingFail(ATAdInfo info, AdError error);

    void onAdSourceAttempt(ATAdInfo info);

    void onAdSourceLoadFilled(ATAdInfo info);

    void onAdSourceLoadFail(ATAdInfo info, AdError error);
}
