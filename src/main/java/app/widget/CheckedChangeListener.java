/*
 * Reacts to the original checkbox of a BottomNavBar: stores the new state in the bar's config,
 * mirrors it onto the checkbox, then notifies the bar's listener if one is set.
 */
package app.widget;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.BottomNavBarFields;

/**
 * 改变事件
 * 在底部导航栏选择状态发生变化时触发
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public CheckedChangeListener(BottomNavBar bottomNavBar) {
        this.bottomNavBar = bottomNavBar;
    }

    public final BottomNavBar bottomNavBar;

    /**
     * 重写状态改变事件
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BottomNavBarFields.config(bottomNavBar).isCheckOriginalImage = isChecked;
        BottomNavBarFields.originalCheckbox(bottomNavBar).setChecked(isChecked);
        if (BottomNavBarFields.listener(bottomNavBar) != null) {
            BottomNavBarFields.listener(bottomNavBar).onCheckOriginalChange();
            if (isChecked) {
                // With no items selected, checking fires both callbacks; with three selected, only
                // onCheckOriginalChange fires, and unchecking never fires the first-selection one.
                if (BottomNavBarFields.config(bottomNavBar).getSelectCount() == 0) {
                    BottomNavBarFields.listener(bottomNavBar).onFirstCheckOriginalSelectedChange();
                }
            }
        }
    }
}
