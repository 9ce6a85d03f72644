package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one ViewModelCImpl per view model, with the saved-state handle Hilt's factory hands in.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent applicationContextModule;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelCBuilder(AppComponent applicationContextModule,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.applicationContextModule = applicationContextModule;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelCImpl(applicationContextModule, activityRetainedCImpl, savedStateHandle);
  }
}
