/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * the facts about a shown ad that callbacks carry. The stand-in never shows an ad, so no
 * callback ever carries one; the getters exist for code that reports impressions and revenue.
 */
package com.anythink.core.api;

public class ATAdInfo {
    public String getTopOnPlacementId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0;
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public String getCurrency() {
        return "";
    }
}
