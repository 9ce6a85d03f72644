package app.di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import common.TaggedPair;
import provider.ComponentMarker;
import providers.KeyMap;
import app.util.MultiplexHandler;
import viewmodel.FactoryEntryPoint;
import viewmodel.InternalFactory;

public final class SingletonComponentImpl implements com.gartatra.clock.alarm.AlarmActivityComponent, com.gartatra.clock.module.MainEntryPoint, com.gartatra.clock.module.SplashEntryPoint, com.garvevia.common.base.BaseEntryPoint, FactoryEntryPoint, dagger.hilt.android.internal.managers.i_2, ComponentMarker {
  public final SingletonComponentImpl selfComponent = this;

  public final AppComponent applicationContextModule;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public SingletonComponentImpl(AppComponent applicationContextModule,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.applicationContextModule = applicationContextModule;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Each call builds a new factory whose keys are the nine fully qualified view-model class names
   * below.
   */
  public InternalFactory createViewModelFactory() {
    ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
    MultiplexHandler builder = new MultiplexHandler(13);
    // This cast assumes the builder's target is a LinkedHashMap, so keys keep the insertion order
    // shown.
    Map<String, Boolean> target = (LinkedHashMap<String, Boolean>) builder.target;
    target.put("com.gartatra.clock.module.alarm.AlarmAddViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.alarm.AlarmViewModel", Boolean.TRUE);
    target.put("com.garvevia.common.page.FeedbackViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.GlobalClockAddViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.GlobalClockViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.HomeViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.sleepy.SleepyMediaListViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.sleepy.SleepyViewModel", Boolean.TRUE);
    target.put("com.gartatra.clock.module.toolbox.StopwatchViewModel", Boolean.TRUE);
    // An empty builder yields the shared empty map; otherwise callers get a read-only view, and
    // later puts on target would still show through it.
    Map<String, Boolean> map = target.isEmpty() ? Collections.<String, Boolean>emptyMap() : Collections.<String, Boolean>unmodifiableMap(target);
    KeyMap factory = new KeyMap(map);
    TaggedPair providerFactory = new TaggedPair(8, applicationContextModule, activityRetainedCImpl);
    return new InternalFactory(factory, providerFactory);
  }
}
