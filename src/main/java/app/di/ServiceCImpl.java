package app.di;

import provider.ComponentMarker;

/**
 * Service-level component that only keeps the application component and declares no bindings.
 */
public final class ServiceCImpl implements com.gartatra.clock.alarm.AlarmServiceComponent, ComponentMarker {
  public final AppComponent applicationContextModule;

  public ServiceCImpl(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;

  }
}
