/*
 * Empty interface: a type that implements it gains no methods.
 */
package com.garvevia.common.page;

public interface PageEntryPoint {
}
