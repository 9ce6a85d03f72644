/*
 * Wraps one of three listener types as a LiveData Observer. Mode records which type was wrapped,
 * so onChanged can cast the listener back and invoke it with the new value. The constructors that
 * take an ignored Byte or Char only give AlarmActionFunction the extra modes 2 and 4, which
 * dispatch the same way as mode 0. equals and hashCode go through the wrapped function, so two
 * observers built around the same function compare equal.
 */
package com.gartatra.clock.module

import androidx.lifecycle.Observer
import com.gartatra.clock.alarm.AlarmActionFunction
import com.gartatra.clock.module.alarm.AlarmAddValueListener
import com.gartatra.clock.module.toolbox.CountDownRingtoneHandler
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 封装接收 函数引用 的 Observer
 *
 * @param function 函数引用
 */
class FunctionObserver<T> private constructor(private val mode: Int, private val function: Any): Observer<T>, FunctionAdapter {

	constructor(function: AlarmActionFunction) : this(0, function)

	constructor(function: AlarmAddValueListener) : this(1, function)

	constructor(function: AlarmActionFunction, aByte: Byte) : this(2, function)

	constructor(function: CountDownRingtoneHandler) : this(3, function)

	constructor(function: AlarmActionFunction, aChar: Char) : this(4, function)

    override fun onChanged(value: T) {
        when (mode) {
	        0 -> (function as AlarmActionFunction).invoke(value)
	        1 -> (function as AlarmAddValueListener).invoke(value)
	        2 -> (function as AlarmActionFunction).invoke(value)
	        3 -> (function as CountDownRingtoneHandler).invoke(value)
	        4 -> (function as AlarmActionFunction).invoke(value)
        }
    }


    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match. The comparison
        // uses its functionDelegate, not the wrapper itself.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        val e: Function<*> = other.functionDelegate
        return when (mode) {
	        0 -> function == e
	        1 -> function == e
	        2 -> function == e
	        3 -> function == e
	        4 -> function == e
	        else -> false
        }
    }

    override fun hashCode(): Int = function.hashCode()

    /**
     * The cast succeeds only when the wrapped listener is a Kotlin Function; otherwise it throws
     * ClassCastException.
     */
    override fun getFunctionDelegate(): Function<*> =
        function as Function<*>
}
