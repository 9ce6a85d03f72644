/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * SDK start-up. Nothing to start: no ad network is contacted.
 */
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
