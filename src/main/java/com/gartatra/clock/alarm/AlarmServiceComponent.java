/*
 * Type that Hilt_AlarmService casts its generated component to; it declares no members.
 */
package com.gartatra.clock.alarm;

public interface AlarmServiceComponent {}
