/*
 * Declares no methods; attach casts the toolbox fragment's component to it.
 */
package com.gartatra.clock.module.toolbox;

public interface ToolboxFragmentEntryPoint {
}
