/*
 * Stand-in for AndroidAutoSize (com.github.JessYanCoding:AndroidAutoSize), which no registry here
 * serves: the activities that are adapted their own way instead of by the global design width.
 */
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {
    private final Map<String, ExternalAdaptInfo> infos = new HashMap<>();

    public ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> activityClass, ExternalAdaptInfo info) {
        infos.put(activityClass.getName(), info);
        return this;
    }

    /** null when the activity has no info of its own. */
    public ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> activityClass) {
        return infos.get(activityClass.getName());
    }
}
