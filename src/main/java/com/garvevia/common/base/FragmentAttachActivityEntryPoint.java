package com.garvevia.common.base;

/**
 * Declares no methods; FragmentAttachActivity's component is cast to this type.
 */
public interface FragmentAttachActivityEntryPoint {
}
