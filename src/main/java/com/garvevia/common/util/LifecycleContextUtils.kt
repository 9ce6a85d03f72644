/*
 * Resolves a LifecycleOwner to its Context or FragmentActivity and starts activities from it. The
 * owner may be a Fragment, an activity or a ComponentDialog. A static wrapper exposes the
 * resolvers to Java callers. An owner of any other type makes these functions throw
 * IllegalStateException.
 */
package com.garvevia.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.toFragmentActivity() = when(this){
    is Fragment-> requireActivity()
    is FragmentActivity-> this
    is ComponentDialog ->context as FragmentActivity
    else-> throw IllegalStateException()
}


fun LifecycleOwner.toContext() = when(this) {
    is Fragment->requireContext()
    is Activity -> this
    is ComponentDialog ->context
    else-> throw IllegalStateException()
}


/**
 * applyIntent runs on the new explicit intent for T before it starts, for example to add extras,
 * and bundle is passed as the start options. Only Fragment and Activity owners can start it: a
 * ComponentDialog passes toContext but then throws here.
 */
inline fun <reified T : Activity> LifecycleOwner.startActivity(bundle: Bundle?, applyIntent:Intent.()->Unit) {
    val context = this@startActivity.toContext()
    val intent = Intent(context, T::class.java)
    intent.applyIntent()
    when(this) {
        is Fragment -> this.startActivity(intent, bundle)
        is Activity -> this.startActivity(intent, bundle)
        else-> throw IllegalStateException()
    }
}

/**
 * The helpers above for Java callers and for calls in the form LifecycleContextUtils.x(owner).
 */
object LifecycleContextUtils {
    @JvmStatic
    fun toContext(owner: LifecycleOwner) = owner.toContext()

    @JvmStatic
    fun toFragmentActivity(owner: LifecycleOwner) = owner.toFragmentActivity()
}
