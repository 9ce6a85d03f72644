package util

/**
 * Reads private fields by reflection.
 */
object ReflectionUtils {
    /**
     * The value of the field [name] declared by [target]'s own class.
     */
    @JvmStatic
    fun getField(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /**
     * The value of the field [name] declared by the superclass of [target]'s class.
     */
    @JvmStatic
    fun getSuperField(target: Any, name: String): Any? =
        target.javaClass.superclass.getDeclaredField(name).apply { isAccessible = true }.get(target)
}
