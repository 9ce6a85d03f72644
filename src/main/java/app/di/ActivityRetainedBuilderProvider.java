/*
 * Supplies ActivityRetainedLifecycle objects, making a new RetainedLifecycleImpl on every get
 * call, so callers who want one shared instance must wrap it.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ActivityRetainedBuilderProvider implements Provider<ActivityRetainedLifecycle> {
  @Override
  public final ActivityRetainedLifecycle get() {
    return new RetainedLifecycleImpl();
  }
}
