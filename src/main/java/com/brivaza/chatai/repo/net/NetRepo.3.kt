package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.CheckWordResp
import com.brivaza.chatai.repo.net.model.TaskDoneResp
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.AppUtils
import unnamed.ChatApi
import unnamed.RequestBodies

/**
 * A single shared repository, created only through get().
 */
class NetRepo private constructor() : BaseNetRepo<ChatApi>() {


    override fun getApiService() = BaseApplication.BaseApp.get()
        .addNetClient(ChatApi::class.java, AppBuildConfig.HOST_NAME)

    companion object {
        @JvmField
        var instance: NetRepo? = null

        // Builds the instance on first call and returns the same one after. Because instance is a
        // public field, assigning it changes what later calls return.
        fun get(): NetRepo {
            return instance ?: NetRepo().also { instance = it }
        }
    }

    /**
     * 敏感词检查
     */
    suspend fun checkWord(bingqingKeyword: String): Rest<CheckWordResp> {
        return try {
            val body =
                RequestBodies.toJsonBody(AppUtils.pairToMap("content" to bingqingKeyword))
            val apiResp = api().checkWord(ApiEndpoints.checkWordsPath, body).await()
            // A response code of 0 counts as success. Any other code gives a fixed message, and
            // the server's own message is not passed on.
            if (apiResp.code == 0) {
                Rest.success2(apiResp)
            } else {
                Rest.failWithMsg(null, "敏感词检查失败")
            }
        } catch (e: Exception) {
            Rest.failWithMsg(e)
        }
    }

    /**
     * 删除订单
     */
    suspend fun deleteOrder(orderId: Long): Rest<String> {
        try {
            val apiResp = api().cancelOrder(ApiEndpoints.OrderEndpoints.deleteOrder, orderId).await()
            return if (apiResp.code == 0) {
                Rest.success2(apiResp.data)
            } else {
                Rest.failWithCode(
                    null,
                    apiResp.code,
                    apiResp.msg,
                    apiResp.toString()
                )
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HttpException carries the HTTP status, which is separate from the code field in the
            // response body.
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    suspend fun deleteUser(): Boolean {
        return try {
            val apiResp = api().getSettings("user_info/delete").await()

            if (apiResp.code == 0) {
                Rest.success2(apiResp.data)
            } else {
                Rest.failWithCode(
                    null,
                    apiResp.code,
                    apiResp.msg,
                    apiResp.toString()
                )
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
            .isSuccess()
    }

    suspend fun doneTaskEvent(id: Long): Rest<TaskDoneResp> {
        try {
            val apiResp = api().completeTask("user_task/complete", id).await()

            if (apiResp.code == 0) {
                return Rest.success2(apiResp.data)
            } else {
                return Rest.failWithCode(
                    null,
                    apiResp.code,
                    apiResp.msg,
                    apiResp.toString()
                )
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            } else {
                return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }
    }

}
