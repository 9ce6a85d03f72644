/*
 * Stand-in access to PictureSelector's BottomNavBar state, which the library keeps protected
 * (config, bottomNavBarListener) or private (originalCheckbox): this class sits in the library's
 * package, so it reads the protected fields directly and the private one by reflection.
 */
package com.luck.picture.lib.widget;

import android.widget.CheckBox;

import com.luck.picture.lib.config.SelectorConfig;

public final class BottomNavBarFields {
    private BottomNavBarFields() {
    }

    public static SelectorConfig config(BottomNavBar bar) {
        return bar.config;
    }

    public static BottomNavBar.OnBottomNavBarListener listener(BottomNavBar bar) {
        return bar.bottomNavBarListener;
    }

    public static CheckBox originalCheckbox(BottomNavBar bar) {
        try {
            java.lang.reflect.Field field = BottomNavBar.class.getDeclaredField("originalCheckbox");
            field.setAccessible(true);
            return (CheckBox) field.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
