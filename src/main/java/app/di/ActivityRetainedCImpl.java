/*
 * Retained-scope component between the app component and each activity component. It owns one
 * memoized lifecycle provider, so every getActivityRetainedLifecycle call on one instance returns
 * the same lifecycle. Each ActivityCImpl it builds points back to this instance and to the same
 * app component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  public final ActivityRetainedCImpl selfImpl = this;

  /**
   * The app component, passed unchanged to every ActivityCImpl built here.
   */
  public final AppComponent applicationContextModule;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The provider is created once per component, but ActivityRetainedBuilderProvider.get itself
    // makes a new RetainedLifecycle each call, so any reuse depends on DoubleCheck.provider.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedBuilderProvider());
  }

  /**
   * DoubleCheck caches the first RetainedLifecycleImpl, so repeated calls on this component return
   * that one object.
   */
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }

  /**
   * The activity argument is ignored, and every build makes a new ActivityCImpl.
   */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        // ActivityRetainedCImpl.this is needed here, because a plain this would be the anonymous
        // builder, not the component.
        return new ActivityCImpl(applicationContextModule, ActivityRetainedCImpl.this);
      }
    };
  }
}
