/*
 * Binds the home screen layout to a HomeViewModel and its listeners, redrawing only what changed.
 * Each setter and each observed LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and tests masks to decide which
 * views to update. The view model's alarms list feeds the RecyclerView adapter and an empty-state
 * text, while its editMode value switches the selection controls against the title.
 */
package com.gartatra.clock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.gartatra.clock.R
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.module.HomeViewModel
import com.garvevia.common.base.AdapterBinder
import com.garvevia.common.base.ItemCallback
import com.garvevia.common.util.RecyclerViewUtils

/**
 * The 2 passed up is the number of LiveData slots this binding observes, local ids 0 and 1; the ad
 * view sits at index 8 of the view array.
 */
open class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : FragmentHomeBinding(
    bindingComponent,
    root,
    2,
    bindings[6] as ImageView,
    bindings[7] as TextView,
    bindings[8] as ATNativeAdView,
    bindings[4] as RecyclerView,
    bindings[3] as ImageView,
    bindings[2] as ImageView,
    bindings[1] as TextView
) {

    /**
     * Bits: 0x1 alarms list, 0x2 editMode, 0x4 moreData, 0x8 itemClickId, 0x10 long-click
     * callback, 0x20 vm, 0x40 onClickListener, 0x80 item-click binder, 0x100 full invalidate. It
     * starts at -1 so it counts as pending until init calls invalidateAll.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView5: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Clearing the tags removes the markers mapBindings used to find views; invalidateAll then
     * forces the first full bind.
     */
    init {
        alarmAdd.setTag(null)
        bottomDelete.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        recyclerView.setTag(null)
        selectAll.setTag(null)
        selectCancel.setTag(null)
        title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only 0x100 marks everything dirty, because every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, dataBinding: Any, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the alarms list and
        // 1 for editMode; returning true asks for a rebind.
        return when (localFieldId) {
            0 -> onChangeVmList(dataBinding as LiveData<List<Alarm>>, fieldId)
            1 -> onChangeVmEditMode(dataBinding as MutableLiveData<Boolean>, fieldId)
            else -> false
        }
    }

    private fun onChangeVmList(Vm: LiveData<List<Alarm>>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole LiveData value, marks the list dirty; other ids
        // are ignored.
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeVmEditMode(Vm: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }

            else -> false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val moreData = mMoreData
        val itemClickId = mItemClickId
        val onItemViewLongClickListener = mOnItemViewLongClickListener
        val Vm = mVm
        val onClickListener = mOnClickListener
        val onItemViewClickListener = mOnItemViewClickListener
        var tempResVmList: List<Alarm>? = null
        var resVmEditModeInt0: Int = 0
        var MvvmViewModelListIsEmpty = false
        var resVmEditModeBoolean: Boolean = false
        var resVmList: LiveData<List<Alarm>>? = null
        // 0x1BD covers every bit except editMode and onClickListener, since the adapter depends on
        // vm, the list and all four item settings. Re-registering slot 0 here makes a newly set
        // vm's alarms the observed list.
        if ((dirtyFlags and 0x1BDL) != 0L) {
            val VmList = Vm?.alarms
            updateLiveDataRegistration(0, VmList)
            resVmList = VmList
            tempResVmList = resVmList?.value
        }
        if ((dirtyFlags and 0x1BFL) != 0L) {
            // 0x121 (invalidate, vm, list) governs the empty flag. If the list LiveData has no
            // value yet, the flag stays false and the empty text is passed false.
            if ((dirtyFlags and 0x121L) != 0L) {
                if (tempResVmList != null) {
                    MvvmViewModelListIsEmpty = tempResVmList.isEmpty()
                }
            } else {
                MvvmViewModelListIsEmpty = false
            }
        }
        var VmEditMode: LiveData<Boolean>? = null
        // 0x122 (invalidate, vm, editMode) rereads editMode, and a null value unboxes to false.
        // Example: editMode true makes the title INVISIBLE and passes true for the three selection
        // controls.
        if ((dirtyFlags and 0x122L) != 0L) {
            VmEditMode = Vm?.editMode
            updateLiveDataRegistration(1, VmEditMode)
            resVmEditModeBoolean = safeUnbox(VmEditMode?.value)
            if ((dirtyFlags and 0x122L) != 0L) {
                if (resVmEditModeBoolean) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            if (resVmEditModeBoolean) {
                resVmEditModeInt0 = View.INVISIBLE
            } else {
                resVmEditModeInt0 = View.VISIBLE
            }
        }
        // Only a new onClickListener or a full invalidate re-attaches the shared listener to the
        // five clickable views.
        if ((dirtyFlags and 0x140L) != 0L) {
            this.alarmAdd.setOnClickListener(onClickListener)
            this.bottomDelete.setOnClickListener(onClickListener)
            this.selectAll.setOnClickListener(onClickListener)
            this.selectCancel.setOnClickListener(onClickListener)
            this.title.setOnClickListener(onClickListener)
        }
        if ((dirtyFlags and 0x122L) != 0L) {
            RecyclerViewUtils.setVisible(this.bottomDelete, resVmEditModeBoolean)
            RecyclerViewUtils.setVisible(this.selectAll, resVmEditModeBoolean)
            RecyclerViewUtils.setVisible(this.selectCancel, resVmEditModeBoolean)
            this.title.setVisibility(resVmEditModeInt0)
        }
        if ((dirtyFlags and 0x121L) != 0L) {
            RecyclerViewUtils.setVisible(this.mboundView5, MvvmViewModelListIsEmpty)
        }
        if ((dirtyFlags and 0x1BDL) != 0L) {
            // The adapter receives the list snapshot, possibly null, together with moreData, both
            // item callbacks and itemClickId.
            RecyclerViewUtils.setupAdapter(
                this.recyclerView,
                R.layout.item_home_alarm,
                tempResVmList,
                moreData,
                onItemViewClickListener,
                onItemViewLongClickListener,
                itemClickId
            )
        }
    }

    override fun setMoreData(MoreData: Map<Int, Any?>?) {
        this.mMoreData = MoreData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // Each setter stores its value, flags its own bit, notifies the same id that setVariable
        // maps to it, then requests a rebind.
        this.notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setItemClickId(ItemClickId: List<Int>?) {
        this.mItemClickId = ItemClickId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        this.notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setOnItemViewLongClickListener(OnItemViewLongClickListener: ItemCallback?) {
        this.mOnItemViewLongClickListener = OnItemViewLongClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        this.notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setVm(Vm: HomeViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Only 0x20 is flagged here; the list and editMode registrations move to the new vm's
            // LiveData during the next executeBindings.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        this.notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setOnClickListener(OnClickListener: View.OnClickListener?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        this.notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setOnItemViewClickListener(OnItemViewClickListener: AdapterBinder?) {
        this.mOnItemViewClickListener = OnItemViewClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        this.notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids not listed return false, telling the caller this layout has no such variable.
        var variableSet = true
        if (5 == variableId) {
            setMoreData(variable as Map<Int, Any?>?)
        } else if (4 == variableId) {
            setItemClickId(variable as List<Int>?)
        } else if (11 == variableId) {
            setOnItemViewLongClickListener(variable as ItemCallback?)
        } else if (16 == variableId) {
            setVm(variable as HomeViewModel?)
        } else if (7 == variableId) {
            setOnClickListener(variable as View.OnClickListener?)
        } else if (10 == variableId) {
            setOnItemViewClickListener(variable as AdapterBinder?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the ad view is located by resource id, at slot 8, and there are no included
         * layouts.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds?.put(R.id.native_ad_view, 8)
        }
    }
}
