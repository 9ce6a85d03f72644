/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * the extra views handed to NativeAd.prepare. The app passes an empty one.
 */
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
