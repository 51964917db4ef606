package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.model.Orders
import com.brivaza.chatai.sso.model.PrePayOrder
import com.brivaza.translate_ja.resposites.sso.PayChannel
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.toJsonBody

/**
 * 网络请求仓库
 */
class NetRepo(debug: Boolean) : BaseNetRepo<ChatApi>(debug) {

    companion object {
        /**
         * This must be assigned before first use, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: NetRepo
    }

    //绑定上级
    suspend fun bindSuperior(superiorCode: String): Rest<UserInfo> {
        return try {
            val resp = api.bindByCode("user_info/invited_by", superiorCode).await()
            // Only code 0 counts as success. Any other value goes back with the whole response
            // text as extra. A non-numeric code makes toInt throw, which ends up in the Exception
            // branch as a network failure.
            when (val code = resp.code.toInt()) {
                0 -> Rest.success2(resp.data)
                else -> Rest.fail(code = code, msg = resp.msg, extra = resp.toString())
            }
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Exception catch, which would otherwise take
            // cancellation too. Cancellation is returned as a failed Rest rather than rethrown.
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", extra = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                // HttpException carries the HTTP status, so the fail code here is the HTTP status
                // rather than the business code from the body.
                Rest.fail(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                extra = e.message ?: ""
            )
        }
    }


    //绑定微信
    suspend fun bindWechat(code: String): Rest<UserInfo> {
        return try {
            val resp = api.loginByQuery(ApiEndpoints.UserEndpoints.bindWechat, code).await()
            // This code shadows the WeChat code parameter and holds the response code.
            when (val code = resp.code.toInt()) {
                0 -> Rest.success2(resp.data)
                else -> Rest.fail(code = code, msg = resp.msg, extra = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", extra = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.fail(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                extra = e.message ?: ""
            )
        }
    }


    //购买商品
    suspend fun buyVip(
        goodsId: Long,
        payChannel: PayChannel,
        upgradePlan: Long?
    ): Rest<PrePayOrder> {
        return try {
            val map = mutableMapOf<String, Any>().apply {
                put("goodsId", goodsId)
                // hasDiscount is always sent as true.
                put("hasDiscount", true)
                put("payChannel", payChannel.value)
                // When upgradePlan is null the key is left out rather than sent as null.
                upgradePlan?.let {
                    put("upgradePlan", it)
                }
            }.toJsonBody()
            val resp = api.createPrePayOrder(ApiEndpoints.OrderEndpoints.buyGoods, map).await()
            when (val code = resp.code.toInt()) {
                0 -> Rest.success2(resp.data)
                else -> Rest.fail(code = code, msg = resp.msg, extra = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", extra = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.fail(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                extra = e.message ?: ""
            )
        }
    }

    //检查是否支付成功
    suspend fun checkOrderPay(orderId: Long): Rest<Orders> {
        return try {
            val resp = api.getOrder(ApiEndpoints.OrderEndpoints.checkOrderPay, orderId).await()
            when (val code = resp.code.toInt()) {
                0 -> Rest.success2(resp.data)
                else -> Rest.fail(code = code, msg = resp.msg, extra = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", extra = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.fail(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                extra = e.message ?: ""
            )
        }
    }
}
