/*
 * A single Provider that builds one of the nine view models, chosen by the id fixed at
 * construction. Each get makes a new instance, passing the SavedStateHandle of the owning
 * ViewModelCImpl, and for some view models the Application or a dao from the app component. Ids 0
 * to 8 follow the order of the provider fields in ViewModelCImpl.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.gartatra.clock.alarm.AlarmViewModel;
import com.gartatra.clock.module.HomeViewModel;
import com.gartatra.clock.module.alarm.AlarmAddViewModel;
import com.gartatra.clock.module.sleepy.SleepyMediaListViewModel;
import com.gartatra.clock.module.sleepy.SleepyViewModel;
import com.gartatra.clock.module.toolbox.GlobalClockAddViewModel;
import com.gartatra.clock.module.toolbox.GlobalClockViewModel;
import com.gartatra.clock.module.toolbox.StopwatchViewModel;
import com.garvevia.common.page.FeedbackViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SwitchingProvider implements Provider {
  /**
   * Holds the AppComponent, which get uses for its manager and its dao providers.
   */
  public final AppComponent applicationContextModule;

  public final ViewModelCImpl viewModelCImpl;

  /**
   * Selects the case in get; it stays fixed for the provider's lifetime.
   */
  public final int id;

  public SwitchingProvider(AppComponent applicationContextModule, ViewModelCImpl viewModelCImpl,
      int id) {
    this.applicationContextModule = applicationContextModule;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        // checkNotNullFromProvides throws if the Application is null, so that failure shows up
        // here instead of inside the view model.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule.manager);
        Preconditions.checkNotNullFromProvides(application);
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        // daoProvider.get runs on every creation, so whether view models share one dao depends on
        // how the app component built that provider.
        return new AlarmAddViewModel(application, savedStateHandle, applicationContextModule.daoProvider.get());
      }

      case 1: {
        return new AlarmViewModel(viewModelCImpl.savedStateHandle, applicationContextModule.daoProvider.get());
      }

      case 2: {
        return new FeedbackViewModel(viewModelCImpl.savedStateHandle);
      }

      case 3: {
        // Cases 3 and 4 both take the time-zone dao instead of the alarm dao.
        return new GlobalClockAddViewModel(viewModelCImpl.savedStateHandle, applicationContextModule.timeZoneDaoProvider.get());
      }

      case 4: {
        return new GlobalClockViewModel(viewModelCImpl.savedStateHandle, applicationContextModule.timeZoneDaoProvider.get());
      }

      case 5: {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule.manager);
        Preconditions.checkNotNullFromProvides(application);
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        return new HomeViewModel(application, savedStateHandle, applicationContextModule.daoProvider.get());
      }

      case 6: {
        return new SleepyMediaListViewModel(viewModelCImpl.savedStateHandle);
      }

      case 7: {
        return new SleepyViewModel(viewModelCImpl.savedStateHandle);
      }

      case 8: {
        return new StopwatchViewModel(viewModelCImpl.savedStateHandle);
      }

      // Any id outside 0 to 8 ends here; for example, id 9 throws AssertionError(9).
      default: throw new AssertionError(id);
    }
  }
}
