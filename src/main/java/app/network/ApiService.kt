/*
 * Retrofit interface whose suspend functions fetch version, switch, promotion and mapping configs,
 * and post revenue and store data. Several paths carry fixed query parameters, and Retrofit
 * appends any @Query values to them.
 */
package app.network

import com.garvevia.common.data.bean.BaseBean
import com.garvevia.common.data.bean.ConfigActivity
import com.garvevia.common.data.bean.RecordsBean
import com.garvevia.common.data.bean.Revenues
import com.garvevia.common.data.bean.ServiceConfig
import com.garvevia.common.data.bean.StoreConfigBean
import com.garvevia.common.data.bean.StoreUpload
import com.garvevia.common.data.bean.UpdateInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * The page, limit, app and channel values are fixed in the path. Only version_code changes
     * from call to call.
     */
    @GET("/api/versions?page=1&limit=10&app_id=16&channel_id=5")
    suspend fun getVersions(@Query("version_code") version_code: Int): BaseBean<RecordsBean<UpdateInfo>>

    @GET("/api/switch/configs/list?page=1&size=100&product_id=16&channel=huawei")
    suspend fun getServiceConfigs(): BaseBean<RecordsBean<ServiceConfig>>

    @GET("/api/promotion/activities/list?product_id=16&channel_id=5")
    suspend fun getPromotionActivities(): BaseBean<RecordsBean<ConfigActivity>>

    /**
     * activityId is sent as activity_id and selects which mapping configs come back.
     */
    @GET("/api/mapping/configs/list")
    suspend fun getMappingConfigs(@Query("activity_id") activityId: String): BaseBean<RecordsBean<StoreConfigBean>>

    /**
     * Retrofit uses an absolute URL like this one as given, ignoring the configured base URL.
     */
    @POST("http://203.0.113.1:3001/api/device/revenues")
    suspend fun uploadRevenues(@Body revenues: Revenues)

    /**
     * The return type is Unit, so any response body is ignored, and HTTP failures surface as
     * exceptions from the call.
     */
    @POST("/api/data/collections/save")
    suspend fun uploadStoreConfig(@Body storeConfigBean: StoreUpload)

}
