package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Per-view-model component: one saved-state handle shared by nine providers, each bound to this
 * instance.
 */
public final class ViewModelCImpl extends ViewModelFactoryBase {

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
    this.savedStateHandle = savedStateHandleParam;
    // savedStateHandle is set first because every provider reads it back through this instance.
    // The numbers 0 to 8 are SwitchingProvider ids, so renumbering here without changing its
    // switch returns the wrong view model.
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

}
