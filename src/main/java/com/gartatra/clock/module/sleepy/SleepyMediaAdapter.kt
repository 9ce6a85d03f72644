/*
 * Shows a list of Ringtone items as data-bound rows. onCreateViewHolder builds each row's binding
 * and gives it the fragment's shared playing-ringtone and isPlaying holders once. onBindViewHolder
 * then gives the row its item, the fragment's view lifecycle owner and a new click listener.
 */
package com.gartatra.clock.module.sleepy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.databinding.ItemSleepyMediaBinding
import com.garvevia.common.util.BaseViewHolder

class SleepyMediaAdapter(
    val fragment: SleepyMediaListFragment,
    val items: List<Ringtone>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a BaseViewHolder, so this cast holds for every holder
        // this adapter creates.
        val baseViewHolder = holder as BaseViewHolder<*>
        val binding = baseViewHolder.binding as ItemSleepyMediaBinding
        val item = items[position]
        binding.setItem(item)
        // A lifecycle owner lets bound LiveData expressions refresh while the fragment's view
        // exists.
        binding.lifecycleOwner = fragment.viewLifecycleOwner

        val sleepyRingtoneClickListener = SleepyRingtoneClickListener(this, baseViewHolder, fragment)
        binding.root.setOnClickListener(sleepyRingtoneClickListener)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reflection finds the static inflate(LayoutInflater, ViewGroup, boolean), hence the null
        // receiver; false leaves attaching the row to RecyclerView.
        val binding =
            ItemSleepyMediaBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false)
                    as ItemSleepyMediaBinding
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())

        val baseViewHolder = BaseViewHolder(binding)
        // Every row receives the same playingRingtone object, set once per holder rather than on
        // each bind.
        binding.playingItem = fragment.sleepyViewModel.playingRingtone
        // isPlaying is a holder whose value changes later, so assigning it once per row lets the
        // row follow those changes.
        binding.isPlaying = fragment.mediaListViewModel.isPlaying
        return baseViewHolder
    }
}
