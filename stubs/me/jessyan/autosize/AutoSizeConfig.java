/*
 * Stand-in for AndroidAutoSize (com.github.JessYanCoding:AndroidAutoSize), which no registry here
 * serves: the design size screens are adapted to, 360 x 640 dp unless the manifest's
 * <application> holds meta-data design_width_in_dp / design_height_in_dp, and the
 * ExternalAdaptManager.
 */
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private int designWidthInDp;
    private int designHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    /** The design width (or height) in dp, read from the manifest the first time. */
    synchronized int designSizeInDp(Context context, boolean baseOnWidth) {
        if (designWidthInDp == 0) {
            designWidthInDp = 360;
            designHeightInDp = 640;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    designWidthInDp = meta.getInt("design_width_in_dp", designWidthInDp);
                    designHeightInDp = meta.getInt("design_height_in_dp", designHeightInDp);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // keep the defaults
            }
        }
        return baseOnWidth ? designWidthInDp : designHeightInDp;
    }
}
