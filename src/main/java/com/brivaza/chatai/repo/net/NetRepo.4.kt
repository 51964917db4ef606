package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.base.utils.mapType
import com.brivaza.base.utils.toClsOrNull
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.repo.net.model.SimpleUserInfo
import com.brivaza.chatai.sso.model.Orders
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi

/**
 * The constructor is private, so callers reach this repository through the companion's instance
 * field, which starts as null.
 */
class NetRepo private constructor() : BaseNetRepo<ChatApi>() {
    suspend fun getCommonConfig(): Rest<Map<String, Any>> {
        var result: Rest<Map<String, Any>>
        try {
            val configResp = api.getConfig(binKey = "common_config").await()
            // A code of 0 marks success; any other server code and message are passed through
            // unchanged.
            result = if (configResp.code == 0) {
                Rest.success2(configResp.data)
            } else {
                Rest.failWithCode(null, configResp.code, configResp.msg, configResp.toString())
            }
        } catch (th: CancellationException) {
            th.printStackTrace()
            result = Rest.failWithMsg(th, "已取消", th.message)
        } catch (th: Exception) {
            th.printStackTrace()
            result = when (th) {
                is HttpException -> {
                    // A non-2xx HTTP status is kept as the failure code, so callers can tell it
                    // apart from transport errors.
                    Rest.failWithCode(th, th.code(), "数据异常")
                }

                else -> {
                    Rest.failWithMsg(th, "请求失败，请查看网络是否正常。", th.message ?: "")
                }
            }
        }

        // Only the first stage succeeded here. The payload under "val" is turned into text and
        // parsed again. A parse that yields null becomes a data error, and a parse that throws
        // becomes a server-data failure.
        return when {
            result.isSuccess ->
                try {
                    // The config itself arrives as a JSON string under "val"
                    val config = "${result.value!!["val"]}".toClsOrNull(mapType<String, Any>().type) as Map<String, Any>?
                    config?.let { Rest.success2(it) }
                        ?: Rest.failWithDataError(
                            Exception("${result.value!!["val"]}"),
                            "数据异常"
                        )
                } catch (th: Exception) {
                    Rest.failWithMsg(th, "服务器数据异常，请稍后再试", "$result")
                }

            else -> {
                result.error?.printStackTrace()
                // Re-wraps the first-stage failure under the map result type and keeps its error.
                Rest.copyError(result)
            }
        }
    }

    suspend fun getGoodList(): Rest<List<GoodsBean>> {
        try {
            val resp = api.getGoodsList("goods/list").await()
            return if (resp.code == 0)
                Rest.success2(resp.data)
            else
                Rest.failWithCode(null, resp.code, resp.msg, resp.toString())
        } catch (th: CancellationException) {
            th.printStackTrace()
            return Rest.failWithMsg(th, "已取消", th.message)
        } catch (th: Exception) {
            th.printStackTrace()
            return when (th) {
                is HttpException -> {
                    Rest.failWithCode(th, th.code(), "数据异常")
                }
                else -> {
                    Rest.failWithMsg(th, "请求失败，请查看网络是否正常。", th.message ?: "")
                }
            }
        }
    }

    suspend fun getOrder(orderId: Long): Rest<Orders> {
        try {
            val resp = api.getOrderDetail(ApiEndpoints.OrderEndpoints.orderDetailPath, orderId).await()
            return if (resp.code == 0)
                Rest.success2(resp.data)
            else
                Rest.failWithCode(null, resp.code, resp.msg, resp.toString())
        } catch (th: CancellationException) {
            th.printStackTrace()
            return Rest.failWithMsg(th, "已取消", th.message)
        } catch (th: Exception) {
            th.printStackTrace()
            return when (th) {
                is HttpException -> {
                    Rest.failWithCode(th, th.code(), "数据异常")
                }
                else -> {
                    Rest.failWithMsg(th, "请求失败，请查看网络是否正常。", th.message ?: "")
                }
            }
        }
    }

    suspend fun getOtherUserInfo(otherUserId: Long): Rest<SimpleUserInfo> {
        try {
            val resp =
                api.getSimpleUserInfo("user_info/user_short_info", otherUserId).await()
            return if (resp.code == 0)
                Rest.success2(resp.data)
            else
                Rest.failWithCode(null, resp.code, resp.msg, resp.toString())
        } catch (th: CancellationException) {
            th.printStackTrace()
            return Rest.failWithMsg(th, "已取消", th.message)
        } catch (th: Exception) {
            th.printStackTrace()
            return when (th) {
                is HttpException -> {
                    Rest.failWithCode(th, th.code(), "数据异常")
                }
                else -> {
                    Rest.failWithMsg(th, "请求失败，请查看网络是否正常。", th.message ?: "")
                }
            }
        }
    }

    companion object {
        /**
         * This exposes instance to Java as a plain static field, with no getter or setter.
         */
        @JvmField
        var instance: NetRepo? = null
    }

}
