package app.widget;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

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
        // Both flags follow isChecked before the listener runs, so the listener sees the updated
        // state.
        bottomNavBar.q.A = isChecked;
        bottomNavBar.p.setChecked(isChecked);
        // With no listener r, only the two flags change; onHide fires only on checking with q.a0
        // empty.
        if (bottomNavBar.r != null) {
            bottomNavBar.r.onSelect();
            if (isChecked) {
                if (bottomNavBar.q.a0.size() == 0) {
                    bottomNavBar.r.onHide();
                }
            }
        }
    }
}
