package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.model.PrePayOrder
import com.brivaza.chatai.sso.model.RegisterInfo
import java.util.concurrent.CancellationException

import retrofit2.HttpException

import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.ChatMessage
import unnamed.toJsonBody

class NetRepo : BaseNetRepo<ChatApi>() {
    companion object {
        // Shared repository instance
        @JvmField
        var instance: NetRepo? = null
    }

    suspend fun register(info: RegisterInfo): Rest<UserInfo> = try {
        val response = api().updateUserInfo(
            ApiEndpoints.User.regist, info.toJsonBody()
        ).await()
        // Only code 0 counts as success. For any other code the whole response's toString() goes
        // into data, so the raw reply can be inspected.
        if (response.code != 0) {
            Rest.fail(msg = response.msg, code = response.code, data = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(exception = e, message = "已取消", data = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        // A non-2xx HTTP reply keeps its status code. Any other exception gets the network hint,
        // with an empty string in data when it has no message.
        if (e is HttpException) {
            Rest.fail(throwable = e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(exception = e, message = "请求失败，请查看网络是否正常。", data = e.message ?: "")
        }
    }

    suspend fun report(content: String, contact: String): Rest<String> = try {
        val response = api().reportFeedback(
            ApiEndpoints.Feedback.saveFeedback, mapOf("contactUs" to contact, "content" to content).toJsonBody()
        ).await()
        if (response.code != 0) {
            Rest.fail(msg = response.msg, code = response.code, data = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(exception = e, message = "已取消", data = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.fail(throwable = e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(exception = e, message = "请求失败，请查看网络是否正常。", data = e.message ?: "")
        }
    }

    suspend fun reportMessageResp(message: ChatMessage<String>): Rest<Any?> {
        val replyToText = message.replyTo?.text
        // The request is sent only when the message is both typing and loading and its reply has
        // text. Otherwise an error is returned without any network call.
        if (!message.isTyping || !message.isLoading || replyToText == null) return Rest.error(
            message = "消息不符合上报规则"
        )
        return try {
            val response = api().submitFeedback(
                "message/reply_msg",
                replyToText,
                message.data ?: ""
            ).await()
            if (response.code != 0) {
                Rest.fail(msg = response.msg, code = response.code, data = response.toString())
            } else {
                Rest.success(response.data)
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(exception = e, message = "已取消", data = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.fail(throwable = e, code = e.code(), msg = "数据异常")
            } else {
                Rest.failWithMsg(exception = e, message = "请求失败，请查看网络是否正常。", data = e.message ?: "")
            }
        }
    }

    suspend fun repay(orderId: Long): Rest<PrePayOrder> = try {
        val response = api().getPrePayOrder(
            ApiEndpoints.Pay.repay, orderId
        ).await()
        if (response.code != 0) {
            Rest.fail(msg = response.msg, code = response.code, data = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(exception = e, message = "已取消", data = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.fail(throwable = e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(exception = e, message = "请求失败，请查看网络是否正常。", data = e.message ?: "")
        }
    }

}
