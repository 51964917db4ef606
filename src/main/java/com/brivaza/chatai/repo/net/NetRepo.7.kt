package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.sso.model.Orders
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.toJsonBody

// Server calls of the app. Each call wraps the server reply in a Rest result and turns
// failures into error results.
class NetRepo : BaseNetRepo<ChatApi>(ChatApi::class.java) {

    companion object {
        /**
         * Starts as null, so readers must handle the unset case.
         */
        var instance: NetRepo?
                = null
    }

    suspend fun logout(): Rest<String> =
        try {
            with(api().logout(ApiEndpoints.UserEndpoints.logoutPath).await()) {
                // Only code 0 counts as success; any other code becomes a failure with the
                // server's msg and the whole reply as text.
                if (0 != code) {
                    Rest.failWithCode(code = code, msg = msg, detail = toString())
                } else {
                    Rest.success2(data)
                }
            }
        } catch (e: CancellationException) {
            // This catch must stay above the Exception catch because CancellationException is
            // itself an Exception; swapped, a cancelled call would be reported as a network
            // failure.
            e.printStackTrace()
            Rest.failWithMsg(cause = e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HttpException carries the HTTP status, which becomes the failure code.
            if (e is HttpException) {
                Rest.failWithCode(cause = e, code = e.code(), msg = "数据异常")
            } else {
                // The exception message can be null, so detail falls back to an empty string.
                Rest.failWithMsg(cause = e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
            }
        }

    /**
     * The isSuccess() at the end applies to the whole try expression, so this returns only true or
     * false and drops any error detail.
     */
    suspend fun refreshKey() = try {
        with(api().refreshToken("robot/clear").await()) {
            if (0 != code) {
                Rest.failWithCode(code = code, msg = msg, detail = toString())
            } else {
                Rest.success2(data)
            }
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(cause = e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(cause = e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(cause = e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }.isSuccess()

    suspend fun realName(identityCard: String, name: String): Rest<Boolean> =
        try {
            val args = hashMapOf<String, Any>(
                "name" to name,
                "identityCard" to identityCard,
            )
            with(api().checkFlag("user_info/real_name", toJsonBody(args)).await()) {
                if (0 != code) {
                    Rest.failWithCode(code = code, msg = msg, detail = toString())
                } else {
                    Rest.success2(data)
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(cause = e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(cause = e, code = e.code(), msg = "数据异常")
            } else {
                Rest.failWithMsg(cause = e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
            }
        }

    suspend fun orderList(page: Page) = try {
        // Sends the page number and page size as given in page.
        with(api().getOrderPage(ApiEndpoints.OrderEndpoints.orderList, page.current, page.size).await()) {
            if (0 != code) {
                Rest.failWithCode(code = code, msg = msg, detail = toString())
            } else {
                Rest.success2(data)
            }
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(cause = e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(cause = e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(cause = e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }
}
