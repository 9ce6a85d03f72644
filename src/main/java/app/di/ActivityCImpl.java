/*
 * Hilt's activity-level component. It holds the app component and the retained component it was
 * built from, and passes both on to everything it creates. getHiltInternalFactoryFactory pairs a
 * class-keyed set of the nine allowed view models with a ViewModelCBuilder, and that builder
 * shares the same two parents. fragmentComponentBuilder hands out builders whose build makes a
 * FragmentCImpl tied to this activity component. The builder ignores the Fragment passed to it.
 */
package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class ActivityCImpl implements com.gartatra.clock.alarm.AlarmActivityComponent, com.gartatra.clock.module.MainEntryPoint, com.gartatra.clock.module.SplashEntryPoint, com.garvevia.common.base.FragmentAttachActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
  public final ActivityCImpl selfComponent = this;

  /**
   * Despite its name, this field holds the AppComponent, and each child built here receives this
   * same instance.
   */
  public final AppComponent applicationContextModule;

  /**
   * The retained component this activity component was built from; it is handed unchanged to each
   * ViewModelCBuilder.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityCImpl(AppComponent applicationContextModule,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.applicationContextModule = applicationContextModule;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Makes a new allowed set and a new ViewModelCBuilder on every call. It wraps the set as a
   * Class-keyed map and gives both to the library's InternalFactoryFactory. The nine names here
   * must match the keys in ViewModelCImpl.getHiltViewModelMap, so add or remove a view model in
   * both places together.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    // A LinkedHashMap, so keys keep the insertion order shown.
    Map<String, Boolean> target = new LinkedHashMap<>(13);
    target.put("com.gartatra.clock.module.alarm.AlarmAddViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.alarm.AlarmViewModel", Boolean.TRUE);
    target.put("com.garvevia.common.page.FeedbackViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.GlobalClockAddViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.GlobalClockViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.HomeViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.sleepy.SleepyMediaListViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.sleepy.SleepyViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.StopwatchViewModel", Boolean.TRUE);
    // The set handed on is read-only, so nothing downstream can change which view models are
    // allowed.
    Map<String, Boolean> map = target.isEmpty() ? Collections.<String, Boolean>emptyMap() : Collections.<String, Boolean>unmodifiableMap(target);
    // The keys stay class-name strings, while callers can look them up by Class.
    Map<Class<?>, Boolean> factory = LazyClassKeyMap.of(map);
    ViewModelCBuilder providerFactory = new ViewModelCBuilder(applicationContextModule, activityRetainedCImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory, providerFactory);
  }

  /**
   * Each call returns a new builder. Each build makes a separate FragmentCImpl, and fragment(...)
   * only returns the builder itself.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new FragmentCImpl(applicationContextModule, ActivityCImpl.this);
      }
    };
  }
}
