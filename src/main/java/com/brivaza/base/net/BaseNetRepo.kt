package com.brivaza.base.net

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.Time
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiCall
import unnamed.PersistentCookieJar

/**
 * Base of the app's Retrofit repositories: one OkHttp client (with the persistent cookie jar and
 * what setupHeaders adds) and the service [T] for getBaseUrl(). The service is built again when
 * the base url changes.
 */
abstract class BaseNetRepo<T : Any>(private val service: Class<T>, protected val debug: Boolean = false) {

    abstract fun getBaseUrl(): String

    /** Adds interceptors, TLS set-up and the like to the client. */
    open fun setupHeaders(config: OkHttpClient.Builder) {}

    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cookieJar(PersistentCookieJar())
            // Each response's Date header gives Time the server's clock (the splash TimeSyncChecker needs it).
            .addNetworkInterceptor(Interceptor { chain ->
                chain.proceed(chain.request()).also { res -> res.headers.getDate("Date")?.let { Time.sync(it.time) } }
            })
            .also { setupHeaders(it) }
            .build()
    }

    private var builtFor: String? = null
    private var retrofitOf: Retrofit? = null

    val retrofit: Retrofit
        @Synchronized get() {
            val baseUrl = getBaseUrl()
            val built = retrofitOf
            if (built != null && builtFor == baseUrl) return built
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(ApiCall.AdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also {
                    retrofitOf = it
                    builtFor = baseUrl
                    serviceOf = null
                }
        }

    private var serviceOf: T? = null

    val api: T
        @Synchronized get() {
            val r = retrofit
            return serviceOf ?: r.create(service).also { serviceOf = it }
        }

    fun api(): T = api

    /** A server call as a Rest: a code other than 0, an HTTP error or a failed request fails it. */
    protected suspend fun <R> call(block: suspend () -> BaseResp<R>): Rest<R> = try {
        val resp = block()
        if (resp.code != 0) {
            Rest.failWithCode(code = resp.code, msg = resp.msg, detail = resp.toString())
        } else {
            Rest.success2(resp.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(e, "已取消", e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, e.code(), "数据异常")
        } else {
            Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }
}
