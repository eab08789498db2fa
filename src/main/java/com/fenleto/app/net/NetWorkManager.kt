/*
 * Builds two Retrofit clients against SERVER_HOST and exposes the same LiveReminderService through
 * each: netApi for ordinary calls and uploadApi for uploads. On the general client a request
 * passes SafeGuardInterceptor, then HeaderInterceptor, which stamps the shared headers, then
 * header-level logging; an authenticator is also attached. The upload client uses a 3-second
 * connect timeout, 30-second read and write timeouts, logs full bodies, and runs HeaderInterceptor
 * as a network interceptor instead. Both clients are created once in the object's init block,
 * which first reloads the user info.
 */
package com.fenleto.app.net

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.apm.agent.instrumentation.OkHttp3Instrumentation
import com.dornevia.device.DeviceManager
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.fenleto.app.config.SERVER_HOST
import com.fenleto.app.data.ChannelTag
import com.fenleto.app.data.DiscoverRecommendColumn
import com.fenleto.app.data.DiscoverRecommendItemData
import com.fenleto.app.data.FocusOnData
import com.fenleto.app.data.HotRankData
import com.fenleto.app.data.ImageFile
import com.fenleto.app.data.LiveShowData
import com.fenleto.app.data.PagedListData
import com.fenleto.app.data.RecommendUser
import com.fenleto.app.data.ResponseAllAnchor
import com.fenleto.app.data.ReviewData
import com.fenleto.app.data.ReviewListData
import com.fenleto.app.data.ReviewResponseData
import com.fenleto.app.data.ShareData
import com.fenleto.app.data.TopicData
import com.fenleto.app.data.User
import com.fenleto.app.manager.UserManager
import com.fenleto.app.net.interceptor.SafeGuardInterceptor
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

object NetWorkManager {
    private val TAG: String = NetWorkManager::class.java.simpleName
    /**
     * Assigned only in init. The object is initialised on first access, so this is set before
     * either API getter can read it.
     */
    private lateinit var retrofit: Retrofit

    private lateinit var uploadRetrofit: Retrofit

    /**
     * Each read calls retrofit.create again and returns a new proxy, so callers may keep one
     * instance rather than reading this repeatedly.
     */
    val netApi: LiveReminderService
        get() = retrofit.create(LiveReminderService::class.java)

    /**
     * The netApi property already compiles to a JVM getter named getNetApi(), so this function
     * would clash with it without the rename; Java sees it as netApiOf().
     */
    @JvmName("netApiOf")
    fun getNetApi() = netApi

    /**
     * Uses the same interface as netApi but goes through the upload client, so only the timeouts,
     * logging and header placement differ.
     */
    val uploadApi: LiveReminderService
        get() = uploadRetrofit.create(LiveReminderService::class.java)

    /**
     * Appends the shared headers to every request. addHeader never replaces, so a header the
     * caller already set is sent twice; Content-Type is added only when the request has none.
     */
    class HeaderInterceptor : Interceptor {
        // Whatever the rest of the chain throws, not just IOException, is rethrown as
        // IOExceptionWrapper, with the original as its cause.
        @Throws(SafeGuardInterceptor.IOExceptionWrapper::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Read once per interception and sent as the timestamp header in milliseconds. On the
            // upload client this runs once per network attempt, so each attempt gets a fresh
            // value.
            val time = TimeUtils.getNowMills()
            val request: Request = chain.request()
                .newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("platform", "2")
                .apply {
                    // Checks the incoming request, not the builder. On the upload client this runs
                    // after OkHttp has copied the multipart body's Content-Type into the headers,
                    // so the JSON type is skipped there.
                    if (chain.request().header("Content-Type") == null) {
                        addHeader("Content-Type", "application/json; charset=utf-8")
                    }
                }
                .addHeader("version", "2.6.1")
                .addHeader("token", UserManager.getUserToken())
                .addHeader("timestamp", time.toString())
                .addHeader("deviceid", DeviceManager.deviceUniqueId)
                .addHeader("zbg", "1")
                .build()

            // Logs only whether a token exists: "***" when one is set and an empty string
            // otherwise, never the value itself. It logs at error level on every request.
            LogUtils.e(TAG, "token:${if (UserManager.getUserToken().isNullOrEmpty()) "" else "***"}")
            // The original request URL, kept only for the exception message below.
            val call = chain.request().url
            return try {
                chain.proceed(request)
            } catch (e: Throwable) {
                throw SafeGuardInterceptor.IOExceptionWrapper("SafeGuarded when requesting $call", e)
            }
        }
    }

