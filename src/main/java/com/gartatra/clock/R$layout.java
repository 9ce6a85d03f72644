package com.gartatra.clock;

/**
 * Layout resource IDs for setContentView or inflation. The numbering skips values (2131492896 is
 * followed by 2131492898), so never compute one layout ID from another.
 */
public final class R$layout {

    public static int activity_alarm = 2131492892;
    public static int activity_alarm_add = 2131492893;
    public static int activity_alarm_ringtone = 2131492894;
    public static int activity_compass = 2131492895;
    public static int activity_count_down = 2131492896;
    public static int activity_global_clock = 2131492898;
    public static int activity_global_clock_add = 2131492899;
    public static int activity_main = 2131492900;
    public static int activity_splash = 2131492901;
    public static int activity_stopwatch = 2131492902;
    public static int dialog_alarm_add_first = 2131493037;
    public static int fragment_home = 2131493046;
    public static int fragment_mine = 2131493047;
    public static int fragment_sleepy = 2131493048;
    public static int fragment_sleepy_media_list = 2131493049;
    public static int fragment_toolbox = 2131493050;
    public static int item_global_clock = 2131493053;
    public static int item_global_clock_add = 2131493054;
    public static int item_home_alarm = 2131493055;
    public static int item_sleepy_media = 2131493057;
    public static int item_stopwatch_record = 2131493058;

}
