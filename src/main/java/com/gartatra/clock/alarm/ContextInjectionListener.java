/*
 * Runs one-time dependency injection for one of four activity kinds once the activity's context
 * becomes available. The branch is chosen by the mode fixed at construction. Each branch casts the
 * stored activity to its Hilt_ base class and sets that class's injected flag, so later callbacks
 * skip the work. It then fetches the component from generatedComponent(). Only the splash branch
 * writes a field. If the activity does not match the mode's class, the first cast throws
 * ClassCastException.
 */
package com.gartatra.clock.alarm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gartatra.clock.module.Hilt_MainActivity;
import com.gartatra.clock.module.Hilt_SplashActivity;
import com.gartatra.clock.module.MainActivity;
import com.gartatra.clock.module.MainEntryPoint;
import com.gartatra.clock.module.SplashActivity;
import com.gartatra.clock.module.SplashEntryPoint;
import com.garvevia.common.base.BaseActivity;
import com.garvevia.common.base.FragmentAttachActivity;
import com.garvevia.common.base.FragmentAttachActivityEntryPoint;
import com.garvevia.common.base.Hilt_FragmentAttachActivity;

import app.di.ActivityCImpl;

public final class ContextInjectionListener implements OnContextAvailableListener {
  /**
   * Picks the branch: 0 is the alarm activity, 1 main, 2 splash, and any other value the
   * fragment-attach activity; Hilt_AlarmActivity passes 0.
   */
  public final int mode;
  public final BaseActivity activity;

  public ContextInjectionListener(BaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is not used; every branch works on the stored activity instead.
    switch (mode) {
      case 0:
        {
          Hilt_AlarmActivity hiltActivity = (Hilt_AlarmActivity) activity;
          // The flag is set before the component is fetched, so a second call on the same activity
          // does nothing.
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            AlarmActivityComponent injector =
                ((AlarmActivityComponent) hiltActivity.generatedComponent());
            AlarmActivity alarmActivity = (AlarmActivity) hiltActivity;
          }
          break;
        }
      case 1:
        {
          Hilt_MainActivity hiltActivity = (Hilt_MainActivity) activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            MainEntryPoint injector =
                ((MainEntryPoint) hiltActivity.generatedComponent());
            MainActivity mainActivity = (MainActivity) hiltActivity;
          }
          break;
        }
      case 2:
        {
          Hilt_SplashActivity hiltActivity = (Hilt_SplashActivity) activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The component must really be an ActivityCImpl for the next cast; appConfig is filled
            // from its config provider.
            SplashEntryPoint injector = (SplashEntryPoint) hiltActivity.generatedComponent();
            ((SplashActivity) hiltActivity).appConfig =
                    ((ActivityCImpl) injector).applicationContextModule.configProvider.get();
          }
          break;
        }
      // Any mode outside 0 to 2, for example 3, lands here.
      default:
        {
          Hilt_FragmentAttachActivity hiltActivity = (Hilt_FragmentAttachActivity) activity;
          if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            FragmentAttachActivityEntryPoint injector =
                ((FragmentAttachActivityEntryPoint) hiltActivity.generatedComponent());
            FragmentAttachActivity fragmentActivity = (FragmentAttachActivity) hiltActivity;
          }
          break;
        }
    }
  }
}
