package app.module

/**
 * The network module instance the application component is built with. Its provisions (ApiService,
 * Retrofit, base URL, OkHttp, Gson) are written out in app.di.ProviderFactory.
 */
class NetworkModule
