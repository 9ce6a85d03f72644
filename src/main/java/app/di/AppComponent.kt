package app.di

import android.content.pm.ApplicationInfo
import app.dao.AlarmAltDao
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
    @JvmField
    val baseUrlProvider: Provider<String> = DoubleCheck.provider(ProviderFactory<Any>(this, 3) as Provider<String>)
    @JvmField
    val okHttpProvider: Provider<OkHttpClient> = DoubleCheck.provider(ProviderFactory<Any>(this, 4) as Provider<OkHttpClient>)
    @JvmField
    val gsonProvider: Provider<Gson> = DoubleCheck.provider(ProviderFactory<Any>(this, 5) as Provider<Gson>)
    @JvmField
    val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(ProviderFactory<Any>(this, 2) as Provider<Retrofit>)
    @JvmField
    val apiServiceProvider: Provider<ApiService> = DoubleCheck.provider(ProviderFactory<Any>(this, 1) as Provider<ApiService>)
    @JvmField
    val configProvider: Provider<ServiceConfigManager> = DoubleCheck.provider(ProviderFactory<Any>(this, 0) as Provider<ServiceConfigManager>)
    @JvmField
    val preferencesProvider: Provider<PreferencesStore> = DoubleCheck.provider(ProviderFactory<Any>(this, 6) as Provider<PreferencesStore>)
    @JvmField
    val databaseProvider: Provider<AppDatabase> = DoubleCheck.provider(ProviderFactory<Any>(this, 8) as Provider<AppDatabase>)
    @JvmField
    val daoProvider: Provider<AlarmDao> = DoubleCheck.provider(ProviderFactory<Any>(this, 7) as Provider<AlarmDao>)
    @JvmField
    val dbDaoProvider: Provider<AlarmAltDao> = DoubleCheck.provider(ProviderFactory<Any>(this, 9) as Provider<AlarmAltDao>)

    /**
     * Whether the application is a debuggable build.
     */
    fun isDebuggable(): Boolean {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(manager)
        Preconditions.checkNotNullFromProvides(context)
        return try { context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } catch (ignored: Exception) { false }
    }

    /**
     * Gets the implementation for [PreferencesStore]
     */
    override val preferences: PreferencesStore
        get() = preferencesProvider.get()

    override fun adService(): ApiService = apiServiceProvider.get()

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(this@AppComponent)
        }

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: android.app.Service) = this

        override fun build(): ServiceComponent = ServiceCImpl(this@AppComponent)
    }
}
