package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.base.utils.gson
import com.brivaza.chatai.core.data.AppUpdateInfo
import unnamed.ApiConfigService
import unnamed.ApiEndpoints
import unnamed.ChatApi

/**
 * Calls that need no signed-in user: the app update info (config "app_update" through
 * config/getExact) and services for plain downloads.
 */
object CommonNetRepo : BaseNetRepo<ApiConfigService>(ApiConfigService::class.java) {

    override fun getBaseUrl(): String = ApiEndpoints.apiUri.baseUrl

    /** A Retrofit service of this repository's client, e.g. ApiConfigService. */
    inline fun <reified S : Any> server(): S = retrofit.create(S::class.java)

    suspend fun fetchAppUpdate(): Rest<AppUpdateInfo> {
        val rest = call { server<ChatApi>().getConfig(key = "app_update").await() }
        if (!rest.isSuccess) return Rest.castFail(rest)
        // the info arrives as a JSON string under "val"
        val json = rest.value?.get("val")?.toString()
        val info = json?.let { gson.fromJson(it, AppUpdateInfo::class.java) }
        return if (info == null) Rest.failWithMsg(null, "数据异常", json) else Rest.success(info)
    }
}
