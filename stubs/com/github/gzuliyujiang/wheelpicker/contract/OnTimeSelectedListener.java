/*
 * Stand-in for AndroidPicker's WheelPicker (com.github.gzu-liyujiang.AndroidPicker), which no
 * registry here serves: hears the time a TimeWheelLayout shows each time the user turns a wheel.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
