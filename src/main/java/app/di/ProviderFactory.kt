package app.di

import androidx.room.Room
import androidx.room.RoomDatabase
import com.gartatra.clock.data.db.AppDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garvevia.common.config.PreferencesStore
import com.garvevia.common.config.ServiceConfigManager
import app.gson.AdapterDefaults
import app.gson.ClassPairAdapterFactory
import app.gson.IndexedTypeAdapter
import app.http.LoggingInterceptor
import app.inject.InstanceProvider
import app.network.ApiService
import app.retrofit.converter.ConverterFactory
import util.check.DebugHttpLogger
import util.check.NetworkSetup
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.b0
import retrofit2.p0_2
import retrofit2.v0_2
import retrofit2.w0_2
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 数据注入
 */
class ProviderFactory<T>(val component: AppComponent, val providerId: Int) :
    InstanceProvider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        when (providerId) {
            0 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val gson = component.gsonProvider.get() as Gson
                val context = component.manager.o
                com.bumptech.glide.e.a(context)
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
                val proxy = Proxy.newProxyInstance(
                    ApiService::class.java.classLoader,
                    arrayOf<Class<*>>(ApiService::class.java),
                    v0_2(retrofit)
                )
                val apiService = proxy as ApiService
                com.bumptech.glide.e.a(apiService)
                return apiService as T
            }
            2 -> {
                component.holder
                val baseUrl = component.baseUrlProvider.get()
                val client = component.okHttpProvider.get() as OkHttpClient
                val gson = component.gsonProvider.get() as Gson
                NetworkSetup.flags
                val platform = p0_2.c
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<retrofit2.d>()
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val url = HttpUrl.get(baseUrl)
                Objects.requireNonNull(url, "baseUrl == null")
                val pathSegments = url.pathSegments()
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                converterFactories.add(ConverterFactory())
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                converterFactories.add(i4.a_2(gson))
                Objects.requireNonNull(client, "client == null")
                val executor = platform.a()
                val adapterFactories = ArrayList<retrofit2.d>(callAdapterFactories)
                val defaultAdapterFactory = retrofit2.m_2(executor)
                val platformDefaults = platform.a
                adapterFactories.addAll(
                    if (platformDefaults) Arrays.asList<retrofit2.d>(retrofit2.i_2.a, defaultAdapterFactory)
                    else Collections.singletonList<retrofit2.d>(defaultAdapterFactory)
                )
                val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + (if (platformDefaults) 1 else 0))
                val defaultConverterFactory = retrofit2.b()
                defaultConverterFactory.a = true
                allConverterFactories.add(defaultConverterFactory)
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(
                    if (platformDefaults) Collections.singletonList<Any>(b0.a) else Collections.emptyList<Any>()
                )
                val converters = Collections.unmodifiableList(allConverterFactories)
                val adapters = Collections.unmodifiableList(adapterFactories)
                val retrofit = w0_2(client, url, converters as List<Nothing>, adapters, executor)
                return retrofit as T
            }
            3 -> return "http://203.0.113.10:3001" as T
            4 -> {
                component.holder
                val debuggable = component.isDebuggable()
                NetworkSetup.flags
                val builder = OkHttpClient.Builder()
                val interceptor = LoggingInterceptor(DebugHttpLogger(debuggable))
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
                val client = builder.addInterceptor(interceptor).connectTimeout(10L, TimeUnit.SECONDS).build()
                com.bumptech.glide.e.a(client)
                return client as T
            }
            5 -> {
                component.holder
                val builder = GsonBuilder().serializeNulls()
                val booleanType = Boolean::class.java
                val adapter = IndexedTypeAdapter(28)
                AdapterDefaults.instance
                val gson = builder.registerTypeAdapterFactory(ClassPairAdapterFactory(booleanType, booleanType, adapter)).create()
                com.bumptech.glide.e.a(gson)
                return gson as T
            }
            6 -> {
                val apiService = component.apiServiceProvider.get() as ApiService
                val context = component.manager.o
                com.bumptech.glide.e.a(context)
                return PreferencesStore(apiService, context) as T
            }
            7 -> {
                val database = component.databaseProvider.get() as AppDatabase
                val dao = database.alarmDao()
                com.bumptech.glide.e.a(dao)
                return dao as T
            }
            8 -> {
                val context = component.manager.o
                com.bumptech.glide.e.a(context)
                val debuggable = component.isDebuggable()
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
                    .setJournalMode(
                        if (debuggable) RoomDatabase.JournalMode.TRUNCATE
                        else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    )
                // 可调试构建记录 SQL 查询
                if (debuggable) {
                    val queryCallback = androidx.constraintlayout.core.state.b(11)
                    val service = Executors.newSingleThreadExecutor()
                    builder.setQueryCallback(queryCallback, service)
                }
                val database = builder.build()
                com.bumptech.glide.e.a(database)
                return database as T
            }
            9 -> {
                val database = component.databaseProvider.get() as AppDatabase
                val dao = database.timeZoneDao()
                com.bumptech.glide.e.a(dao)
                return dao as T
            }
            else -> throw AssertionError(providerId)
        }
    }
}
