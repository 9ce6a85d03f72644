/*
 * Plays one of many unrelated roles picked by the integer type code, with the single mutable
 * target field holding whatever that role works on: a MediaPlayer, a Gson tree adapter, a
 * photo-view attacher, an input stream, a Glide loader cache, a vendor OAID reader and more. Each
 * interface method casts target to the type its role expects and delegates to it, so an instance
 * must be built with a matching type and target before that method is called. Some roles fill
 * target lazily on first use and return the same object afterwards. The companion object holds a
 * lazily created shared instance, chooses a device identifier source, and locates a GUID file on
 * external storage.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import bridge.BridgeHandler

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.gartatra.clock.Hilt_App
import com.gartatra.clock.module.alarm.AlarmAddActivity
import com.bumptech.glide.load.resource.bitmap.ImageHeaderReader.EndOfFileException
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.github.gzuliyujiang.oaid.impl.*
import com.garvevia.common.config.NativeAdHelper
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.internal.ObjectConstructor
import com.luck.picture.lib.R
import com.luck.picture.lib.adapter.holder.PreviewImageHolder

import core.CoreHandler

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options

import com.github.gzuliyujiang.oaid.impl.DefaultImpl

import util.ToastHelper

import app.di.DeviceIdentifier

import com.google.gson.internal.bind.JsonTreeAdapter

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import loader.LoaderStore
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelCache
import loader.StoreLoader

import media.MediaListener

import com.github.gzuliyujiang.oaid.OAIDRom
import com.github.gzuliyujiang.oaid.IOAID

import com.luck.picture.lib.photoview.PhotoViewAttacher
import com.luck.picture.lib.photoview.OnViewTapListener

import player.CompletionListenerAdapter
import player.ErrorListenerAdapter
import player.MediaPlayerEngine
import player.PlayerCompletionListener
import player.PlayerErrorListener
import player.PlayerInfoListener
import player.PlayerPreparedListener
import player.PlayerVideoSizeListener
import player.PreparedListenerAdapter

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool



import com.bumptech.glide.load.resource.bitmap.ImageHeaderReader

import com.luck.picture.lib.style.PictureWindowAnimationStyle

import com.github.gzuliyujiang.oaid.impl.OAIDService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Locale
import java.util.Optional

import okhttp3.ResponseBody
import okhttp3.Route

import retrofit2.Converter
import android.graphics.Matrix
import android.view.View
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.manager.RequestManagerFragment
import com.github.gzuliyujiang.oaid.OAIDFactory
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.config.SelectorConfig
import identity.IdentityStore

/**
 * 根据 type 承担不同功能的多用途处理类
 */
