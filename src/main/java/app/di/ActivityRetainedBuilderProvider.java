package app.di;

import providers.ValueProvider;
import viewmodel.RetainedLifecycle;

/**
 * Returns a fresh RetainedLifecycle on every get; nothing is cached here.
 */
public final class ActivityRetainedBuilderProvider implements ValueProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
