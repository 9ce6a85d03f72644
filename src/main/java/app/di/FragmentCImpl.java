package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only keeps the application and activity components. Its one method serves view models through
 * the activity's factory, so the other entry-point interfaces it implements must add no abstract
 * methods.
 */
public final class FragmentCImpl implements com.gartatra.clock.module.HomeFragmentEntryPoint, com.gartatra.clock.module.MineFragmentEntryPoint, com.gartatra.clock.module.alarm.AlarmAddEntryPoint, com.gartatra.clock.module.sleepy.SleepyFragmentEntryPoint, com.gartatra.clock.module.sleepy.SleepyMediaListEntryPoint, com.gartatra.clock.module.toolbox.ToolboxFragmentEntryPoint, com.gartatra.clock.module.toolbox.ToolboxActivityEntryPoint, com.garvevia.common.page.PageEntryPoint, com.garvevia.common.page.FeedbackEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
  public final AppComponent applicationContextModule;

  public final ActivityCImpl activityCImpl;

  public FragmentCImpl(AppComponent applicationContextModule,
      ActivityCImpl activityCImpl) {
    this.applicationContextModule = applicationContextModule;
    this.activityCImpl = activityCImpl;

  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }
}
