/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:splash), which no registry here serves:
 * what onAdDismiss says about how a splash ad closed. Never made here.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
