package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.ReceiveData
import com.brivaza.translate_ja.resposites.sso.model.Coupons
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import java.util.concurrent.CancellationException

/**
 * Every call returns a Rest instead of throwing, so callers branch on the result rather than
 * catching exceptions.
 */
class NetRepo : BaseNetRepo() {


    suspend fun couponList(): Rest<List<Coupons>> {
        try {
            val result = api<ChatApi>().getCoupons(ApiEndpoints.Paths.couponList).await()
            // A non-zero code is a failure reported by the server
            if (result.code != 0) {
                return Rest.failWithCode(code = result.code, msg = result.msg, detail = result.toString())
            }
            return Rest.success(result.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "\u5DF2\u53D6\u6D88", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            val detail = e.message
            return when (e) {
                is HttpException -> {
                    Rest.failWithCode(e, e.code(), "\u6570\u636e\u5F02\u5E38")
                }
                else -> {
                    Rest.failWithMsg(e, msg = "\u8BF7\u6C42\u5931\u8D25\uFF0C\u8BF7\u67E5\u770B\u7F51\u7EDC\u662F\u5426\u6B63\u5E38\u3002", detail = detail ?: "")
                }
            }
        }
    }

    suspend fun joinChat(): Rest<Any?> {
        try {
            val result = api<ChatApi>().join().await()
            // The server reports success with code 0, as in couponList.
            if (result.code != 0) {
                return Rest.failWithCode(code = result.code, msg = result.msg, detail = result.toString())
            }
            return Rest.success(result.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "\u5DF2\u53D6\u6D88", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            val detail = e.message
            return when (e) {
                is HttpException -> {
                    Rest.failWithCode(e, e.code(), "\u6570\u636e\u5F02\u5E38")
                }
                else -> {
                    Rest.failWithMsg(e, msg = "\u8BF7\u6C42\u5931\u8D25\uFF0C\u8BF7\u67E5\u770B\u7F51\u7EDC\u662F\u5426\u6B63\u5E38\u3002", detail = detail ?: "")
                }
            }
        }
    }

    suspend fun receiveMessage(): Rest<ReceiveData> {
        try {
            val result =
                api<ChatApi>().receiveMessage("message/load_data", null).await()
            if (result.code != 0) {
                return Rest.failWithCode(code = result.code, msg = result.msg, detail = result.toString())
            }
            return Rest.success(result.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "\u5DF2\u53D6\u6D88", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            val detail = e.message
            return when (e) {
                is HttpException -> {
                    Rest.failWithCode(e, e.code(), "\u6570\u636e\u5F02\u5E38")
                }
                else -> {
                    Rest.failWithMsg(e, msg = "\u8BF7\u6C42\u5931\u8D25\uff0c\u8BF7\u67E5\u770B\u7F51\u7EDC\u662f\u5426\u6B63\u5E38\u3002", detail = detail ?: "")
                }
            }
        }
    }

    suspend fun use(): Rest<Map<String, Int>> {
        try {
            val result =
                api<ChatApi>().getCounts(ApiEndpoints.Paths.useCoupon, null).await()
            // On success, data is the map of named counts returned by the server.
            if (result.code != 0) {
                return Rest.failWithCode(code = result.code, msg = result.msg, detail = result.toString())
            }
            return Rest.success(result.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "\u5DF2\u53D6\u6D88", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            val detail = e.message
            return when (e) {
                is HttpException -> {
                    Rest.failWithCode(e, e.code(), "\u6570\u636E\u5F02\u5E38")
                }
                else -> {
                    Rest.failWithMsg(e, msg = "\u8BF7\u6C42\u5931\u8D25\uFF0C\u8BF7\u67E5\u770B\u7F51\u7EDC\u662F\u5426\u6B63\u5E38\u3002", detail = detail ?: "")
                }
            }
        }
    }
}
