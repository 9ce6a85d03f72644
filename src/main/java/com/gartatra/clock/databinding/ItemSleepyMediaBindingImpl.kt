/*
 * Binds one ringtone row: its name, its formatted duration, a selection icon and a checked state
 * showing whether this row is playing. The Ringtone item, a shared playingItem LiveData and a
 * shared isPlaying LiveData arrive through setters. The two shared LiveData are observed from
 * their setters, while the item's duration LiveData is observed from executeBindings. Changes OR
 * bits into mDirtyFlags, and executeBindings updates only the views whose mask is hit.
 */
package com.gartatra.clock.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.gartatra.clock.data.model.bean.Ringtone
import com.garvevia.common.util.RecyclerViewUtils
import java.util.Locale

/**
 * 3 is the number of observed LiveData slots: 0 playingItem, 1 isPlaying, 2 the item's duration.
 */
open class ItemSleepyMediaBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemSleepyMediaBinding(bindingComponent, root, 3) {
    /**
     * Bits: 0x1 playingItem, 0x2 isPlaying, 0x4 duration, 0x8 item, 0x10 full invalidate; 0x20 and
     * 0x40 are set only inside executeBindings.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: CheckedTextView

    init {
        // Maps five views, with no included layouts and no views looked up by id.
        val bindings = mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds
        )
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as CheckedTextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only 0x10 suffices because every input mask in executeBindings contains it.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    public override fun onFieldChange(localFieldId: Int, Vm: Any, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangePlayingItemVm(Vm as LiveData<Ringtone>, fieldId)
            1 -> onChangeIsPlayingVm(Vm as LiveData<Boolean>, fieldId)
            2 -> onChangeItemDurationVm(Vm as LiveData<Long>, fieldId)
            else -> false
        }
    }

    private fun onChangePlayingItemVm(Vm: LiveData<Ringtone>?, fieldId: Int): Boolean {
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

    private fun onChangeIsPlayingVm(Vm: LiveData<Boolean>?, fieldId: Int): Boolean {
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

    private fun onChangeItemDurationVm(Vm: LiveData<Long>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }
            else -> false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Snapshot of the current variables; setter calls made after this flag new bits for the
        // next pass.
        val item = mItem
        val playingItem = mPlayingItem
        val isPlaying = mIsPlaying
        val onOff: Boolean
        val itemName: String?
        val itemDuration: Long?
        var resPlayingItem: Ringtone? = null
        var isSelect: Boolean = false
        var resVmIsPlayingBoolean: Boolean = false
        var resVmItemDuration: LiveData<Long>? = null

        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x18L != 0L) {
                if (item != null) {
                    itemName = item.name
                } else {
                    itemName = null
                }
            } else {
                itemName = null
            }
            // 0x1c re-registers slot 2 on the current item's duration, so a row bound to a new
            // item stops following the old one. A null item leaves slot 2 with no LiveData.
            if (dirtyFlags and 0x1cL != 0L) {
                if (item != null) {
                    resVmItemDuration = item.duration
                } else {
                    resVmItemDuration = null
                }
                updateLiveDataRegistration(2, resVmItemDuration)
                if (resVmItemDuration != null) {
                    itemDuration = resVmItemDuration?.value
                } else {
                    itemDuration = null
                }
            } else {
                itemDuration = null
            }
        } else {
            itemName = null
            itemDuration = null
        }

        if (dirtyFlags and 0x1bL != 0L) {
            if (playingItem != null) {
                resPlayingItem = playingItem.value
            } else {
                resPlayingItem = null
            }
            // Uses an identity comparison, so the row is selected only when playingItem holds this
            // very Ringtone instance, not an equal copy; a null value and a null item also match.
            isSelect = resPlayingItem === item
            if (dirtyFlags and 0x1bL != 0L) {
                if (isSelect) {
                    // 0x40 records the selected case, so isPlaying is read only for the selected
                    // row.
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
        }
        if (dirtyFlags and 0x40L != 0L) {
            // A null isPlaying, or a null value inside it, unboxes to false.
            resVmIsPlayingBoolean = safeUnbox(isPlaying?.value)
        }
        // Example: a selected row with isPlaying true is checked, while any unselected row is
        // unchecked whatever isPlaying holds.
        if (dirtyFlags and 0x1bL != 0L) {
            if (isSelect) {
                onOff = resVmIsPlayingBoolean
            } else {
                onOff = false
            }
        } else {
            onOff = false
        }

        if ((dirtyFlags and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, itemName)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // A null duration clears the text, so a recycled row shows no earlier item's length.
            if (itemDuration != null) {
                mboundView2.setText(formatTime(itemDuration))
            } else {
                mboundView2.setText(null)
            }
        }
        // 0x19 leaves out isPlaying, since the icon depends only on selection.
        if ((dirtyFlags and 0x19L) != 0L) {
            RecyclerViewUtils.setVisible(mboundView3, isSelect)
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
            mboundView4.setChecked(onOff)
        }
    }

    override fun setIsPlaying(IsPlaying: LiveData<Boolean>?) {
        // Registering slot 1 makes later value changes arrive in onFieldChange, which sets 0x2.
        updateLiveDataRegistration(1, IsPlaying)
        this.mIsPlaying = IsPlaying
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setItem(Item: Ringtone?) {
        // setItem registers nothing itself; its 0x8 bit falls inside 0x1c, so executeBindings
        // picks up the new duration LiveData.
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        this.notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setPlayingItem(PlayingItem: LiveData<Ringtone>?) {
        updateLiveDataRegistration(0, PlayingItem)
        this.mPlayingItem = PlayingItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Maps 3 to item, 13 to playingItem and 2 to isPlaying; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setItem(variable as Ringtone?)
        } else if (13 == variableId) {
            setPlayingItem(variable as LiveData<Ringtone>?)
        } else if (2 == variableId) {
            setIsPlaying(variable as LiveData<Boolean>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

/**
 * Shows a length in milliseconds as whole minutes and seconds, whatever the time zone: 125000
 * gives "02:05", and an hour or more counts on in minutes, so 3725000 gives "62:05".
 */
private fun formatTime(start: Long): String {
    return String.format(Locale.CHINA, "%02d:%02d", start / 60000, start / 1000 % 60)
}
