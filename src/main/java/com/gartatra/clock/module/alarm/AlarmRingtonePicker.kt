/*
 * Opens AlarmRingtoneActivity with the current ringtone and passes the raw ActivityResult to the
 * given callback, so the caller needs no launcher registered in advance.
 */
package com.gartatra.clock.module.alarm

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.data.model.bean.Ringtone
import com.garvevia.common.base.BaseVmFragment
import com.garvevia.common.util.LifecycleContextUtils

object AlarmRingtonePicker {
    @JvmStatic
    fun launchRingtonePicker(
        lifecycleOwner: BaseVmFragment<*>,
        selectedRingtone: Ringtone,
        result: (Any?) -> Unit,
    ) {
        val contract = ActivityResultContracts.StartActivityForResult()
        val intent = Intent(
            LifecycleContextUtils.toContext(lifecycleOwner),
            AlarmRingtoneActivity::class.java
        ).putExtra("selectedRingtone", selectedRingtone)
        val callback = ActivityResultCallback<ActivityResult> { result(it) }
        // The result is received through a headless child fragment
        val childFragmentManager = lifecycleOwner.childFragmentManager
        val fragment = Fragment()
        // A fresh headless fragment is added under the tag "result"; registering for a result on
        // it is allowed because it has not yet been created.
        childFragmentManager.beginTransaction().add(fragment, "result").commit()
        val launcher = fragment.registerForActivityResult(contract) {
            // The helper fragment removes itself before forwarding the result, so each call leaves
            // nothing behind.
            childFragmentManager.beginTransaction().remove(fragment).commit()
            callback.onActivityResult(it)
        }
        // The add commit runs asynchronously, so the launch waits until the fragment is created
        // and its launcher can be used.
        fragment.lifecycleScope.launchWhenCreated {
            launcher.launch(intent)
        }
    }
}
