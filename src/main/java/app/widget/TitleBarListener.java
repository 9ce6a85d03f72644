package app.widget;

import com.luck.picture.lib.widget.TitleBar;

/**
 * 顶部栏监听器
 */
public abstract class TitleBarListener {
    /**
     * 绑定视图
     *
     * @param titleBar 标题栏
     */
    public void onBind(TitleBar titleBar) {
        // do nothing
    }

    /**
     * 清除
     */
    public void onClear() {
        // do nothing
    }

    /**
     * 点击按钮
     */
    public abstract void onAction();
}
