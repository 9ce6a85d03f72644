/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * the shown ad that callbacks carry. The stand-in never shows an ad, so no callback carries one.
 */
package com.anythink.core.api;

public class ATAdInfo {
}
