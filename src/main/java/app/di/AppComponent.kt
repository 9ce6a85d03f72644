package app.di

import android.content.pm.ApplicationInfo
import app.dao.AlarmAltDao
import app.dao.AlarmDao
import app.entry.ComponentEntryPoint
import app.generated.ComponentManagerMarker
import app.inject.CachingProviders
import app.inject.InstanceProvider
import app.module.NetworkModule
import app.network.ApiService
import com.gartatra.clock.data.db.AppDatabase
import com.bumptech.glide.manager.n_2
import com.garvevia.common.config.PreferencesStore
import com.garvevia.common.config.ServiceConfigManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.w0_2
import util.check.AdServiceProvider

// 依赖注入组件
class AppComponent(
    val manager: n_2, val holder: NetworkModule,
) : AdInterstitialListener,
    AdServiceProvider,
    ComponentEntryPoint,
    dagger.hilt.android.internal.managers.d,
    dagger.hilt.android.internal.managers.k_2,
    ComponentManagerMarker {
    val selfRef: AppComponent = this
    val baseUrlProvider: InstanceProvider<String> = CachingProviders.cache(ProviderFactory<Any>(this, 3) as InstanceProvider<String>)
    val okHttpProvider: InstanceProvider<OkHttpClient> = CachingProviders.cache(ProviderFactory<Any>(this, 4) as InstanceProvider<OkHttpClient>)
    val gsonProvider: InstanceProvider<Gson> = CachingProviders.cache(ProviderFactory<Any>(this, 5) as InstanceProvider<Gson>)
    val retrofitProvider: InstanceProvider<w0_2> = CachingProviders.cache(ProviderFactory<Any>(this, 2) as InstanceProvider<w0_2>)
    val apiServiceProvider: InstanceProvider<ApiService> = CachingProviders.cache(ProviderFactory<Any>(this, 1) as InstanceProvider<ApiService>)
    val configProvider: InstanceProvider<ServiceConfigManager> = CachingProviders.cache(ProviderFactory<Any>(this, 0) as InstanceProvider<ServiceConfigManager>)
    val preferencesProvider: InstanceProvider<PreferencesStore> = CachingProviders.cache(ProviderFactory<Any>(this, 6) as InstanceProvider<PreferencesStore>)
    val databaseProvider: InstanceProvider<AppDatabase> = CachingProviders.cache(ProviderFactory<Any>(this, 8) as InstanceProvider<AppDatabase>)
    val daoProvider: InstanceProvider<AlarmDao> = CachingProviders.cache(ProviderFactory<Any>(this, 7) as InstanceProvider<AlarmDao>)
    val dbDaoProvider: InstanceProvider<AlarmAltDao> = CachingProviders.cache(ProviderFactory<Any>(this, 9) as InstanceProvider<AlarmAltDao>)

    /**
     * Whether the application is a debuggable build.
     */
    fun isDebuggable(): Boolean {
        val context = manager.o
        com.bumptech.glide.e.a(context)
        return try { context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } catch (ignored: Exception) { false }
    }

    /**
     * Gets the implementation for [PreferencesStore]
     */
    val preferences: PreferencesStore
        get() = preferencesProvider.get()

}
