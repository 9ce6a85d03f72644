/*
 * Fragment base whose onCreateView inflates the binding type named in the direct generic
 * superclass and returns the binding's root. If no binding class is found there, it returns the
 * view from BaseFragment.onCreateView instead.
 */
package com.garvevia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T: ViewDataBinding>: BaseFragment() {
    lateinit var binding: T

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val bindingClass: Class<*>? = (this::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<*>
        // Inflate the view and obtain an instance of the binding class
        return if (bindingClass != null) {
            // Inflated through the fragment's own layoutInflater without the container, so the
            // root is not attached at this point.
            binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
            // Uses viewLifecycleOwner so layout observers stop when the view is destroyed, even
            // while the fragment instance lives on.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root
        } else super.onCreateView(inflater, container, savedInstanceState)
    }
}
