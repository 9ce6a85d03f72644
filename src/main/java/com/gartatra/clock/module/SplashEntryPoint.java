/*
 * Empty interface declaring no methods, usable only as a type.
 */
package com.gartatra.clock.module;

public interface SplashEntryPoint {
}
