/*
 * Empty interface; Hilt_MineFragment casts its component to it before injection.
 */
package com.gartatra.clock.module;

public interface MineFragmentEntryPoint {
}