class MultiplexHandler(@JvmField val type: Int, @JvmField var target: Any?) : CoreHandler,
    BridgeHandler, RequestManagerTreeNode,
    ATNativeEventListener,
    ObjectConstructor<Any>, MediaPlayerEngine,
    JsonSerializationContext, JsonDeserializationContext,
    OnViewTapListener, Converter<ResponseBody, Optional<Any>>, ModelLoaderFactory<GlideUrl, InputStream>,
    Encoder<InputStream>, OAIDService.RemoteCaller, ImageHeaderReader {


    /**
     * Leaves target null, so it has to be assigned before any method that casts target is called.
     */
    constructor(type: Int, page: Boolean) : this(type, target = null)
    /**
     * The type code decides what target holds; any code not listed, including 0 from getInstance,
     * gets an empty LinkedList of SelectorConfig, which getLastEntry reads.
     */
    constructor(type: Int) : this(type, target = null){
        when(type){
            12 -> {
                target = null
                // 360UI 系统下通过 ServiceManager 获取 qikuid 服务
                try {
                    // Reads a system property by reflection with an empty default; only when it
                    // contains the marker string is the named binder service fetched from
                    // ServiceManager.
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    if ((systemProperties.getMethod("get", String::class.java, String::class.java)
                            .invoke(systemProperties, "ro.build.uiversion", "") as String).contains("360UI")
                    ) {
                        val declaredMethod: Method? = Class.forName("android.os.ServiceManager")
                            .getDeclaredMethod("getService", String::class.java)
                        if (declaredMethod != null) {
                            // The returned binder, or null, becomes target; if the marker is
                            // absent or any reflective call throws, target stays null and the
                            // exception is dropped.
                            target = declaredMethod.invoke(null, "qikuid") as IBinder?
                        }
                    }
                } catch (e: Exception) {
                }
            }
            13 -> {
                // Capacity works out to 9 / 0.75 + 1 = 13, so nine entries fit under the default
                // 0.75 load factor (13 × 0.75 = 9.75) without a resize.
                target = LinkedHashMap<Any?, Any?>((9 / 0.75f + 1.0f).toInt())
            }
            16 -> {
                // Read by removeRoute, which removes entries while holding this object's lock.
                target = LinkedHashSet<Route>()
            }
            20 -> {
                target= LoaderStore(7)
            }
            21 -> {
                target= ModelCache<GlideUrl, GlideUrl>(500L)
            }
            23 -> {
                // Calling build on this instance hands the nested cache to HttpGlideUrlLoader, so
                // every loader built from it shares that one cache.
                target= MultiplexHandler(21)
            }
            else -> {
                target = LinkedList<SelectorConfig>()
            }
        }

    }
    /**
     * Copying into a new HashMap before wrapping means later changes to the builder's map don't
     * show here, and the wrapper refuses writes.
     */
    constructor(h: com.bumptech.glide.GlideExperimentsBuilder) : this(4, target = null){
        target = Collections.unmodifiableMap(HashMap(h.experiments))
    }
    constructor(context: Context) : this(18, context){}

    /**
     * Needs target to be a reflection Constructor taking no arguments; each call creates a new
     * object.
     */
    override fun construct(): Any {
        val c = target as Constructor<*>
        try {
            return c.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $c with no args", e)
        } catch (e: InvocationTargetException) {
            // Unwraps to the exception the constructor body threw, so callers see the real cause
            // rather than the reflection wrapper.
            throw RuntimeException("Failed to invoke $c with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }
    companion object{

        /**
         * Volatile so a thread reading it outside the lock sees a fully built instance once
         * another thread has published it.
         */
        @Volatile
        @JvmField
        var instance: MultiplexHandler? = null

        @JvmStatic
        fun getInstance(): MultiplexHandler {
            // Checked once without the lock and again inside it, so two threads racing here still
            // create only one instance.
            if (instance == null) {
                synchronized(MultiplexHandler::class.java) {
                    if (instance == null) {
                        instance = MultiplexHandler(0)
                    }
                }
            }
            return instance!!
        }
        /**
         * 获取IMEI，取不到时获取OAID
         */
        @JvmStatic
        fun fetchOaid(app: Hilt_App) {
            // Starts empty and stays empty on Android Q and later or without READ_PHONE_STATE,
            // which sends the call on to the OAID path.
            var imei: String? = ""
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                try {
                    val telephonyManager =
                        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = telephonyManager.imei
                    // A device with no IMEI, or one returning an empty string, is tried for its
                    // MEID next.
                    if (TextUtils.isEmpty(imei)) {
                        imei = telephonyManager.meid
                    }
                } catch (e: Exception) {
                    imei = ""
                } catch (e: Error) {
                    imei = ""
                }
            }
            // A non-empty IMEI or MEID is stored on the identity store's handler and ends the
            // method; no OAID provider is touched.
            if(!TextUtils.isEmpty(imei)){
                IdentityStore.handler.target = imei
                return
            }
            // Handed to the provider's request call below as the receiver of its result.
            val identifier = DeviceIdentifier(app)
            // OAIDFactory.ioaid caches the chosen provider, so vendor detection runs only on the
            // first call that gets this far.
            var provider: IOAID? = OAIDFactory.ioaid
            if (provider == null) {
                val manufacturer: String = Build.MANUFACTURER // 厂商
                val brand: String = Build.BRAND // 品牌
                // Branches are tried top to bottom and the first match wins, so a device that
                // passes two vendor tests gets the provider of the earlier branch.
                val selected: IOAID? = when {
                    manufacturer.equals("LENOVO", ignoreCase = true) ||
                            brand.equals("LENOVO", ignoreCase = true) ||
                            brand.equals("ZUK", ignoreCase = true) ||
                            manufacturer.equals("MOTOLORA", ignoreCase = true) ||
                            brand.equals("MOTOLORA", ignoreCase = true) -> {
                        LenovoImpl(app)
                    }
                    manufacturer.equals("MEIZU", ignoreCase = true) ||
                            brand.equals("MEIZU", ignoreCase = true) ||
                            Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME") -> {
                        MeizuImpl(app)
                    }
                    manufacturer.equals("NUBIA", ignoreCase = true) ||
                            brand.equals("NUBIA", ignoreCase = true) -> {
                        NubiaImpl(app)
                    }
                    manufacturer.equals("XIAOMI", ignoreCase = true) ||
                            brand.equals("XIAOMI", ignoreCase = true) ||
                            brand.equals("REDMI", ignoreCase = true) ||
                            !TextUtils.isEmpty(OAIDRom.getSystemProperty("ro.miui.ui.version.name", "")) ||
                            manufacturer.equals("BLACKSHARK", ignoreCase = true) ||
                            brand.equals("BLACKSHARK", ignoreCase = true) -> {
                        XiaomiImpl(app)
                    }
                    manufacturer.equals("SAMSUNG", ignoreCase = true) ||
                            brand.equals("SAMSUNG", ignoreCase = true) -> {
                        SamsungImpl(app)
                    }
                    manufacturer.equals("VIVO", ignoreCase = true) ||
                            brand.equals("VIVO", ignoreCase = true) ||
                            !TextUtils.isEmpty(OAIDRom.getSystemProperty("ro.vivo.os.version", "")) -> {
                        VivoImpl(app)
                    }
                    manufacturer.equals("ASUS", ignoreCase = true) ||
                            brand.equals("ASUS", ignoreCase = true) -> {
                        AsusImpl(app)
                    }
                    else -> {
                        // The HONOR brand gets HonorImpl only when it is supported; otherwise
                        // it falls through to HuaweiImpl below.
                        val honor = if (brand.equals("HONOR", ignoreCase = true)) HonorImpl(app) else null
                        if (honor != null && honor.isSupported()) {
                            honor
                        } else if (manufacturer.equals("HUAWEI", ignoreCase = true) ||
                            brand.equals("HUAWEI", ignoreCase = true) ||
                            brand.equals("HONOR", ignoreCase = true) ||
                            !TextUtils.isEmpty(OAIDRom.getSystemProperty("ro.build.version.emui", ""))
                        ) {
                            HuaweiImpl(app)
                        } else if (manufacturer.equals("OPPO", ignoreCase = true) ||
                            brand.equals("OPPO", ignoreCase = true) ||
                            brand.equals("REALME", ignoreCase = true) ||
                            !TextUtils.isEmpty(OAIDRom.getSystemProperty(
                                "ro.build.version.opporom",
                                ""
                            )) ||
                            manufacturer.equals("ONEPLUS", ignoreCase = true) ||
                            brand.equals("ONEPLUS", ignoreCase = true)
                        ) {
                            val b = OppoImpl(app)
                            // OppoExtImpl is chosen only when OppoImpl reports
                            // unsupported.
                            if (b.isSupported()) b else OppoExtImpl(app)
                        } else {
                            // 酷派
                            val coolpadInstalled = try {
                                // Throws when the package isn't installed, which the catch turns
                                // into false; any other failure counts as not installed too.
                                app.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                                true
                            } catch (e: Exception) {
                                false
                            }
                            // The remaining checks run in order: the package lookup, then an exact
                            // property match ignoring case, then two properties tested only for
                            // being non-empty; none matching leaves selected null.
                            if (coolpadInstalled) {
                                CoolpadImpl(app)
                            } else if (OAIDRom.getSystemProperty(
                                    "ro.odm.manufacturer",
                                    ""
                                ).equals("PRIZE", ignoreCase = true)
                            ) {
                                CooseaImpl(app)
                            } else if (!TextUtils.isEmpty(
                                    OAIDRom.getSystemProperty("ro.build.freeme.label", "")
                                )
                            ) {
                                FreemeImpl(app)
                            } else if (!TextUtils.isEmpty(
                                    OAIDRom.getSystemProperty("ro.build.uiversion", "")
                                )
                            ) {
                                QikuImpl(app)
                            } else {
                                null
                            }
                        }
                    }
                }
                // Stored even when null or unsupported; the fallback branch below overwrites it,
                // so after this block the cache never keeps an unusable vendor choice.
                OAIDFactory.ioaid = selected
                if (selected != null && selected.isSupported()) {
                    provider = OAIDFactory.ioaid
                } else {
                    // 厂商方案不可用时依次尝试通用方案
                    var fallback: IOAID = MsaImpl(app)
                    provider = fallback
                    if (!fallback.isSupported()) {
                        fallback = GmsImpl(app)
                        provider = fallback
                        if (!fallback.isSupported()) {
                            provider = DefaultImpl()
                        }
                    }
                    OAIDFactory.ioaid = provider
                }
            }
            // Non-null here: either read from the cache or assigned in one of the branches above.
            provider!!.request(identifier)
        }
        /**
         * SD卡保存的唯一标识
         */
        @JvmStatic
        fun getGuidFile(app: Hilt_App): File? {
            // Returns null from Android R on, and below it when WRITE_EXTERNAL_STORAGE is not
            // granted or external storage is not mounted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return null
            }
            return if (app.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                null
            } else if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // Only builds the path of a hidden file under the storage root; it neither creates
                // nor checks the file.
                File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
            } else {
                null
            }
        }
    }

    /**
     * Needs target to be the Route set built for type 16; synchronized on this instance so
     * concurrent removals don't race on the set, and a route not in the set is ignored.
     */
    @Synchronized
    fun removeRoute(failedRoute: Route?) {
        (target as LinkedHashSet<Route?>).remove(failedRoute)
    }

    fun getLastEntry() : SelectorConfig {
        val last = (target as LinkedList<SelectorConfig>)
        // An empty list yields a fresh SelectorConfig rather than throwing; that one is not added to the
        // list.
        return if(last.size > 0) last.last else SelectorConfig()
    }

    /**
     * Needs target to be an AlarmAddActivity whose alarm LiveData already holds a value; the
     * volume is changed on that object in place, which doesn't notify observers, so invalidateAll
     * forces the binding to re-read it.
     */
    fun setAlarmValue(v: Int) {
        val activity = target as AlarmAddActivity
        val alarm = activity.viewModel.alarmLiveData.value
        alarm!!.volume = v
        activity.binding.invalidateAll()
    }

    /**
     * Builds the default enter and exit style once and stores it in target, so later calls return
     * the same object; a style already held in target is returned unchanged.
     */
    fun getAnimationStyle() : PictureWindowAnimationStyle{
        var animationStyle = target
        if (animationStyle == null) {
            val activeAnimationType = R.anim.ps_anim_enter
            val exitAnimationType = R.anim.ps_anim_exit
            animationStyle = PictureWindowAnimationStyle()
            (animationStyle as PictureWindowAnimationStyle).activityEnterAnimation = activeAnimationType
            animationStyle.activityExitAnimation = exitAnimationType
            animationStyle.activityPreviewEnterAnimation = activeAnimationType
            animationStyle.activityPreviewExitAnimation = exitAnimationType
            target = animationStyle
        }
        return animationStyle as PictureWindowAnimationStyle
    }

    /**
     * Applies a zoom around (dx, dy) plus a pan on top of the attacher's current supplementary
     * matrix.
     */
    fun scaleMatrix(scale: Float, dx: Float, dy: Float,translationX: Float,translationY: Float) {
        val path = target as PhotoViewAttacher
        // Zooming in is refused once the current scale reaches maximumScale while zooming out
        // always passes: at current 3.0 with maximum 3.0, scale 1.2 is skipped but 0.8 is applied.
        if (path.getScale() < path.maximumScale || scale < 1.0f) {
            // The attacher's supplementary matrix is private: work on a copy and hand it back.
            val matrix = Matrix().also { path.getSuppMatrix(it) }
            matrix.postScale(scale, scale, dx, dy)
            matrix.postTranslate(translationX,translationY)
            path.setDisplayMatrix(matrix)
        }
    }

    override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {}

    override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {}

    override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {}

    /**
     * Needs target to be a NativeAdHelper; the impression is reported with that helper's own
     * context, and a null ad info fails the non-null assertion.
     */
    override fun onAdImpressed(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        val o = target as NativeAdHelper
        val context = o.context
        NativeAdHelper.onImpressed(o, context, atAdInfo!!)
    }

    override fun onAdClicked(atNativeAdView: ATNativeAdView?, atAdInfo: ATAdInfo) {
        (target as NativeAdHelper).onClicked(atAdInfo)
    }
    /**
     * Copies the whole stream into file using a pooled buffer; returns true once it is written and
     * closed, false on any IOException.
     */
    override fun encode(data: InputStream, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        // Borrowed from the ArrayPool in target and handed back in finally, on success and on
        // failure alike.
        val bytes : ByteArray = pool.get(65536, ByteArray::class.java) as ByteArray
        var os: OutputStream? = null
        return try {
            os = FileOutputStream(file)
            var len: Int
            while (stream.read(bytes).also { len = it } != -1) {
                os.write(bytes, 0, len)
            }
            os.close()
            true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
            false
        } finally {
            // os stays null if opening the file failed, so there is nothing to close in that case.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                }
            }
            pool.put(bytes)
        }
    }

    /**
     * Media controls need target to be a MediaPlayer or null; with null they do nothing, and the
     * getters below return false or 0.
     */
    override fun start() {
        (target as MediaPlayer?)?.start()
    }

    override fun stop() {
        (target as MediaPlayer?)?.stop()
    }

    override fun pause() {
        (target as MediaPlayer?)?.pause()
    }

    /**
     * MediaPlayer has no resume call; start continues a paused player from where it stopped.
     */
    override fun resume() {
        (target as MediaPlayer?)?.start()
    }

    override fun isPlaying(): Boolean {
        val mediaPlayer: MediaPlayer? = target as MediaPlayer?
        return mediaPlayer != null && mediaPlayer.isPlaying
    }

    /**
     * MediaPlayer reports milliseconds as Int; widened to Long, with 0 when there is no player.
     */
    override fun getCurrentPosition(): Long {
        val mediaPlayer: MediaPlayer? = target as MediaPlayer?
        return (if (mediaPlayer != null) mediaPlayer.currentPosition else 0).toLong()
    }

    override fun getDuration(): Long {
        val mediaPlayer: MediaPlayer? = target as MediaPlayer?
        return (if (mediaPlayer != null) mediaPlayer.duration else 0).toLong()
    }

    override fun seekTo(i: Int) {
        (target as MediaPlayer?)?.seekTo(i)
    }

    override fun setOnVideoSizeChangedListener(mp: PlayerVideoSizeListener?) {
        throw NullPointerException()
    }

    override fun setOnInfoListener(mp: PlayerInfoListener?) {
        throw NullPointerException()
    }

    override fun reset() {
        (target as MediaPlayer?)?.reset()
    }

    /**
     * Needs target to be an InputStream; returns one byte as 0 to 255 and throws
     * EndOfFileException at end of stream instead of returning -1.
     */
    override fun readUInt8(): Short {
        val i = (target as InputStream).read()
        if (i == -1) {
            throw EndOfFileException()
        }
        return i.toShort()
    }

    /**
     * Big-endian: the first byte read is the high one, so bytes 0x01 then 0x02 give 0x0102 = 258.
     */
    override fun readUInt16(): Int {
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }

    /**
     * Keeps reading until len bytes are in or the stream ends: if the stream yields 4 bytes and
     * then ends when len is 10, it returns 4.
     */
    override fun read(bytes: ByteArray, len: Int): Int {
        var totalRead = 0
        var bytesRead = 0
        while (totalRead < len) {
            bytesRead = (target as InputStream).read(bytes, totalRead, len - totalRead)
            if (bytesRead == -1) {
                break
            }
            totalRead += bytesRead
        }
        // Throws only when nothing at all was read before the end; a len of 0 skips the loop and
        // returns 0 without throwing.
        if (totalRead == 0 && bytesRead == -1) {
            throw EndOfFileException()
        }
        return totalRead
    }

    /**
     * Negative counts skip nothing; otherwise returns how many bytes were actually passed over,
     * which is less than total only when the stream ended first.
     */
    override fun skip(total: Long): Long {
        if (total < 0) {
            return 0
        }
        var toSkip = total
        while (toSkip > 0) {
            val stream = target as InputStream
            val skipped: Long = stream.skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
            } else {
                // skip() 没有前进时读一个字节，以判断是否已到流末尾
                val testEofByte = stream.read()
                // Each byte read here counts as one skipped, so a stream whose skip() never
                // advances is walked byte by byte.
                if (testEofByte == -1) {
                    break
                } else {
                    toSkip--
                }
            }
        }
        // Example: total 100 with the stream ending after 60 bytes leaves toSkip at 40 and returns
        // 60.
        return total - toSkip
    }

    override fun setDataSource(context: Context?, mPath: String) {
        try {
            // Strings that ToastHelper.isContent accepts are parsed as a Uri and need a non-null
            // context; others go to the path overload, and prepareAsync means the prepared
            // listener, not this return, signals readiness.
            if (ToastHelper.isContent(mPath)) {
                (target as MediaPlayer).setDataSource(context!!, Uri.parse(mPath))
            } else {
                (target as MediaPlayer).setDataSource(mPath)
            }
            (target as MediaPlayer).isLooping = false
            (target as MediaPlayer).prepareAsync()
        } catch (e: Exception) {
            // Any failure, including a wrong target type or a null context, is printed and
            // swallowed, so callers get no error from this method.
            e.printStackTrace()
        }
    }

    /**
     * Types 5 and 6 append the held Glide fragment, matching the fragment tree nodes in
     * getDescendants; other types use the default text.
     */
    override fun toString(): String {
        return when(type){
            5 -> super.toString() + "{fragment=" + target as RequestManagerFragment + "}"
            6 -> super.toString() + "{fragment=" + target as SupportRequestManagerFragment + "}"

            else -> super.toString()
        }
    }

    /**
     * The three listener setters do nothing without a player; a null listener clears the player's
     * callback, and a non-null one is wrapped in an adapter together with this handler.
     */
    override fun setOnErrorListener(mp: PlayerErrorListener?) {
        val player = target as MediaPlayer? ?: return
        if (mp != null) {
            // The listener must also implement MediaListener, or this cast throws.
            player.setOnErrorListener(ErrorListenerAdapter(this, mp as MediaListener, 0))
        } else {
            player.setOnErrorListener(null)
        }
    }

    override fun setOnCompletionListener(mp: PlayerCompletionListener?) {
        val player = target as MediaPlayer? ?: return
        if (mp != null) {
            player.setOnCompletionListener(CompletionListenerAdapter(this, mp as MediaListener, 0))
        } else {
            player.setOnCompletionListener(null)
        }
    }

    override fun setOnPreparedListener(mp: PlayerPreparedListener?) {
        val player = target as MediaPlayer? ?: return
        if (mp != null) {
            player.setOnPreparedListener(PreparedListenerAdapter(this, mp as MediaListener, 0))
        } else {
            player.setOnPreparedListener(null)
        }
    }

    /**
     * Needs target to be a PreviewImageHolder; a tap on the image asks the holder's preview
     * listener to go back, and with no listener set the tap does nothing.
     */
    override fun onViewTap(view: View?, x: Float, y: Float) {
        // mPreviewEventListener is protected in BasePreviewHolder, so it is read by reflection.
        val listener = BasePreviewHolder::class.java.getDeclaredField("mPreviewEventListener")
            .apply { isAccessible = true }.get(target as PreviewImageHolder) as BasePreviewHolder.OnPreviewEventListener?
        if (listener != null) {
            listener.onBackPressed()
        }
    }

    /**
     * Type 20 wraps its LoaderStore. Other types need target to be a MultiplexHandler, such as the
     * one type 23 builds with a 500 ModelCache.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        return when(type){
            20 -> StoreLoader(1, target as LoaderStore)
            else -> HttpGlideUrlLoader((target as MultiplexHandler).target as ModelCache<GlideUrl, GlideUrl>)
        }
    }

    /**
     * OAIDException and RemoteException pass through unchanged; any other exception is wrapped in
     * OAIDException, so callers handle only those two. Type 25 reads through OppoExtImpl,
     * others through OppoImpl.
     */
    @Throws(RemoteException::class)
    override fun readId(t1: IBinder?): String {
        return when(type){
            25 -> try {
                (target as OppoExtImpl).readOaid(t1)
            } catch (e: OAIDException) {
                throw e
            } catch (e: RemoteException) {
                throw e
            } catch (e: Exception) {
                throw OAIDException(e)
            }
            else -> try {
                (target as OppoImpl).readOaid(t1)
            } catch (e: OAIDException) {
                throw e
            } catch (e: RemoteException) {
                throw e
            } catch (e: Exception) {
                throw OAIDException(e)
            }
        }
    }

    /**
     * Delegates to the converter held in target and wraps its result, so a null conversion becomes
     * an empty Optional rather than null.
     */
    override fun convert(responseBodyConverter: ResponseBody): Optional<Any> {
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(responseBodyConverter))
    }

    /**
     * Both serialize overloads and deserialize delegate to the Gson instance of the
     * JsonTreeAdapter held in target.
     */
    override fun serialize(src: Any?): JsonElement {
        return (target as JsonTreeAdapter).gson.toJsonTree(src)
    }

    override fun serialize(src: Any?, typeOfSrc: Type?): JsonElement {
        return (target as JsonTreeAdapter).gson.toJsonTree(src, typeOfSrc)
    }

    /**
     * The result is typed by the caller's T and is not checked against typeOfT here, so a mismatch
     * surfaces where the caller uses the value.
     */
    override fun <T> deserialize(
        json: JsonElement?,
        typeOfT: Type?
    ): T {
        return (target as JsonTreeAdapter).gson.fromJson(json, typeOfT)
    }

    /**
     * Types 5 and 6 stand for Glide's fragment tree nodes: the held fragment's own tree node gives
     * the descendants. Other types hold no fragment and report none.
     */
    override fun getDescendants(): Set<RequestManager> = when (type) {
        5 -> (target as RequestManagerFragment).requestManagerTreeNode.descendants
        6 -> (target as SupportRequestManagerFragment).requestManagerTreeNode.descendants
        else -> emptySet()
    }

    /**
     * The loader factories (types 20 and 23) hold nothing that needs releasing.
     */
    override fun teardown() {}

}
