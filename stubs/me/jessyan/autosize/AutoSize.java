/*
 * Stand-in for AndroidAutoSize (com.github.JessYanCoding:AndroidAutoSize), which no registry here
 * serves: makes 1 dp a fixed share of the screen by rewriting density, scaledDensity and
 * densityDpi in the DisplayMetrics of the activity and of the application. For a design width of
 * 360 dp, a 1080 px wide screen gets density 3.0.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        autoConvertDensity(activity, true, 0);
    }

    public static void autoConvertDensityOfExternalAdaptInfo(Activity activity, ExternalAdaptInfo info) {
        autoConvertDensity(activity, info.isBaseOnWidth(), info.getSizeInDp());
    }

    private static void autoConvertDensity(Activity activity, boolean baseOnWidth, float sizeInDp) {
        if (sizeInDp <= 0) {
            sizeInDp = AutoSizeConfig.getInstance().designSizeInDp(activity, baseOnWidth);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenPixels = baseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = screenPixels / sizeInDp;
        float scaledDensity = density * activity.getResources().getConfiguration().fontScale;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        setDensity(metrics, density, scaledDensity, densityDpi);
        Application application = activity.getApplication();
        if (application != null) {
            setDensity(application.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
