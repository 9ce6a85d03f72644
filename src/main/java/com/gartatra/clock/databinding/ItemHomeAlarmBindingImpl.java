/*
 * Fills one alarm row from an Alarm: the time, a morning or afternoon label, the repeat text, the
 * countdown text and the enabled check. Two observed LiveData values switch the row between the
 * enabled check and a selection check. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the groups whose bits are set. Bit 0x8 means a full refresh and is included in
 * every mask, so the first pass after construction updates every view.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartatra.clock.data.db.entity.Alarm;
import com.gartatra.clock.data.model.bean.WheelBean;
import com.garvevia.common.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class ItemHomeAlarmBindingImpl extends ItemHomeAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra views with ids, so mapBindings collects only
        // the seven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView amPmView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView repeatView;
    @NonNull
    private final android.widget.TextView countdownView;

    public ItemHomeAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven views indexed by binding tag: 0 is
        // the root, 1 to 4 are the text views, and 5 and 6 are the two checks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched LiveData fields. It matches the registration slots 0 and
        // 1 used by setEditMode and setSelectedItem.
        super(bindingComponent, root, 2
            , (CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.alarmCheck.setTag(null);
        this.alarmSelected.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amPmView = (android.widget.TextView) bindings[1];
        this.amPmView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.repeatView = (android.widget.TextView) bindings[3];
        this.repeatView.setTag(null);
        this.countdownView = (android.widget.TextView) bindings[4];
        this.countdownView.setTag(null);
        // setRootTag ties this binding to the root view so a later bind on the same view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-refresh bit. Every mask in executeBindings
                // includes 0x8, so every view is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // 3: item, 1: editMode, 15: selectedItem
        if (3 == variableId) {
            setItem((com.gartatra.clock.data.db.entity.Alarm) variable);
        }
        else if (1 == variableId) {
            setEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (15 == variableId) {
            setSelectedItem((androidx.lifecycle.LiveData<java.util.List<com.gartatra.clock.data.db.entity.Alarm>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EditMode) {
        // Moves the observer from any earlier LiveData to this one in slot 0, so later value
        // changes reach onFieldChange. Passing null stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) EditMode);
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.gartatra.clock.data.db.entity.Alarm Item) {
        // The Alarm is a plain object and is not observed. Edits to its fields show only after
        // setItem is called again or the binding is invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable androidx.lifecycle.LiveData<java.util.List<com.gartatra.clock.data.db.entity.Alarm>> SelectedItem) {
        // Slot 1 observes the selected list, so each new value posted to it re-runs the selection
        // check.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.util.List<com.gartatra.clock.data.db.entity.Alarm>>) SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is edit mode and 1 is
        // the selected list. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectedItem((androidx.lifecycle.LiveData<java.util.List<com.gartatra.clock.data.db.entity.Alarm>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> EditMode, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedItem(androidx.lifecycle.LiveData<java.util.List<com.gartatra.clock.data.db.entity.Alarm>> SelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Alarm item = mItem;
        LiveData<Boolean> editMode = mEditMode;
        LiveData<List<Alarm>> selectedItem = mSelectedItem;
        java.lang.String aMPmText = null;
        java.lang.String stringFormatTimeHourTimeMinute = null;
        java.lang.String repeatText = null;
        java.lang.String countdownText = null;
        boolean itemEnabled = false;
        boolean selectedItemValueContainsItem = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse1 = false;

        // 0xe covers item, selectedItem and full refresh. The selection check depends on item as
        // well as the list, so a new item also recomputes whether it is selected.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc means item or full refresh. With a null item the defaults stay, hour 0 and
            // minute 0, so the time reads "0:00" with the morning label.
            if ((dirtyFlags & 0xcL) != 0) {
                int timeHour = 0;
                int timeMinute = 0;
                Pair<Integer, Integer> timeUntilNextAlarmResult = null;

                if (item != null) {
                    // read item.hour
                    timeHour = item.hour;
                    // read item.timeUntilNextAlarm()
                    timeUntilNextAlarmResult = item.timeUntilNextAlarm();

                    // the repeat option whose id equals item.repeat
                    WheelBean repeatOption = null;
                    // Linear search: the first option whose id equals item.repeat is used.
                    Iterator<?> optionIterator = Alarm.repeatOptions.iterator();
                    while (optionIterator.hasNext()) {
                        WheelBean option = (WheelBean) optionIterator.next();
                        if (option.getId() == item.repeat) {
                            repeatOption = option;
                            break;
                        }
                    }
                    // without a matching option text, join the repeat days matched by item.repeat
                    if (repeatOption == null || (repeatText = repeatOption.provideText()) == null) {
                        ArrayList<Object> repeatDays = new ArrayList<>();
                        Iterator<?> dayIterator = Alarm.repeatDayBits.iterator();
                        while (dayIterator.hasNext()) {
                            Object day = dayIterator.next();
                            // Each day entry is a Pair: the second value is its bit mask and the
                            // first value is the label kept when that bit is set.
                            if ((item.repeat & ((Number) ((Pair<?, ?>) day).getSecond()).intValue()) != 0) {
                                repeatDays.add(((Pair<?, ?>) day).getFirst());
                            }
                        }
                        // A limit of -1 means no truncation, and the null transform joins each
                        // label's toString().
                        repeatText = CollectionsKt.joinToString(repeatDays, ", ", "", "", -1, "...", null);
                    }

                    // read item.enabled
                    itemEnabled = item.enabled;
                    // read item.minute
                    timeMinute = item.minute;
                }

                // read (item.hour < 12)
                boolean booleanHourLt12 = timeHour < 12;
                // read String.format("%d:%02d", item.hour, item.minute)
                stringFormatTimeHourTimeMinute = java.lang.String.format("%d:%02d", timeHour, timeMinute);
                if (booleanHourLt12) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                Integer firstTimeUntilNextAlarmResult = null;
                Integer secondTimeUntilNextAlarmResult = null;
                if (timeUntilNextAlarmResult != null) {
                    secondTimeUntilNextAlarmResult = timeUntilNextAlarmResult.getSecond();
                    firstTimeUntilNextAlarmResult = timeUntilNextAlarmResult.getFirst();
                }

                // The label is chosen by hour < 12 on a 24-hour value, and the time text keeps
                // that value. Example: hour 7, minute 5 gives "7:05" with the morning label; hour
                // 19, minute 30 gives "19:30" with the afternoon label.
                aMPmText = booleanHourLt12 ? "上午" : "下午";
                // The pair's first value fills the hours slot of the countdown text and its second
                // value fills the minutes slot. Example: the pair (2, 15) says the alarm rings in
                // 2 hours 15 minutes.
                countdownText = java.lang.String.format("%d小时%d分钟后响铃", firstTimeUntilNextAlarmResult, secondTimeUntilNextAlarmResult);
            }

            List<Alarm> selectedItemValue = null;
            // A null LiveData and a null current value both leave the selection check unchecked.
            if (selectedItem != null) {
                // read selectedItem.getValue()
                selectedItemValue = selectedItem.getValue();
            }
            // contains uses Alarm equality, so the row is checked when an equal alarm is in the
            // selected list.
            selectedItemValueContainsItem = selectedItemValue != null ? selectedItemValue.contains(item) : false;
        }
        // 0x9 means edit mode or full refresh. safeUnbox turns a missing LiveData or a null value
        // into false, so a row defaults to non-edit mode.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(editMode != null ? editMode.getValue() : null)
                androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse = ViewDataBinding.safeUnbox(editMode != null ? editMode.getValue() : null);
                // read (!androidx.databinding.ViewDataBinding.safeUnbox(editMode != null ? editMode.getValue() : null))
                androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse1 = !androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The enabled check follows item.enabled and is unchecked when the item is null.
            this.alarmCheck.setChecked(itemEnabled);
            TextViewBindingAdapter.setText(this.amPmView, aMPmText);
            TextViewBindingAdapter.setText(this.timeView, stringFormatTimeHourTimeMinute);
            TextViewBindingAdapter.setText(this.repeatView, repeatText);
            TextViewBindingAdapter.setText(this.countdownView, countdownText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Outside edit mode the enabled check is visible and the selection check is not; in
            // edit mode the two swap.
            RecyclerViewUtils.setVisible(this.alarmCheck, androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse1);
            RecyclerViewUtils.setVisible(this.alarmSelected, androidxDatabindingViewDataBindingSafeUnboxEditModeGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written under 0xe rather than 0xc, so a change to the selected list alone refreshes
            // this check.
            this.alarmSelected.setChecked(selectedItemValueContainsItem);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows this to the full-refresh
     * bit 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editMode
        flag 1 (0x2L): selectedItem
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.hour >= 12
        flag 5 (0x20L): item.hour < 12
    flag mapping end*/
}
