/*
 * Service-scoped component that only holds the app component and declares no methods of its own.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements com.gartatra.clock.alarm.AlarmServiceComponent, ServiceComponent, GeneratedComponent {
  public final AppComponent applicationContextModule;

  public ServiceCImpl(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;

  }
}