    /**
     * The methods use three return styles. Retrofit Response wrappers do not throw on an error
     * status, so callers must check isSuccessful. Suspend methods that return ApiResponse directly
     * throw HttpException on a non-2xx status. Methods that return Call are not suspend, so the
     * caller must execute or enqueue them.
     */
    interface LiveReminderService {
        @POST("/one_press_to_login")
        suspend fun onePressToLogin(@Body params: HashMap<String, Any?>): retrofit2.Response<ResponseData<LoginData>>

        /**
         * Called with no arguments, this sends offset=0&tag=-1&size=12. All three values are
         * strings.
         */
        @GET("/app/lives")
        suspend fun getLiveDataFlow(
            @Query("offset") offset: String = "0",
            @Query("tag") tag: String = "-1",
            @Query("size") size: String = "12"
        ): retrofit2.Response<ResponseData<PagedListData<LiveShowData>>>

        @GET("/app/all_anchor")
        suspend fun getAnchorList(@Query("platformId") platformId: Int): retrofit2.Response<ResponseData<List<ResponseAllAnchor>>>

        @POST("/phone_login")
        suspend fun phoneLogin(@Body body: Map<String, Any?>): retrofit2.Response<ResponseData<User>>

        @POST("/api/v1/anchor/topic")
        suspend fun getAnchorTopic(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<ReviewResponseData>>

        @GET("/app/user/own/info")
        suspend fun getUserInfo(): retrofit2.Response<ResponseData<User>>


        @POST("/app/document/create")
        fun publishTextImageContent(@Body body: HashMap<String, Any?>): Call<ResponseData<Any>>

        @POST("/user/follow")
        suspend fun focusOnUser(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any>>>

        @HTTP(method = "DELETE", path = "/user/follow", hasBody = true)
        suspend fun cancelFocusOnUser(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any>>>

        @POST("/follow/anchor")
        suspend fun focusOnAnchor(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any>>>

        @HTTP(method = "DELETE", path = "/follow/anchor", hasBody = true)
        suspend fun cancelFocusOnAnchor(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any>>>

        @POST("/app/document/collect")
        suspend fun collectDocument(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any?>>>

        @HTTP(method = "DELETE", path = "/app/document/collect", hasBody = true)
        suspend fun cancelCollectDocument(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any?>>>

        @POST("/app/document/comment")
        suspend fun documentComment(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<RelatedComment>>

        @POST("/app/document/comment/thumbup")
        suspend fun commentZan(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any?>>>

        @HTTP(method = "DELETE", path = "/app/document/comment/thumbup", hasBody = true)
        suspend fun commentCancelZan(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<Map<String, Any?>>>

        @POST("/app/document/thumbup")
        suspend fun documentZan(@Body body: HashMap<String, Any?>): ApiResponse<Map<String, Any?>>

        @HTTP(method = "DELETE", path = "/app/document/thumbup", hasBody = true)
        suspend fun documentCancelZan(@Body body: HashMap<String, Any?>): ApiResponse<Map<String, Any?>>

        /**
         * Each map entry becomes a query parameter. Retrofit throws IllegalArgumentException for a
         * null key or value, even though the map type allows null.
         */
        @GET("/app/wx_share_material")
        suspend fun getWxShareInfo(@QueryMap queryMap: HashMap<String, Any?>): retrofit2.Response<ResponseData<ShareData>>

        @GET("/app/commodity_share_card")
        suspend fun getCommodityShareInfo(@QueryMap queryMap: HashMap<String, Any?>): retrofit2.Response<ResponseData<String>>

        /**
         * The image part must be a complete MultipartBody.Part carrying its own name and filename.
         * objectType is sent as a form part with that name.
         */
        @Multipart
        @POST("/app/public/img_upload")
        fun upLoadImage(
            @Part imageFile: MultipartBody.Part,
            @Part("objectType") objectType: RequestBody
        ): Call<ResponseData<ImageFile>>


        @POST("/app/topic")
        suspend fun addTopic(@Body body: HashMap<String, Any?>): retrofit2.Response<ResponseData<ReviewData>>

        @GET("/app/associate_topic")
        suspend fun searchTopic(@Query("search") search: String): retrofit2.Response<ResponseData<List<ReviewData>>>

        /**
         * The same endpoint is also declared as getDiscoverRecommendColumn, which parses it into
         * DiscoverRecommendColumn and returns it as ApiResponse.
         */
        @GET("/app/document/channel")
        suspend fun getChannelTags(): retrofit2.Response<ResponseData<List<ChannelTag>>>

        @GET("/app/document/filter_topics")
        suspend fun getTopicsList(): retrofit2.Response<ResponseData<List<ReviewListData>>>

        @GET("/app/document/rec_topic")
        suspend fun getTopicData(): retrofit2.Response<ResponseData<List<TopicData>>>

        @GET("/app/document/channel")
        suspend fun getDiscoverRecommendColumn(): ApiResponse<List<DiscoverRecommendColumn>>

        @GET("/app/document/list")
        suspend fun getDiscoverRecommendList(@QueryMap map: HashMap<String, Any?>): ApiResponse<PagedListData<DiscoverRecommendItemData>>

        @GET("/app/document/focus")
        suspend fun getFocusOnTopic(
            @Query("offset") offset: Int,
            @Query("size") size: Int,
            @Query("timestamp") timestamp: Int
        ): ApiResponse<PagedListData<FocusOnData>>

        @GET("/app/document/focus/rec_user")
        suspend fun getFocusOnRecommendUser(): ApiResponse<List<RecommendUser>>

        @GET("/app/document/user_rank")
        suspend fun getHotRankData(): ApiResponse<List<HotRankData>>

        /**
         * The path has no leading slash, so it resolves relative to the path of SERVER_HOST. The
         * slash-prefixed paths above resolve from the host root.
         */
        @HTTP(method = "DELETE", path = "app/document/remove", hasBody = true)
        suspend fun deleteDocument(@Body params: HashMap<String, Any?>): retrofit2.Response<Any>

    }

    /**
     * Runs on first access to the object, before either client exists.
     */
    init {
        UserManager.reloadUserInfo()
        // 普通请求
        retrofit = Retrofit.Builder()
            .client(
                OkHttp3Instrumentation.build(
                    OkHttpClient.Builder()
                        .addInterceptor(SafeGuardInterceptor())
                        .apply {
                            // OkHttp calls this when a response comes back 401, and may retry the
                            // request with whatever it returns.
                            authenticator(com.fenleto.app.net.interceptor.Authenticator())
                            // Application interceptors run in the order they are added.
                            // SafeGuardInterceptor therefore wraps this one and the logger, and
                            // the logger sees the headers added here.
                            addInterceptor(HeaderInterceptor())
                            HttpLoggingInterceptor()
                                .apply {
                                    // HEADERS logs headers but no bodies, and the token value is
                                    // masked in the log.
                                    redactHeader("token")
                                    // Added with addInterceptor, so it logs the request before
                                    // OkHttp adds its own headers such as Host or Content-Length.
                                    level = HttpLoggingInterceptor.Level.HEADERS
                                }
                                .also { networkInterceptor -> addInterceptor(networkInterceptor) }
                            // All three timeouts are 15 seconds on this client.
                            connectTimeout(15, TimeUnit.SECONDS)
                            readTimeout(15, TimeUnit.SECONDS)
                            writeTimeout(15, TimeUnit.SECONDS)
                        }
                )
            )
            .baseUrl(SERVER_HOST)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

        // 文件上传
        uploadRetrofit = Retrofit.Builder()
            .client(
                OkHttp3Instrumentation.build(
                    OkHttpClient.Builder()
                        .apply {
                            // Body logging is added here as an application interceptor, ahead of
                            // the network interceptor below. Logged requests therefore lack the
                            // shared headers, including token, but whole multipart bodies are
                            // written to the log.
                            addInterceptor(SafeGuardInterceptor())
                            HttpLoggingInterceptor()
                                .apply { level = HttpLoggingInterceptor.Level.BODY }
                                .also { networkInterceptor -> addInterceptor(networkInterceptor) }
                            // As a network interceptor it runs after OkHttp's own header handling
                            // and once per network attempt, including redirects and retries.
                            addNetworkInterceptor(HeaderInterceptor())
                            // The connect timeout is shorter than the general client's 15 seconds,
                            // while the read and write timeouts are twice as long.
                            connectTimeout(3, TimeUnit.SECONDS)
                            readTimeout(30, TimeUnit.SECONDS)
                            writeTimeout(30, TimeUnit.SECONDS)
                        }
                )
            )
            .baseUrl(SERVER_HOST)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
    }

}
