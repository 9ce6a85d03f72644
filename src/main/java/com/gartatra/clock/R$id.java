package com.gartatra.clock;

/**
 * View ID resources looked up by findViewById or view binding. A name shared with another resource
 * class is a separate ID. For example, alarm_add is 2131296330 here but 2131230839 as a drawable,
 * so the two cannot be swapped.
 */
public final class R$id {

    public static int ad_layout = 2131296328;
    public static int add = 2131296329;
    public static int alarm_add = 2131296330;
    public static int alarm_check = 2131296331;
    public static int alarm_selected = 2131296332;
    public static int attach_layout = 2131296614;
    public static int bottom_delete = 2131296630;
    public static int bottom_layout = 2131296631;
    public static int bottom_option = 2131296634;
    public static int check = 2131296663;
    public static int chronometer = 2131296667;
    public static int compass = 2131296675;
    public static int confirm = 2131296677;
    public static int date = 2131296699;
    public static int later = 2131297451;
    public static int later_alarm = 2131297452;
    public static int logo = 2131297468;
    public static int native_ad_view = 2131297537;
    public static int pointer = 2131297594;
    public static int progress = 2131297600;
    public static int radio_1 = 2131297646;
    public static int radio_2 = 2131297647;
    public static int radio_3 = 2131297648;
    public static int radio_group = 2131297649;
    public static int radio_mine = 2131297650;
    public static int recycler_view = 2131297654;
    public static int refresh = 2131297655;
    public static int remind = 2131297656;
    public static int repeat = 2131297657;
    public static int ringtone = 2131297664;
    public static int select_all = 2131297694;
    public static int select_cancel = 2131297695;
    public static int setting = 2131297701;
    public static int sidebar = 2131297708;
    public static int start_pause = 2131297739;
    public static int stop_alarm = 2131297744;
    public static int tab_layout = 2131297755;
    public static int tag = 2131297756;
    public static int time = 2131297787;
    public static int title = 2131297788;
    public static int toolbar = 2131297794;
    public static int toolbox_layout = 2131297795;
    public static int view_pager = 2131297863;
    public static int volume_slider = 2131297873;
    public static int wheel_layout = 2131297876;

}
