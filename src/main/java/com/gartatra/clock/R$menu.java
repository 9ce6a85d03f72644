package com.gartatra.clock;

/**
 * Menu resource IDs used to inflate toolbar menus.
 */
public final class R$menu {

    public static int menu_add = 2131623936;
    public static int menu_check = 2131623937;

}
