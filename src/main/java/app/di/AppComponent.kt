/*
 * Holds the application-wide singletons as lazy providers and exposes them through entry-point
 * interfaces. Each provider field wraps a ProviderFactory that carries this component and an id.
 * DoubleCheck makes the first get() build the value and later calls return that same instance.
 * Factories reach their dependencies through the other fields' get(), so the fields form a graph:
 * the config manager needs the API service, which needs Retrofit, which needs the base URL, HTTP
 * client and Gson. The child-component builders create new objects bound to this component.
 */
package app.di

import android.content.pm.ApplicationInfo
import app.dao.WatchTimeZoneDao
import app.dao.AlarmDao
import app.module.NetworkModule
import app.network.ApiService
import com.gartatra.clock.data.db.AppDatabase
import com.garvevia.common.config.PreferencesStore
import com.garvevia.common.config.ServiceConfigManager
import com.google.gson.Gson
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import util.check.AdServiceProvider

// 依赖注入组件
class AppComponent(
    @JvmField val manager: ApplicationContextModule, val holder: NetworkModule,
) : AdInterstitialListener,
    AdServiceProvider,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
    val selfRef: AppComponent = this
    /**
     * Each id selects a branch in ProviderFactory.get and does not follow field order; for
     * example, retrofitProvider uses 2 while the client it needs uses 4. Nothing is built until
     * get() is called, so a factory only reads other fields when it runs, not when the component
     * is constructed.
     */
    @JvmField
    val baseUrlProvider: Provider<String> = DoubleCheck.provider(ProviderFactory<String>(this, 3))
    @JvmField
    val okHttpProvider: Provider<OkHttpClient> = DoubleCheck.provider(ProviderFactory<OkHttpClient>(this, 4))
    @JvmField
    val gsonProvider: Provider<Gson> = DoubleCheck.provider(ProviderFactory<Gson>(this, 5))
    @JvmField
    val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(ProviderFactory<Retrofit>(this, 2))
    @JvmField
    val apiServiceProvider: Provider<ApiService> = DoubleCheck.provider(ProviderFactory<ApiService>(this, 1))
    @JvmField
    val configProvider: Provider<ServiceConfigManager> = DoubleCheck.provider(ProviderFactory<ServiceConfigManager>(this, 0))
    @JvmField
    val preferencesProvider: Provider<PreferencesStore> = DoubleCheck.provider(ProviderFactory<PreferencesStore>(this, 6))
    /**
     * Both DAO providers below read this one cached database, so the alarm and time-zone DAOs come
     * from the same Room instance.
     */
    @JvmField
    val databaseProvider: Provider<AppDatabase> = DoubleCheck.provider(ProviderFactory<AppDatabase>(this, 8))
    @JvmField
    val daoProvider: Provider<AlarmDao> = DoubleCheck.provider(ProviderFactory<AlarmDao>(this, 7))
    @JvmField
    val timeZoneDaoProvider: Provider<WatchTimeZoneDao> = DoubleCheck.provider(ProviderFactory<WatchTimeZoneDao>(this, 9))

    /**
     * Whether the application is a debuggable build.
     */
    fun isDebuggable(): Boolean {
        // Called by the HTTP client and database branches while they build, so with caching each
        // of them reads the flag once.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(manager)
        Preconditions.checkNotNullFromProvides(context)
        // The infix and binds tighter than !=, so this tests whether the debuggable bit is set in
        // the manifest flags; any exception while reading them yields false.
        return try { context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } catch (ignored: Exception) { false }
    }

    /**
     * Gets the implementation for [PreferencesStore]
     */
    override val preferences: PreferencesStore
        get() = preferencesProvider.get()

    /**
     * Returns the cached Retrofit implementation, so every caller shares one instance.
     */
    override fun apiService(): ApiService = apiServiceProvider.get()

    /**
     * An empty set gives no override for the fragment context setting.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // The holder is ignored and the builder returns itself so calls can be chained; each
            // build() makes a new retained component.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(this@AppComponent)
        }

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        // The service argument is ignored; each build() makes a new service component tied to this
        // application component.
        override fun service(service: android.app.Service) = this

        override fun build(): ServiceComponent = ServiceCImpl(this@AppComponent)
    }
}
