/*
 * Static map from keys of the form "layout/<name>_0" to R.layout ids, filled once when the class
 * loads. Each of the 20 keys is the resource name with the "layout/" prefix and the "_0" suffix
 * removed. For example, "layout/activity_main_0" gives R.layout.activity_main. Looking up any
 * other string returns null.
 */
package app.di;

import com.gartatra.clock.R;

import java.util.HashMap;

public abstract class BindingLayoutIds {
  /**
   * An initial capacity of 20 gives a 32-slot table with a resize threshold of 24 (32 × 0.75), so
   * the 20 entries fit without a resize.
   */
  public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(20);
  static {
    layoutIdsByName.put("layout/activity_alarm_0", R.layout.activity_alarm);
    layoutIdsByName.put("layout/activity_alarm_add_0", R.layout.activity_alarm_add);
    layoutIdsByName.put("layout/activity_alarm_ringtone_0", R.layout.activity_alarm_ringtone);
    layoutIdsByName.put("layout/activity_compass_0", R.layout.activity_compass);
    layoutIdsByName.put("layout/activity_count_down_0", R.layout.activity_count_down);
    layoutIdsByName.put("layout/activity_global_clock_0", R.layout.activity_global_clock);
    layoutIdsByName.put("layout/activity_global_clock_add_0", R.layout.activity_global_clock_add);
    layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
    layoutIdsByName.put("layout/activity_stopwatch_0", R.layout.activity_stopwatch);
    layoutIdsByName.put("layout/dialog_alarm_add_first_0", R.layout.dialog_alarm_add_first);
    layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutIdsByName.put("layout/fragment_mine_0", R.layout.fragment_mine);
    layoutIdsByName.put("layout/fragment_sleepy_0", R.layout.fragment_sleepy);
    layoutIdsByName.put("layout/fragment_sleepy_media_list_0", R.layout.fragment_sleepy_media_list);
    layoutIdsByName.put("layout/fragment_toolbox_0", R.layout.fragment_toolbox);
    layoutIdsByName.put("layout/item_global_clock_0", R.layout.item_global_clock);
    layoutIdsByName.put("layout/item_global_clock_add_0", R.layout.item_global_clock_add);
    layoutIdsByName.put("layout/item_home_alarm_0", R.layout.item_home_alarm);
    layoutIdsByName.put("layout/item_sleepy_media_0", R.layout.item_sleepy_media);
    layoutIdsByName.put("layout/item_stopwatch_record_0", R.layout.item_stopwatch_record);
  }
}
