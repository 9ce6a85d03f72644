package com.gartatra.clock;

/**
 * String resource ID for the app name.
 */
public final class R$string {

    public static int app_name = 2131886255;

}
