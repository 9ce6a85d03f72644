/*
 * Part of the stand-in for AndroidPicker's WheelPicker (com.github.gzu-liyujiang.AndroidPicker),
 * which no registry here serves: one turning column of two-digit numbers for TimeWheelLayout.
 * Five TextView rows, the middle one selected; dragging moves one value per row height, tapping
 * a row brings it to the middle. The values wrap around (59 is followed by 00).
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Keeps value wrapped into 0 to count - 1 by wrap, so with count 60 and value 58, step(3) gives 61
 * % 60 = 1, and -1 becomes 59; a count of zero would throw ArithmeticException there. setValue
 * redraws without notifying the listener, while step redraws and then notifies. The wheel
 * intercepts every touch. Once a drag passes the touch slop, each full row height of finger travel
 * is one step. A tap instead steps by the tapped row's offset from the middle row.
 */
final class NumberWheel extends LinearLayout {
    interface OnValueChangedListener {
        void onValueChanged(NumberWheel wheel, int value);
    }

    private static final int ROWS = 5;
    private static final int MIDDLE = ROWS / 2;

    private final TextView[] rows = new TextView[ROWS];
    private final int count;
    private final int touchSlop;
    private int value;
    private OnValueChangedListener listener;
    private float downY;
    private float lastY;
    private boolean dragging;

    /** A wheel of the values 0 to count - 1. */
    NumberWheel(Context context, int count) {
        super(context);
        this.count = count;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(VERTICAL);
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ROWS; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setTextSize(20);
            int distance = Math.abs(i - MIDDLE);
            row.setAlpha(distance == 0 ? 1f : distance == 1 ? 0.55f : 0.25f);
            if (distance == 0) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rows[i] = row;
        }
        show();
    }

    void setTextColor(int color) {
        for (TextView row : rows) {
            row.setTextColor(color);
        }
    }

    void setTextSize(int unit, float size) {
        for (TextView row : rows) {
            row.setTextSize(unit, size);
        }
    }

    void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    int getValue() {
        return value;
    }

    /** Shows value without telling the listener. */
    void setValue(int value) {
        this.value = wrap(value);
        show();
    }

    private void step(int by) {
        value = wrap(value + by);
        show();
        if (listener != null) {
            listener.onValueChanged(this, value);
        }
    }

    private int wrap(int v) {
        return ((v % count) + count) % count;
    }

    private void show() {
        for (int i = 0; i < ROWS; i++) {
            rows[i].setText(String.format(Locale.ROOT, "%02d", wrap(value + i - MIDDLE)));
        }
    }

    private float rowHeight() {
        return Math.max(1f, getHeight() / (float) ROWS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float rowHeight = rowHeight();
                    // Moving the finger up brings the next value into the middle.
                    while (lastY - y >= rowHeight) {
                        lastY -= rowHeight;
                        step(1);
                    }
                    while (y - lastY >= rowHeight) {
                        lastY += rowHeight;
                        step(-1);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    int row = Math.min(ROWS - 1, Math.max(0, (int) (y / rowHeight())));
                    if (row != MIDDLE) {
                        step(row - MIDDLE);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
