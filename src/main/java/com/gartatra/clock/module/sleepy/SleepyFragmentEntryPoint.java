/*
 * Empty interface; Hilt_SleepyFragment casts its component to it on attach.
 */
package com.gartatra.clock.module.sleepy;

public interface SleepyFragmentEntryPoint {
}
