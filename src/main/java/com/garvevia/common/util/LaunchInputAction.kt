/*
 * Holds an activity result launcher and a fixed input, so invoking the object launches it with
 * that input.
 */
package com.garvevia.common.util

import androidx.activity.result.ActivityResultLauncher

class LaunchInputAction(
    private val launcher:ActivityResultLauncher<Any>,
    private val input:Any,
) {

    suspend operator fun invoke(){
        launcher.launch(input)
    }
}
