/*
 * Stand-in for AndroidPicker WheelPicker's DateFormatter contract
 * (com.github.gzu-liyujiang.AndroidPicker), which no registry here serves: turns a year, month or
 * day number into the text a date wheel shows. The member names are the ones the app's
 * implementer (app.alarm.AlarmNavigator) overrides.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    /** Month-style text, for example zero-padded to two digits. */
    String padToTwoDigits(int month);

    /** Year-style text. */
    String formatNumber(int year);

    /** Day-style text, for example zero-padded to two digits. */
    String formatTime(int day);
}
