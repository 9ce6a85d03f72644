/*
 * Empty interface; Hilt_AlarmAddActivity casts its component to it on attach.
 */
package com.gartatra.clock.module.alarm;

public interface AlarmAddEntryPoint {
}
