/*
 * Empty interface; Hilt_HomeFragment casts its component to it on first attach.
 */
package com.gartatra.clock.module;

public interface HomeFragmentEntryPoint {
}
