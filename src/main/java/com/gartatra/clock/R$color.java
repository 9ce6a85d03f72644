package com.gartatra.clock;

/**
 * Color resource IDs. Each value must match the ID in the packaged resources, so change the
 * resources, not these numbers.
 */
public final class R$color {

    public static int black = 2131099703;
    public static int bottom_sheet_bg = 2131099708;
    public static int button_positive = 2131099726;
    public static int d8_10 = 2131099736;
    public static int dialog_bg = 2131099775;
    public static int purple_200 = 2131100534;
    public static int purple_500 = 2131100535;
    public static int purple_700 = 2131100536;
    public static int selector_main_radio = 2131100586;
    public static int selector_selected_text_color = 2131100587;
    public static int teal_200 = 2131100596;
    public static int teal_700 = 2131100597;
    public static int white = 2131100613;
    public static int white_5 = 2131100618;

}
