package com.brivaza.chatai.repo.net

import AppConfig
import ChatApi
import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.model.InvitedData
import com.brivaza.chatai.repo.net.model.UserInfo
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Each method maps its response the same way: a server code of 0 gives Rest.success with the
 * payload, while a nonzero code, an HTTP error status or a thrown Exception gives a failed Rest
 * instead of an exception.
 */
class NetRepo private constructor(
) : BaseNetRepo<ChatApi>() {

    companion object {
        var instance: NetRepo? = null
    }

    /**
     * 获取验证码
     * [phone] 手机号
     */
    suspend fun getVerifyCode(phone: String, type: Int): Rest<String> {
        return try {
            val respResult =
                getApi().sendSmsCode(
                    "sms/code_by_type",
                    phone,
                    type
                ).await()
            // A nonzero business code counts as failure even when the HTTP call succeeded; the
            // whole response text is kept as the detail.
            if (respResult.code != 0) {
                Rest.failWithCode(null, respResult.code, respResult.msg, "$respResult")
            } else {
                Rest.success(respResult.data)
            }
        } catch (e: CancellationException) {
            // This handler must stay ahead of the Exception one because CancellationException is
            // an Exception subclass; otherwise a cancelled call would be reported as a network
            // failure.
            e.printStackTrace()
            Rest.failWithMsg(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HttpException holds the HTTP status rather than the server's business code, so that
            // status is what failWithCode receives here.
            if (e is HttpException) {
                Rest.failWithCode(e, e.code(), "数据异常")
            } else {
                // The exception message may be null, so an empty string is passed instead.
                Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }
    }

    suspend fun getUserInfo(): Rest<UserInfo> {
        return try {
            val respResult: BaseResp<UserInfo> = getApi().getUserInfo(
                AppConfig.Urls.getUser
            ).await()
            if (respResult.code != 0) {
                Rest.failWithCode(null, respResult.code, respResult.msg, "$respResult")
            } else {
                Rest.success(respResult.data)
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

    /**
     * 提现
     */
    suspend fun loadCashOut(amount: Double): Rest<Any> {
        return try {
            // The amount is sent to the server as is, with no range check here.
            val respResult: BaseResp<Any> = getApi().withdraw(
                "user_bill/req_withdraw",
                amount
            ).await()
            if (respResult.code != 0) {
                Rest.failWithCode(null, respResult.code, respResult.msg, "$respResult")
            } else {
                Rest.success(respResult.data)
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

    suspend fun loadCashOutData(): Rest<CashOutData> {
        return try {
            val respResult: BaseResp<CashOutData> = getApi().getCashOutData(
                "user_bill/balance"
            ).await()
            if (respResult.code != 0) {
                Rest.failWithCode(null, respResult.code, respResult.msg, "$respResult")
            } else {
                Rest.success(respResult.data)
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

    suspend fun loadInvitedData(): Rest<InvitedData> {
        return try {
            val respResult: BaseResp<InvitedData> = getApi().getInvitedData(
                "user_bill/collection"
            ).await()
            if (respResult.code != 0) {
                Rest.failWithCode(null, respResult.code, respResult.msg, "$respResult")
            } else {
                Rest.success(respResult.data)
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
}
