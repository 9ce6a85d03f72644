package com.gartatra.clock.alarm;

/**
 * Marker type that the component from generatedComponent() is cast to in
 * ContextInjectionListener mode 0. It declares no members.
 */
public interface AlarmActivityComponent {}
