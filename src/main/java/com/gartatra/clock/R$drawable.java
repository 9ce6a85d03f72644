package com.gartatra.clock;

/**
 * Drawable resource IDs. The home_tab entries come in checked and normal pairs, one pair for each
 * of tabs 1 to 3 and for the mine tab, alongside the selector_main_radio drawables. Names like
 * icon_bbgx are resource file names and must match them exactly. The IDs are not contiguous, so an
 * ID can never be derived from a neighbour by arithmetic.
 */
public final class R$drawable {

    public static int alarm_add = 2131230839;
    public static int compass_panel = 2131231079;
    public static int compass_pointer = 2131231080;
    public static int count_down_pointer = 2131231081;
    public static int countdown_run = 2131231082;
    public static int countdown_stop = 2131231083;
    public static int home_alarm_empty = 2131231093;
    public static int home_tab_1_checked = 2131231094;
    public static int home_tab_1_normal = 2131231095;
    public static int home_tab_2_checked = 2131231096;
    public static int home_tab_2_normal = 2131231097;
    public static int home_tab_3_checked = 2131231098;
    public static int home_tab_3_normal = 2131231099;
    public static int home_tab_mine_checked = 2131231100;
    public static int home_tab_mine_normal = 2131231101;
    public static int ic_launcher = 2131231114;
    public static int icon_add = 2131231125;
    public static int icon_bbgx = 2131231126;
    public static int icon_countdown_pause = 2131231127;
    public static int icon_countdown_play = 2131231128;
    public static int icon_delete = 2131231129;
    public static int icon_flag = 2131231130;
    public static int icon_fw = 2131231131;
    public static int icon_jt = 2131231132;
    public static int icon_lxwm = 2131231133;
    public static int icon_media_pause = 2131231134;
    public static int icon_media_play = 2131231135;
    public static int icon_qx = 2131231136;
    public static int icon_select_all = 2131231137;
    public static int icon_tx = 2131231138;
    public static int icon_xz = 2131231139;
    public static int icon_yhxy = 2131231140;
    public static int icon_yjfk = 2131231141;
    public static int icon_yszc = 2131231142;
    public static int icon_yy = 2131231143;
    public static int menu_item_arrow = 2131231385;
    public static int qmui_icon_checkmark_tint = 2131231509;
    public static int qmui_list_item_bg_1 = 2131231524;
    public static int selector_countdown_play_status = 2131231538;
    public static int selector_main_radio_1 = 2131231539;
    public static int selector_main_radio_2 = 2131231540;
    public static int selector_main_radio_3 = 2131231541;
    public static int selector_main_radio_mine = 2131231542;
    public static int selector_media_play_status = 2131231543;
    public static int selector_switch = 2131231544;
    public static int shape_input_bg = 2131231568;
    public static int splash_bg = 2131231576;
    public static int switch_off = 2131231577;
    public static int switch_on = 2131231578;
    public static int tab_indicator = 2131231579;
    public static int toolbox_1 = 2131231581;
    public static int toolbox_2 = 2131231582;
    public static int toolbox_3 = 2131231583;
    public static int toolbox_4 = 2131231584;

}
