/*
 * Binds the alarm add screen: it locates the views of a fifteen-slot layout and observes the view
 * model's alarm LiveData. From that alarm it writes the countdown, repeat, tag, ringtone, remind
 * and later texts, the volume, and the click listeners. Setters and the LiveData callback only
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the view groups whose bits are set. Flag 3 marks a full
 * refresh, and it is the only bit invalidateAll sets.
 */
package com.gartatra.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gartatra.clock.R;
import com.gartatra.clock.data.db.entity.Alarm;
import com.gartatra.clock.data.model.bean.Ringtone;
import com.gartatra.clock.data.model.bean.WheelBean;
import com.gartatra.clock.module.alarm.AlarmAddViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class ActivityAlarmAddBindingImpl extends ActivityAlarmAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.native_ad_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityAlarmAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-entry array, placing tagged views by their tag
        // index and the views listed in sViewsWithIds in the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the alarm LiveData is observed. Slot numbers follow
        // the layout (repeat is slot 3, the wheel slot 2, the slider slot 13), so any change to
        // the layout must keep these casts in step.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUISlider) bindings[13]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[2]
            );
        // The bound views' tags served only to locate them, so they are cleared once the fields
        // hold the references.
        this.later.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.remind.setTag(null);
        this.repeat.setTag(null);
        this.ringtone.setTag(null);
        this.tag.setTag(null);
        this.volumeSlider.setTag(null);
        this.wheelLayout.setTag(null);
        // Records this binding on the root so it can be looked up from that view; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by flag 3 alone, but that bit lies
                // inside every mask executeBindings tests (0xb, 0xc and 0x8), so all views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model and click listener variables belong to this layout; any other id
        // returns false and changes nothing.
        if (16 == variableId) {
            setVm((com.gartatra.clock.module.alarm.AlarmAddViewModel) variable);
        }
        else if (6 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gartatra.clock.module.alarm.AlarmAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 falls inside mask 0xb: a new view model re-reads the LiveData and rewrites
            // texts and volume, while 0x2 & 0xc is 0, so click listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 2 meets only mask 0xc, so a new listener reattaches the five click targets
            // without recomputing any text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the alarm LiveData registered in executeBindings; no other local field
        // is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmAlarmLiveData((androidx.lifecycle.LiveData<com.gartatra.clock.data.db.entity.Alarm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmAlarmLiveData(androidx.lifecycle.LiveData<com.gartatra.clock.data.db.entity.Alarm> AlarmAlarmLiveData, int fieldId) {
        // A field id of 0 marks a change of the LiveData's value; returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Alarm> AlarmAlarmLiveData = null;
        Alarm alarmAlarm = null;
        String javaLangStringFormatDMinuteS = null;
        String alarmTag = null;
        AlarmAddViewModel vm = mVm;
        android.view.View.OnClickListener onClick = mOnClick;
        String javaLangStringMinuteS = null;
        Pair<Integer, Integer> javaLangIntegerGetIntegerHour = null;
        int intOrZero = 0;
        int alarmLater = 0;
        Ringtone alarmRingtone = null;
        WheelBean remindBean = null;
        WheelBean repeatBean = null;
        String alarmRingtoneName = null;
        String remindText = null;
        String repeatText = null;

        // 0xb covers flags 0, 1 and 3: a new alarm value, a new view model, or a full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.alarmLiveData
                    AlarmAlarmLiveData = vm.alarmLiveData;
                }
            // When vm is null this passes null, which drops the observer on any previously watched
            // LiveData, so an old alarm stops driving the screen.
            updateLiveDataRegistration(0, AlarmAlarmLiveData);


                if (AlarmAlarmLiveData != null) {
                    // read vm.alarmLiveData.getValue()
                    alarmAlarm = (Alarm) AlarmAlarmLiveData.getValue();
                }


                // With no alarm value, every local keeps its default: null texts and a volume of
                // 0.
                if (alarmAlarm != null) {
                    // read vm.alarmLiveData.getValue().timeUntilNextAlarm()
                    javaLangIntegerGetIntegerHour = alarmAlarm.timeUntilNextAlarm();
                    // read vm.alarmLiveData.getValue().volume
                    intOrZero = alarmAlarm.volume;
                    // read vm.alarmLiveData.getValue().later
                    alarmLater = alarmAlarm.later;
                    // read vm.alarmLiveData.getValue().tag
                    alarmTag = alarmAlarm.tag;
                    // read vm.alarmLiveData.getValue().ringtone
                    alarmRingtone = alarmAlarm.ringtone;
                    // remind option matching the alarm's remind id
                    remindBean = findWheelBean(Alarm.remindOptions, alarmAlarm.remind);
                    // repeat option matching the alarm's repeat id, falling back to the last option
                    repeatBean = findWheelBean(Alarm.repeatOptions, alarmAlarm.repeat);
                    // An unmatched repeat id shows the last repeat option. An unmatched remind id
                    // has no fallback and leaves the remind text null.
                    if (repeatBean == null) {
                        repeatBean = (WheelBean) CollectionsKt.last(Alarm.repeatOptions);
                    }
                }

            Integer hours = null;
            Integer minutes = null;
            // The pair's first part is read as hours and the second as minutes; for example, (2,
            // 15) fills 2 and 15 into the countdown text.
            if (javaLangIntegerGetIntegerHour != null) {
                minutes = javaLangIntegerGetIntegerHour.getSecond();
                hours = javaLangIntegerGetIntegerHour.getFirst();
            }
            // This is computed even without an alarm, when alarmLater stays 0 and the text shows 0
            // minutes.
            javaLangStringMinuteS = alarmLater + "分钟";
            alarmRingtoneName = alarmRingtone != null ? alarmRingtone.getName() : null;
            remindText = remindBean != null ? remindBean.provideText() : null;
            repeatText = repeatBean != null ? repeatBean.provideText() : null;
            // Without an alarm, hours and minutes are null, and String.format prints each as null
            // instead of failing.
            javaLangStringFormatDMinuteS = String.format("距离下次响铃还有%d小时%d分钟", hours, minutes);
        }
        // 0xc covers flags 2 and 3: a new click listener or a full refresh. A null listener clears
        // the listener on all five rows.
        if ((dirtyFlags & 0xcL) != 0) {
            later.setOnClickListener(onClick);
            remind.setOnClickListener(onClick);
            repeat.setOnClickListener(onClick);
            ringtone.setOnClickListener(onClick);
            tag.setOnClickListener(onClick);
        }
        // Uses the same mask as the compute step, so these views are written only when their
        // values were just recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatDMinuteS);
            TextViewBindingAdapter.setText(this.mboundView10, remindText);
            TextViewBindingAdapter.setText(this.mboundView12, javaLangStringMinuteS);
            TextViewBindingAdapter.setText(this.mboundView4, repeatText);
            TextViewBindingAdapter.setText(this.mboundView6, alarmTag);
            TextViewBindingAdapter.setText(this.mboundView8, alarmRingtoneName);
                // read vm.alarmLiveData.value?.volume
            this.volumeSlider.setCurrentProgress(intOrZero);
        }
        // Linkage reset is switched off only on a full refresh, never on an ordinary data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.wheelLayout.setResetWhenLinkage(false);
        }
    }

    /**
     * Scans linearly and returns the first option whose id matches, or null when nothing matches
     * or the list is empty. Each element is cast to WheelBean, so a list holding any other type
     * fails with ClassCastException.
     */
    private static WheelBean findWheelBean(Iterable<?> options, int id) {
        for (Object element : options) {
            if (((WheelBean) element).getId() == id) {
                return (WheelBean) element;
            }
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.alarmLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
