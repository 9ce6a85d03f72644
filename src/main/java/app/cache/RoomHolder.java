/*
 * Holds one shared AlarmNavigator, built once when the class first loads.
 */
package app.cache;

import app.alarm.AlarmNavigator;

public abstract class RoomHolder {
    public static final AlarmNavigator ALARM_NAVIGATOR;

    static {
        ALARM_NAVIGATOR = new AlarmNavigator(24);
    }
}
