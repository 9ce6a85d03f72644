/*
 * Inflates the subclass's ViewDataBinding through that class's static inflate(LayoutInflater) and
 * uses its root as the content view. The binding type comes from the direct generic superclass, so
 * only a subclass that extends this class with a concrete binding type gets one; otherwise binding
 * stays uninitialised.
 */
package com.garvevia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * 绑定DataBinding的Activity控制器基类
 * @param T databinding类
 * @property binding data-binding类实例
 */
abstract class BaseVmActivity<T: ViewDataBinding>: BaseActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass: Class<*>? = (this::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<*>
        // Inflate the view and obtain an instance of the binding class
        if (bindingClass != null) {
            binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
            // Calling the View overload also runs BaseActivity's toolbar setup on the inflated
            // layout.
            setContentView(binding.root)
            binding.lifecycleOwner = this
        }
    }
}
