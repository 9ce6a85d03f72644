/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:core), which no registry here serves:
 * hears how each ad source behind a placement fares. The stand-in has no ad sources, so nothing
 * is ever reported to it.
 */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
}
