package com.gartatra.clock;

/**
 * Style and theme resource IDs. AppTheme_Splash is a separate theme from AppTheme.
 */
public final class R$style {

    public static int AppTheme = 2131951632;
    public static int AppTheme_Splash = 2131951633;
    public static int ButtonStyle = 2131951918;
    public static int EditContent = 2131951941;
    public static int QMUI_SliderThumb = 2131952039;
    public static int bottom_sheet_list_text_style = 2131952893;
    public static int bottom_sheet_title_style = 2131952894;
    public static int dialog_alarm = 2131952897;

}
