/*
 * Bundles several unrelated library callbacks into one class, and only construct() reads the
 * integer type, which picks the empty collection to build. The formatting, lifecycle, GIF-encoding
 * and pool-reset methods ignore type. The companion keeps a lazily created shared instance of type
 * 0. It also launches the alarm-add screen by passing a fragment class name to
 * FragmentAttachActivity in an Intent.
 */
package app.alarm

import com.bumptech.glide.manager.RequestManagerRetriever
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.garvevia.common.base.FragmentAttachActivity
import com.garvevia.common.util.LifecycleContextUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.RequestManager

open class AlarmNavigator(val type: Int) :
    DateFormatter,
    ResourceEncoder<GifDrawable>,
    Lifecycle,
    RequestManagerTreeNode,
    ObjectConstructor<Any>,
    FactoryPools.Resetter<Any> {
    /**
     * Both arguments are ignored, so every instance made this way has type 12.
     */
    constructor(manager: RequestManagerRetriever?, registry: FragmentManager?) : this(12)


    /**
     * Each listener is told onStart at once and is never stopped, because no listener list is
     * kept.
     */
    override fun addListener(listener: LifecycleListener) { listener.onStart() }

    override fun removeListener(listener: LifecycleListener) {}

    override fun padToTwoDigits(i: Int) = (if (i < 10) "0" else "") + i

    override fun reset(target: Any) {}

    /**
     * Type 12 stands for Glide's SupportRequestManagerTreeNode, built here without its retriever or
     * fragment manager, so it has no descendant request managers to report.
     */
    override fun getDescendants(): Set<RequestManager> = emptySet()

    /**
     * Copies the GIF's backing bytes to the file through a read-only view, which leaves the
     * drawable's own buffer position untouched; an IOException makes it return false.
     */
    override fun encode(any: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = any.get()
        return try {
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            false
        }
    }

    /**
     * Values below 1000 are shifted up by 1000 rather than padded: 5 gives "1005" and 999 gives
     * "1999", while 1000 and above are returned as they are.
     */
    override fun formatNumber(i: Int) = (if (i < 1000) i + 1000 else i).toString()

    override fun getEncodeStrategy(options: Options) = EncodeStrategy.SOURCE

    override fun formatTime(i: Int) = (if (i < 10) "0" else "") + i

    /**
     * Types 14 to 21 each yield a fresh empty collection; any other value, including 0 from
     * getInstance and 12 from the secondary constructor, gives a ConcurrentSkipListMap.
     */
    override fun construct(): Any = when (type) {
        21 -> ArrayList<Any>()
        20 -> ArrayDeque<Any>()
        19 -> LinkedHashSet<Any>()
        18 -> TreeSet<Any>()
        17 -> LinkedTreeMap<Any, Any>()
        16 -> LinkedHashMap<Any, Any>()
        15 -> TreeMap<Any, Any>()
        14 -> ConcurrentHashMap<Any, Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }

    companion object {
        @JvmField var instance: AlarmNavigator? = null


        @JvmStatic
        fun getInstance (): AlarmNavigator {
            // The null check is repeated inside the class lock so that a thread which waited there
            // does not replace an instance another thread has just created.
            if (instance == null) synchronized(AlarmNavigator::class.java) { if (instance == null) instance = AlarmNavigator(0) }
            return instance!!
        }

        /**
         * Puts the alarm id, which may be null, under alarmId and the class name under
         * fragmentClass; an owner that is neither a Fragment nor an Activity throws
         * IllegalStateException and nothing starts.
         */
        @JvmStatic
        fun startAlarmAdd(lifecycleOwner: LifecycleOwner, id: Long?) = (Intent(LifecycleContextUtils.toContext(lifecycleOwner), FragmentAttachActivity::class.java)
            .apply {
                putExtras(bundleOf("alarmId" to id).apply {
                    putSerializable("fragmentClass", "com.gartatra.clock.module.alarm.AlarmAddActivity")
                })
            })
            .let { intent ->
                when (lifecycleOwner) {
                    is Fragment -> lifecycleOwner.startActivity(intent, null)
                    is Activity -> lifecycleOwner.startActivity(intent, null)
                    else -> throw IllegalStateException()
                }
            }
    }
}
