package app.di;

import provider.ComponentMarker;
import viewmodel.ActivityEntryPoint;

/**
 * Only keeps the application and singleton components. Because this final class declares no
 * methods, the entry-point interfaces it implements must add no abstract methods.
 */
public final class ActivityCImpl implements com.gartatra.clock.module.HomeFragmentEntryPoint, com.gartatra.clock.module.MineFragmentEntryPoint, com.gartatra.clock.module.alarm.AlarmAddEntryPoint, com.gartatra.clock.module.sleepy.SleepyFragmentEntryPoint, com.gartatra.clock.module.sleepy.SleepyMediaListEntryPoint, com.gartatra.clock.module.toolbox.ToolboxFragmentEntryPoint, com.gartatra.clock.module.toolbox.ToolboxActivityEntryPoint, com.garvevia.common.page.PageEntryPoint, com.garvevia.common.page.FeedbackEntryPoint, ActivityEntryPoint, ComponentMarker {
  public final AppComponent applicationContextModule;

  public final SingletonComponentImpl singletonCImpl;

  public ActivityCImpl(AppComponent applicationContextModule,
      SingletonComponentImpl singletonCImpl) {
    this.applicationContextModule = applicationContextModule;
    this.singletonCImpl = singletonCImpl;

  }
}
