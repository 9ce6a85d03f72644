/*
 * View-model component for one SavedStateHandle. It makes one SwitchingProvider per view model,
 * each pointing back to this object, and gives them to Hilt keyed by class. The providers read
 * savedStateHandle from this object, so every view model built through one instance shares that
 * handle. No view model here uses assisted injection.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl extends ViewModelFactoryBase {

  /**
   * Passed to every view model that the providers below create.
   */
  public final SavedStateHandle savedStateHandle;

  public final SwitchingProvider alarmAddViewModelProvider;

  public final SwitchingProvider alarmViewModelProvider;

  public final SwitchingProvider feedbackViewModelProvider;

  public final SwitchingProvider globalClockAddViewModelProvider;

  public final SwitchingProvider globalClockViewModelProvider;

  public final SwitchingProvider homeViewModelProvider;

  public final SwitchingProvider sleepyMediaListViewModelProvider;

  public final SwitchingProvider sleepyViewModelProvider;

  public final SwitchingProvider stopwatchViewModelProvider;

  public ViewModelCImpl(AppComponent applicationContextModule,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    // The providers receive this before the constructor finishes. They read savedStateHandle only
    // when get runs, and it is already set by then.
    this.savedStateHandle = savedStateHandleParam;
    // Each number selects a case in SwitchingProvider.get, so changing one changes what the field
    // yields; for example, 5 yields HomeViewModel.
    this.alarmAddViewModelProvider = new SwitchingProvider(applicationContextModule, this, 0);
    this.alarmViewModelProvider = new SwitchingProvider(applicationContextModule, this, 1);
    this.feedbackViewModelProvider = new SwitchingProvider(applicationContextModule, this, 2);
    this.globalClockAddViewModelProvider = new SwitchingProvider(applicationContextModule, this, 3);
    this.globalClockViewModelProvider = new SwitchingProvider(applicationContextModule, this, 4);
    this.homeViewModelProvider = new SwitchingProvider(applicationContextModule, this, 5);
    this.sleepyMediaListViewModelProvider = new SwitchingProvider(applicationContextModule, this, 6);
    this.sleepyViewModelProvider = new SwitchingProvider(applicationContextModule, this, 7);
    this.stopwatchViewModelProvider = new SwitchingProvider(applicationContextModule, this, 8);
  }

  /**
   * The view models by class name; the keys match those of ActivityCImpl's factory.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Builds a new map on each call; the keys are the same class names as the allowed set in
    // ActivityCImpl.
    Map<String, Provider> map = new LinkedHashMap<>(13);
    map.put("com.gartatra.clock.module.alarm.AlarmAddViewModel", alarmAddViewModelProvider);
    map.put("com.gartatra.clock.alarm.AlarmViewModel", alarmViewModelProvider);
    map.put("com.garvevia.common.page.FeedbackViewModel", feedbackViewModelProvider);
    map.put("com.gartatra.clock.module.toolbox.GlobalClockAddViewModel", globalClockAddViewModelProvider);
    map.put("com.gartatra.clock.module.toolbox.GlobalClockViewModel", globalClockViewModelProvider);
    map.put("com.gartatra.clock.module.HomeViewModel", homeViewModelProvider);
    map.put("com.gartatra.clock.module.sleepy.SleepyMediaListViewModel", sleepyMediaListViewModelProvider);
    map.put("com.gartatra.clock.module.sleepy.SleepyViewModel", sleepyViewModelProvider);
    map.put("com.gartatra.clock.module.toolbox.StopwatchViewModel", stopwatchViewModelProvider);
    // The raw cast lets these raw Providers pass as Providers of ViewModel, and the element types
    // are not checked at runtime.
    return (Map) LazyClassKeyMap.of(map);
  }

  /**
   * Empty because no view model in this component takes assisted arguments.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

}
