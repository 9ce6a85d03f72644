package app.di;

import provider.ComponentMarker;
import providers.ProviderWrapper;
import providers.ValueProvider;

public final class ActivityRetainedCImpl implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {
  public final ActivityRetainedCImpl selfImpl = this;

  public final AppComponent applicationContextModule;

  public final ValueProvider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The provider is created once per component, but ActivityRetainedBuilderProvider.get itself
    // makes a new RetainedLifecycle each call, so any reuse depends on ProviderWrapper.wrap.
    this.activityRetainedLifecycleProvider = ProviderWrapper.wrap(new ActivityRetainedBuilderProvider());
  }
}
