/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * the error a load reports. The stand-in SDK never fills, so every load ends with one of these.
 */
package com.anythink.core.api;

public class AdError {
    private final String desc;

    AdError(String desc) {
        this.desc = desc;
    }

    /** The error every stand-in load reports. */
    public static AdError noFill() {
        return new AdError("No fill: this build has no ad SDK");
    }

    @Override
    public String toString() {
        return desc;
    }
}
