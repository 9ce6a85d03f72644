package app.widget;

/**
 * 底部导航栏按钮监听器
 */
abstract public class BottomNavListener {
    /**
     * 显示
     */
    public void onShow() {
        // do nothing
    }

    /**
     * 隐藏
     */
    public void onHide() {
        // do nothing
    }

    /**
     * 选择
     */
    abstract public void onSelect();

    /**
     * 重置
     */
    public void onReset() {
        // do nothing
    }
}
