/*
 * Builds each application singleton on demand. The id that AppComponent gives a provider picks a
 * branch of get(), which pulls its own dependencies from the component's other providers and
 * returns a new object. Building the API service, for example, triggers Retrofit, which in turn
 * triggers the base URL, HTTP client and Gson branches. Every field wraps this factory in a
 * caching provider, so each branch normally runs once per component. Debuggable builds get HTTP
 * body logging, Room query logging and a truncate journal.
 */
package app.di

import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatra.clock.data.db.AppDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garvevia.common.config.PreferencesStore
import com.garvevia.common.config.ServiceConfigManager
import android.util.Log
import app.gson.IndexedTypeAdapter
import app.network.ApiService
import app.retrofit.converter.ConverterFactory
import app.retrofit.gson.GsonConverterFactory
import com.google.gson.internal.bind.TypeAdapters
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import util.check.DebugHttpLogger
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 数据注入
 * The base URL is the system property [BASE_URL_PROPERTY] when set, else the production server.
 */
class ProviderFactory<T>(val component: AppComponent, val providerId: Int) :
    Provider<T> {

    companion object {
        /**
         * Read by branch 3 when the base URL is first requested; changing it after Retrofit has
         * been built has no effect on the cached instance.
         */
        const val BASE_URL_PROPERTY = "clock.baseUrl"
    }

    /**
     * The cast is unchecked, so an id paired with the wrong T only fails with ClassCastException
     * where the value is used; an unknown id throws AssertionError carrying that id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        when (providerId) {
            // The config manager depends on the API service and Gson, so asking for it builds the
            // whole network stack.
            0 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val gson = component.gsonProvider.get() as Gson
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.manager)
                Preconditions.checkNotNullFromProvides(context)
                return ServiceConfigManager(apiService, gson, context) as T
            }
            1 -> {
                component.holder
                val retrofit = component.retrofitProvider.get()
                if (!ApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                // 逐层检查接口及其父接口不能带类型参数
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(ApiService::class.java)
                while (!deque.isEmpty()) {
                    val type = deque.removeFirst()
                    if (type.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(type.name)
                        if (type != ApiService::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(ApiService::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(deque, *type.interfaces)
                }
                val apiService = retrofit.create(ApiService::class.java)
                Preconditions.checkNotNullFromProvides(apiService)
                return apiService as T
            }
            2 -> {
                component.holder
                val baseUrl = component.baseUrlProvider.get()
                val client = component.okHttpProvider.get() as OkHttpClient
                val gson = component.gsonProvider.get() as Gson
                val converterFactories = ArrayList<Converter.Factory>()
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val url = HttpUrl.get(baseUrl)
                Objects.requireNonNull(url, "baseUrl == null")
                val pathSegments = url.pathSegments()
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                // Retrofit asks converter factories in the order they were added, so
                // ConverterFactory gets the first chance at each type and Gson handles the rest.
                converterFactories.add(ConverterFactory())
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                converterFactories.add(GsonConverterFactory(gson))
                Objects.requireNonNull(client, "client == null")
                // Retrofit's builder puts its built-in converters and call adapters around these.
                val builder = Retrofit.Builder().client(client).baseUrl(url)
                converterFactories.forEach { builder.addConverterFactory(it) }
                val retrofit = builder.build()
                return retrofit as T
            }
            // The fallback server is used only when the system property is absent.
            3 -> return System.getProperty(BASE_URL_PROPERTY, "http://203.0.113.10:3001") as T
            4 -> {
                component.holder
                val debuggable = component.isDebuggable()
                val builder = OkHttpClient.Builder()
                val interceptor = HttpLoggingInterceptor(DebugHttpLogger(debuggable))
                // 仅可调试构建输出请求内容
                val level = if (debuggable) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
                if (level == null) {
                    throw NullPointerException("level == null. Use Level.NONE instead.")
                }
                interceptor.level = level
                // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
                val client = builder.addInterceptor(interceptor).connectTimeout(10L, TimeUnit.SECONDS).build()
                Preconditions.checkNotNullFromProvides(client)
                return client as T
            }
            5 -> {
                component.holder
                // serializeNulls writes null fields as JSON null instead of leaving them out.
                val builder = GsonBuilder().serializeNulls()
                val booleanType = Boolean::class.javaPrimitiveType
                val adapter = IndexedTypeAdapter()
                // newFactory registers one adapter for both primitive boolean and boxed Boolean.
                // Registered factories are consulted before Gson's built-in boolean adapter, so
                // this adapter replaces it.
                val gson = builder.registerTypeAdapterFactory(TypeAdapters.newFactory(booleanType, Boolean::class.javaObjectType, adapter)).create()
                Preconditions.checkNotNullFromProvides(gson)
                return gson as T
            }
            6 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.manager)
                Preconditions.checkNotNullFromProvides(context)
                return PreferencesStore(apiService, context) as T
            }
            7 -> {
                val database = component.databaseProvider.get() as AppDatabase
                // Gets the DAO from the cached database, so it shares a connection pool with the
                // time-zone DAO.
                val dao = database.alarmDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao as T
            }
            8 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.manager)
                Preconditions.checkNotNullFromProvides(context)
                val debuggable = component.isDebuggable()
                // TRUNCATE keeps all data in the single database file with no -wal or -shm side
                // files; write-ahead logging lets reads run alongside a write.
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
                    .setJournalMode(
                        if (debuggable) RoomDatabase.JournalMode.TRUNCATE
                        else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    )
                // 可调试构建记录 SQL 查询
                if (debuggable) {
                    val queryCallback = RoomDatabase.QueryCallback { sql, args -> Log.d("RoomQuery", "$sql $args") }
                    // A single thread logs queries in the order they were issued, off the thread
                    // that ran them.
                    val service = Executors.newSingleThreadExecutor()
                    builder.setQueryCallback(queryCallback, service)
                }
                val database = builder.build()
                Preconditions.checkNotNullFromProvides(database)
                return database as T
            }
            9 -> {
                val database = component.databaseProvider.get() as AppDatabase
                val dao = database.timeZoneDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao as T
            }
            else -> throw AssertionError(providerId)
        }
    }
}
