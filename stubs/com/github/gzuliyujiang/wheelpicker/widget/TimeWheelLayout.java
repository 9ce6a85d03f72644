/*
 * Stand-in for AndroidPicker's WheelPicker (com.github.gzu-liyujiang.AndroidPicker), which no
 * registry here serves: a row of working 24-hour wheels, hour : minute (: second), each followed
 * by its label. Turning a wheel tells the OnTimeSelectedListener the time shown.
 *
 * XML attributes: android:textColor and android:textSize for the wheel numbers (the labels take
 * the colour too); wheel_timeMode="hour_24_no_second" hides the second wheel (the default,
 * "hour_24_has_second", shows it); wheel_hourLabel, wheel_minuteLabel, wheel_secondLabel set the
 * label texts (default 时, 分, 秒). The wheel_* attributes are written without a namespace
 * prefix, since aapt keeps such attributes as plain strings and the stand-in declares no attrs.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends LinearLayout {
    private final NumberWheel hourWheel;
    private final NumberWheel minuteWheel;
    private final NumberWheel secondWheel;
    private final TextView hourLabelView;
    private final TextView minuteLabelView;
    private final TextView secondLabelView;
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = addWheel(24);
        hourLabelView = addLabel(attribute(attrs, "wheel_hourLabel", "时"));
        minuteWheel = addWheel(60);
        minuteLabelView = addLabel(attribute(attrs, "wheel_minuteLabel", "分"));
        secondWheel = addWheel(60);
        secondLabelView = addLabel(attribute(attrs, "wheel_secondLabel", "秒"));
        if ("hour_24_no_second".equals(attribute(attrs, "wheel_timeMode", "hour_24_has_second"))) {
            secondWheel.setVisibility(GONE);
            secondLabelView.setVisibility(GONE);
        }
        // Must stay sorted by attribute id: textSize (0x01010095) before textColor (0x01010098).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (a.hasValue(0)) {
            float size = a.getDimension(0, 0);
            for (NumberWheel wheel : new NumberWheel[]{hourWheel, minuteWheel, secondWheel}) {
                wheel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        ColorStateList color = a.getColorStateList(1);
        if (color != null) {
            for (NumberWheel wheel : new NumberWheel[]{hourWheel, minuteWheel, secondWheel}) {
                wheel.setTextColor(color.getDefaultColor());
            }
            for (TextView label : new TextView[]{hourLabelView, minuteLabelView, secondLabelView}) {
                label.setTextColor(color);
            }
        }
        a.recycle();
    }

    private static String attribute(AttributeSet attrs, String name, String fallback) {
        String value = attrs == null ? null : attrs.getAttributeValue(null, name);
        return value == null ? fallback : value;
    }

    private NumberWheel addWheel(int count) {
        NumberWheel wheel = new NumberWheel(getContext(), count);
        wheel.setOnValueChangedListener((w, value) -> {
            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.onTimeSelected(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(16);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * Kept for the callers: the wheels always cover the whole day, so no wheel's range depends
     * on another's and there is nothing to reset.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    /** Turns the wheels to the given time without telling the listener. */
    public void setDefaultValue(TimeEntity time) {
        if (time == null) {
            return;
        }
        hourWheel.setValue(time.getHour());
        minuteWheel.setValue(time.getMinute());
        secondWheel.setValue(time.getSecond());
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    /** 0 while the second wheel is hidden. */
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    public TextView getMinuteLabelView() {
        return minuteLabelView;
    }

    public TextView getSecondLabelView() {
        return secondLabelView;
    }
}
