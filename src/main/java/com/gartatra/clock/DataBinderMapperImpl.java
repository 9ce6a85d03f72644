/*
 * Lets the data binding framework find the generated binding class for each of twenty layouts in
 * this module. A static table turns a layout resource id into a local number from 1 to 20.
 * getDataBinder switches on that number, checks the root view's tag string and builds the matching
 * binding object. collectDependencies returns two further mappers, one from the androidx base
 * adapters and one from com.garvevia.common, so their layouts can be resolved as well. Binding
 * field ids and tag strings are turned into names and layout ids through maps held in
 * BindingFieldNames and BindingLayoutIds.
 */
package com.gartatra.clock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartatra.clock.databinding.ActivityAlarmAddBindingImpl;
import com.gartatra.clock.databinding.ActivityAlarmBindingImpl;
import com.gartatra.clock.databinding.ActivityAlarmRingtoneBindingImpl;
import com.gartatra.clock.databinding.ActivityCompassBindingImpl;
import com.gartatra.clock.databinding.ActivityCountDownBindingImpl;
import com.gartatra.clock.databinding.ActivityGlobalClockAddBindingImpl;
import com.gartatra.clock.databinding.ActivityGlobalClockBindingImpl;
import com.gartatra.clock.databinding.ActivityMainBindingImpl;
import com.gartatra.clock.databinding.ActivityStopwatchBindingImpl;
import com.gartatra.clock.databinding.DialogAlarmAddFirstBindingImpl;
import com.gartatra.clock.databinding.FragmentHomeBindingImpl;
import com.gartatra.clock.databinding.FragmentMineBindingImpl;
import com.gartatra.clock.databinding.FragmentSleepyBindingImpl;
import com.gartatra.clock.databinding.FragmentSleepyMediaListBindingImpl;
import com.gartatra.clock.databinding.FragmentToolboxBindingImpl;
import com.gartatra.clock.databinding.ItemGlobalClockAddBindingImpl;
import com.gartatra.clock.databinding.ItemGlobalClockBindingImpl;
import com.gartatra.clock.databinding.ItemHomeAlarmBindingImpl;
import com.gartatra.clock.databinding.ItemSleepyMediaBindingImpl;
import com.gartatra.clock.databinding.ItemStopwatchRecordBindingImpl;

import app.di.BindingFieldNames;
import app.di.BindingLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the case numbers that getDataBinder switches on.
     * SparseIntArray.get returns 0 for a key that was never put, so 0 means the layout is not
     * handled here, and 0 must never be used as a case number.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 20 matches the twenty puts below. A new layout needs both a put here and
        // a case with the same number in getDataBinder, or it will quietly fall through to null.
        SparseIntArray sparseIntArray = new SparseIntArray(20);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_alarm, 1);
        sparseIntArray.put(R.layout.activity_alarm_add, 2);
        sparseIntArray.put(R.layout.activity_alarm_ringtone, 3);
        sparseIntArray.put(R.layout.activity_compass, 4);
        sparseIntArray.put(R.layout.activity_count_down, 5);
        sparseIntArray.put(R.layout.activity_global_clock, 6);
        sparseIntArray.put(R.layout.activity_global_clock_add, 7);
        sparseIntArray.put(R.layout.activity_main, 8);
        sparseIntArray.put(R.layout.activity_stopwatch, 9);
        sparseIntArray.put(R.layout.dialog_alarm_add_first, 10);
        sparseIntArray.put(R.layout.fragment_home, 11);
        sparseIntArray.put(R.layout.fragment_mine, 12);
        sparseIntArray.put(R.layout.fragment_sleepy, 13);
        sparseIntArray.put(R.layout.fragment_sleepy_media_list, 14);
        sparseIntArray.put(R.layout.fragment_toolbox, 15);
        sparseIntArray.put(R.layout.item_global_clock, 16);
        sparseIntArray.put(R.layout.item_global_clock_add, 17);
        sparseIntArray.put(R.layout.item_home_alarm, 18);
        sparseIntArray.put(R.layout.item_sleepy_media, 19);
        sparseIntArray.put(R.layout.item_stopwatch_record, 20);
    }

    /**
     * Returns a new list on every call, so callers can't change any shared state through it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 holds exactly the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Hands the id straight to the BindingFieldNames.idToName lookup. The result for an unknown id
     * is whatever that map's get returns.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return BindingFieldNames.idToName.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module is missing from the table and yields 0. It then skips the
        // whole block and gets null, which leaves it to another mapper. For example,
        // R.layout.fragment_home yields 11 and reaches case 11.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. It is compared by equals, so it must be exactly
            // the string each case expects.
            final Object tag = view.getTag();
            // A layout listed in the table whose root has no tag throws at once instead of
            // returning null. A mismatch is therefore reported here rather than showing up later
            // as a missing binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the string "layout/<layout name>_0" and otherwise throws
            // IllegalArgumentException naming the layout and the tag received. For example, a view
            // tagged "layout/fragment_home_1" under case 11 throws. A switch value outside 1–20
            // can't happen, because the table holds only these numbers.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_alarm_0".equals(tag)) {
                        return new ActivityAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_alarm_add_0".equals(tag)) {
                        return new ActivityAlarmAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_add is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_alarm_ringtone_0".equals(tag)) {
                        return new ActivityAlarmRingtoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_ringtone is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_compass_0".equals(tag)) {
                        return new ActivityCompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_count_down_0".equals(tag)) {
                        return new ActivityCountDownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_count_down is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_global_clock_0".equals(tag)) {
                        return new ActivityGlobalClockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_global_clock is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_global_clock_add_0".equals(tag)) {
                        return new ActivityGlobalClockAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_global_clock_add is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_stopwatch_0".equals(tag)) {
                        return new ActivityStopwatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stopwatch is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/dialog_alarm_add_first_0".equals(tag)) {
                        return new DialogAlarmAddFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_alarm_add_first is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_sleepy_0".equals(tag)) {
                        return new FragmentSleepyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleepy is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_sleepy_media_list_0".equals(tag)) {
                        return new FragmentSleepyMediaListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sleepy_media_list is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_toolbox_0".equals(tag)) {
                        return new FragmentToolboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_global_clock_0".equals(tag)) {
                        return new ItemGlobalClockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_global_clock is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_global_clock_add_0".equals(tag)) {
                        return new ItemGlobalClockAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_global_clock_add is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/item_home_alarm_0".equals(tag)) {
                        return new ItemHomeAlarmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_alarm is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/item_sleepy_media_0".equals(tag)) {
                        return new ItemSleepyMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sleepy_media is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/item_stopwatch_record_0".equals(tag)) {
                        return new ItemStopwatchRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_stopwatch_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table. Each of the twenty cases either
        // returns a binding or throws.
        return null;
    }

    /**
     * Works on several root views. A null or empty array returns null before the table is read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return  null;
        }
        // The same 0 check as the single-view overload. Layouts from other modules return null
        // untouched.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined. The remaining roots are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first root has no tag throws here, as in the single-view
                // overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that doesn't throw returns null, whether or not the layout is in the table.
        // No multi-view binding is built for any layout here.
        return null;
    }

    /**
     * Maps a tag string back to a layout id. The value 0 stands for not found, which matches what
     * the table lookups above use for an unknown layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so the lookup never sees a null key.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values, so a tag that isn't in it comes back as null.
        Integer tmpVal = BindingLayoutIds.layoutIdsByName.get(tag);
        // Checking for null before unboxing means an unknown tag returns 0 instead of throwing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
