package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.repo.net.model.TaskData
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.HttpClientConfig
import unnamed.JsonBodies
import unnamed.SslConfigurator

class NetRepo : BaseNetRepo<ChatApi>() {

    companion object {
        @JvmField
        var instance: NetRepo? = null
    }

    override fun getBaseUrl(): String = ApiEndpoints.apiUri.baseUrl

    override fun setupHeaders(config: HttpClientConfig.Builder) {
        // SSL is set up for the same ApiEndpoints.apiUri that getBaseUrl returns.
        SslConfigurator.configure(config, ApiEndpoints.apiUri)
        config.addAuthListener(UserManager.authListener)
    }

    suspend fun sendMessageV2(message: MessageReqV2): Rest<SendMessageResp> {
        try {
            val bodyStr = JsonBodies.toJsonBody(message)
            val res = api.sendMessage("message/send_v2", bodyStr).await()
            // A non-zero code means the server rejected the request even though HTTP succeeded.
            // The whole response goes into detail.
            if (res.code != 0) {
                return Rest.failWithCode(code = res.code, msg = res.msg, detail = res.toString())
            }
            return Rest.success(res.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // Non-2xx HTTP responses keep their status code. Any other error, such as no
            // connection, gets the generic network message, with an empty detail when the
            // exception carries no message.
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    suspend fun taskList(): Rest<ArrayList<TaskData>> {
        // This is checked before any request, so a logged-out user never causes a network call.
        if (!UserManager.isLoggedIn) {
            return Rest.failWithMsg(msg = "尚未登录")
        }
        try {
            val res = api.getTaskList("user_task/list").await()
            if (res.code != 0) {
                return Rest.failWithCode(code = res.code, msg = res.msg, detail = res.toString())
            }
            return Rest.success(res.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    suspend fun toggleUpdateGood(todoId: Long): Rest<String> {
        try {
            val res = api.getStatusById("goods/alert_tap", todoId).await()
            if (res.code != 0) {
                return Rest.failWithCode(code = res.code, msg = res.msg, detail = res.toString())
            }
            return Rest.success(res.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    suspend fun bindPhone(accessToken: String, phone: String, verifyCode: String): Rest<UserInfo> {
        try {
            val res = api.registerUser(ApiEndpoints.Paths.bindPhone, accessToken, phone, verifyCode).await()
            if (res.code != 0) {
                return Rest.failWithCode(code = res.code, msg = res.msg, detail = res.toString())
            }
            return Rest.success(res.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }
}
