/*
 * Wraps server endpoints in suspend functions that await the call and turn the outcome into a
 * Rest. Most follow one path: a response code of 0 yields success with the response data, any
 * other code yields failWithCode with the server code, message and full response text, an
 * HttpException yields failWithCode with the HTTP status, and any other exception yields a fixed
 * network-failure message. One shared instance is reached through the companion, and getBaseUrl
 * and setupHeaders give BaseNetRepo its base address, SSL setup and auth interceptor. Some methods
 * differ: deleteUser and refreshKey reduce the result to a Boolean, checkWord wraps the whole
 * response, getCommonConfig parses a JSON string nested in the response, and reportMessageResp and
 * taskList check a precondition before any request.
 */
package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.base.utils.toClsOrNull
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.model.InvitedData
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.model.CheckWordResp
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.ReceiveData
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.repo.net.model.SimpleUserInfo
import com.brivaza.chatai.repo.net.model.TaskData
import com.brivaza.chatai.repo.net.model.TaskDoneResp
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.Orders
import com.brivaza.chatai.sso.model.PrePayOrder
import com.brivaza.chatai.sso.model.RegisterInfo
import com.brivaza.translate_ja.resposites.sso.PayChannel
import com.brivaza.translate_ja.resposites.sso.model.Coupons
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.ChatMessage
import unnamed.SslConfigurator
import unnamed.jsonBody

/**
 * Every call returns a Rest instead of throwing, so callers branch on the result rather than
 * catching exceptions.
 * 网络请求仓库
 */
class NetRepo(debug: Boolean = false) : BaseNetRepo<ChatApi>(ChatApi::class.java, debug) {

    /**
     * Holds the process-wide repository; shared stays null until instance is first read or
     * assigned.
     */
    companion object {
        private var shared: NetRepo? = null

        /** The shared repository, created on first use. */
        @JvmStatic
        var instance: NetRepo
            /**
             * The getter is synchronized, so concurrent first reads create only one NetRepo. The
             * lazily built instance always has debug set to true, whatever the constructor default
             * is.
             */
            @Synchronized get() = shared ?: NetRepo(true).also { shared = it }
            set(value) {
                // Assigning replaces the shared repository, and later reads of instance return
                // that value instead of building a new one.
                shared = value
            }
    }

    /**
     * Loads the coupon list from the coupon-list endpoint; on code 0 the server's list becomes the
     * success value.
     */
    suspend fun couponList(): Rest<List<Coupons>> {
        try {
            // Failures that surface as exceptions from await are caught below and returned as a
            // failed Rest, so nothing escapes this method.
            val result = api.getCoupons(ApiEndpoints.CouponEndpoints.couponList).await()
            // A non-zero code is a failure reported by the server
            if (result.code != 0) {
                // detail keeps the whole response as text, so the server's code and message remain
                // available to whoever reads the failure.
                return Rest.failWithCode(code = result.code, msg = result.msg, detail = result.toString())
            }
            return Rest.success(result.data)
        } catch (e: CancellationException) {
            // CancellationException extends Exception, so this clause must come before the general
            // one; otherwise a cancelled request would be reported as a network error.
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "\u5DF2\u53D6\u6D88", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            val detail = e.message
            return when (e) {
                is HttpException -> {
                    // The HTTP status becomes the failure code, which keeps transport errors apart
                    // from the server's own codes in the response body.
                    Rest.failWithCode(e, e.code(), "\u6570\u636e\u5F02\u5E38")
                }
                else -> {
                    // Any other exception gets a fixed message; a null exception message becomes
                    // an empty detail string.
                    Rest.failWithMsg(e, msg = "\u8BF7\u6C42\u5931\u8D25\uFF0C\u8BF7\u67E5\u770B\u7F51\u7EDC\u662F\u5426\u6B63\u5E38\u3002", detail = detail ?: "")
                }
            }
        }
    }

    /**
     * Calls the join endpoint and returns its data untyped, using the same code and exception
     * mapping as couponList.
     */
    suspend fun joinChat(): Rest<Any?> {
        try {
            val result = api.join().await()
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

    /**
     * Requests message/load_data with a null second argument and returns the parsed ReceiveData on
     * code 0.
     */
    suspend fun receiveMessage(): Rest<ReceiveData> {
        try {
            val result =
                api.receiveMessage("message/load_data", null).await()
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

    /**
     * Calls the coupon-use endpoint through getCounts and returns the server's map of names to
     * integer counts.
     */
    suspend fun use(): Rest<Map<String, Int>> {
        try {
            val result =
                api.getCounts(ApiEndpoints.CouponEndpoints.useCoupon, null).await()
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

    //绑定上级
    suspend fun bindSuperior(superiorCode: String): Rest<UserInfo> {
        // Sends superiorCode to user_info/invited_by. The when treats only code 0 as success and
        // returns the UserInfo from the response.
        return try {
            val resp = api.bindByCode("user_info/invited_by", superiorCode).await()
            when (val code = resp.code) {
                0 -> Rest.success2(resp.data)
                else -> Rest.failWithCode(code = code, msg = resp.msg, detail = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HTTP errors keep their status code. Everything else falls to the generic message
            // branch below.
            if (e is HttpException) {
                Rest.failWithCode(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                detail = e.message ?: ""
            )
        }
    }


    //绑定微信
    suspend fun bindWechat(code: String): Rest<UserInfo> {
        // Sends code to the bind-WeChat endpoint through loginByQuery and returns the UserInfo
        // from the response.
        return try {
            val resp = api.loginByQuery(ApiEndpoints.SsoEndpoints.bindWechat, code).await()
            // This val shadows the parameter: inside the when, code is the response code, not the
            // value that was sent.
            when (val code = resp.code) {
                0 -> Rest.success2(resp.data)
                else -> Rest.failWithCode(code = code, msg = resp.msg, detail = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                detail = e.message ?: ""
            )
        }
    }


    //购买商品
    suspend fun buyVip(
        goodsId: Long,
        payChannel: PayChannel,
        upgradePlan: Long?
    ): Rest<PrePayOrder> {
        // Builds a JSON order request and asks the buy-goods endpoint for a PrePayOrder.
        return try {
            val map = mutableMapOf<String, Any>().apply {
                put("goodsId", goodsId)
                // hasDiscount is always sent as true, whatever the goods or channel.
                put("hasDiscount", true)
                put("payChannel", payChannel.value)
                // upgradePlan is added only when it is non-null. For example, goodsId 7 with a
                // null plan gives a body with just goodsId, hasDiscount and payChannel.
                upgradePlan?.let {
                    put("upgradePlan", it)
                }
            }.jsonBody
            // The map is serialized inside the try, so a serialization error is reported through
            // the generic failure branch as well.
            val resp = api.createPrePayOrder(ApiEndpoints.OrderEndpoints.buyGoods, map).await()
            when (val code = resp.code) {
                0 -> Rest.success2(resp.data)
                else -> Rest.failWithCode(code = code, msg = resp.msg, detail = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                detail = e.message ?: ""
            )
        }
    }

    //检查是否支付成功
    suspend fun checkOrderPay(orderId: Long): Rest<Orders> {
        // Queries the check-pay endpoint for orderId and returns the Orders record on code 0.
        return try {
            val resp = api.getOrder(ApiEndpoints.OrderEndpoints.checkOrderPay, orderId).await()
            when (val code = resp.code) {
                0 -> Rest.success2(resp.data)
                else -> Rest.failWithCode(code = code, msg = resp.msg, detail = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, e.code(), "数据异常")
            } else Rest.failWithMsg(
                e,
                msg = "请求失败，请查看网络是否正常。",
                detail = e.message ?: ""
            )
        }
    }



    /**
     * 敏感词检查
     */
    suspend fun checkWord(bingqingKeyword: String): Rest<CheckWordResp> {
        // Unlike the other calls, success wraps the whole response object rather than its data. A
        // non-zero code gives a fixed message without the server code.
        return try {
            val body =
                mapOf("content" to bingqingKeyword).jsonBody
            val apiResp = api().checkWord(ApiEndpoints.checkWordsPath, body).await()
            if (apiResp.code == 0) {
                Rest.success2(apiResp)
            } else {
                Rest.failWithMsg(null, "敏感词检查失败")
            }
        } catch (e: Exception) {
            // This single catch also receives CancellationException. Nothing is printed here; only
            // the exception is handed to failWithMsg.
            Rest.failWithMsg(e)
        }
    }

    /**
     * 删除订单
     */
    suspend fun deleteOrder(orderId: Long): Rest<String> {
        // Deletes orderId through the delete-order endpoint; on code 0 the server's String data is
        // the success value.
        try {
            val apiResp = api().cancelOrder(ApiEndpoints.OrderEndpoints.deleteOrder, orderId).await()
            return if (apiResp.code == 0) {
                Rest.success2(apiResp.data)
            } else {
                // The exception argument is null because the server answered normally and only its
                // code marks the failure.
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
            if (e is HttpException) {
                return Rest.failWithCode(e, e.code(), "数据异常")
            }
            return Rest.failWithMsg(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    /**
     * Deletes the account through user_info/delete and collapses the outcome to a Boolean that is
     * true only when the code is 0.
     */
    suspend fun deleteUser(): Boolean {
        // The whole try expression builds a Rest and only its isSuccess is returned, so the code
        // and message of any failure are dropped.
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
            .isSuccess
    }

    /**
     * Marks task id as complete through user_task/complete and returns the server's TaskDoneResp.
     */
    suspend fun doneTaskEvent(id: Long): Rest<TaskDoneResp> {
        try {
            val apiResp = api().finishTask("user_task/complete", id).await()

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

    /**
     * Works in two phases: it fetches the common_config entry into a Rest, then parses the JSON
     * string that entry holds under val into a map.
     */
    suspend fun getCommonConfig(): Rest<Map<String, Any>> {
        // result is assigned in the try and in both catches, so the second phase always has a
        // value to read.
        var result: Rest<Map<String, Any>>
        try {
            // key is the only argument; the entry's payload is read from result.value below.
            val configResp = api.getConfig(key = "common_config").await()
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
                    Rest.failWithCode(th, th.code(), "数据异常")
                }

                else -> {
                    Rest.failWithMsg(th, "请求失败，请查看网络是否正常。", th.message ?: "")
                }
            }
        }

        // Only a successful first phase is parsed; a failure is passed on through copyError as a
        // map-typed result.
        return when {
            // Stringifying result.value["val"] turns a missing key into the text null. The as-cast
            // throws ClassCastException when the parsed value is not a Map, and a null value fails
            // at !!; the catch below reports both. For example, a val holding {"theme":"dark"}
            // gives success with the map theme → dark.
            result.isSuccess ->
                try {
                    // The config itself arrives as a JSON string under "val"
                    val config = "${result.value!!["val"]}".toClsOrNull(MapTypeToken().type) as Map<String, Any>?
                    config?.let { Rest.success2(it) }
                        ?: Rest.failWithMsg(
                            Exception("${result.value!!["val"]}"),
                            "数据异常"
                        )
                } catch (th: Exception) {
                    // Parse, cast and null errors land here. detail carries the first-phase Rest
                    // as text.
                    Rest.failWithMsg(th, "服务器数据异常，请稍后再试", "$result")
                }

            else -> {
                // error is null for a server-code failure, so only exception failures are printed
                // here, a second time after the catch above.
                result.error?.printStackTrace()
                Rest.copyError(result)
            }
        }
    }

    /**
     * Loads goods/list and returns the list of GoodsBean exactly as the server sent it.
     */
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

    /**
     * Fetches one order's details by orderId through getOrderDetail, a different call from the one
     * checkOrderPay uses.
     */
    suspend fun getOrder(orderId: Long): Rest<Orders> {
        try {
            val resp = api.getOrderDetail(ApiEndpoints.OrderEndpoints.getOrder, orderId).await()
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

    /**
     * Looks up another user's short profile by id through user_info/user_short_info.
     */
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

    /**
     * 获取验证码
     * [phone] 手机号
     */
    suspend fun getVerifyCode(phone: String, type: Int): Rest<String> {
        // Asks sms/code_by_type to send a code to phone. type is passed through unchanged, and the
        // server's String data is the success value.
        return try {
            val respResult =
                api.sendSmsCode(
                    "sms/code_by_type",
                    phone,
                    type
                ).await()
            // The failure test comes first here. The string template in detail gives the same text
            // as toString().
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
     * Loads the current user's UserInfo from the get-user endpoint; no user id is sent.
     */
    suspend fun getUserInfo(): Rest<UserInfo> {
        return try {
            val respResult: BaseResp<UserInfo> = api.getUserInfo(
                ApiEndpoints.SsoEndpoints.getUser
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
        // Submits a withdrawal to user_bill/req_withdraw. amount is forwarded unchanged as a
        // Double, and the untyped data is the success value.
        return try {
            val respResult: BaseResp<Any> = api.withdraw(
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

    /**
     * Reads user_bill/balance into CashOutData.
     */
    suspend fun loadCashOutData(): Rest<CashOutData> {
        return try {
            val respResult: BaseResp<CashOutData> = api.getCashOutData(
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

    /**
     * Reads user_bill/collection into InvitedData.
     */
    suspend fun loadInvitedData(): Rest<InvitedData> {
        return try {
            val respResult: BaseResp<InvitedData> = api.getInvitedData(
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

    /*********************** 网络 ***********************/

    suspend fun loadPaintToken(): Rest<String> {
        // Fetches the token/paint entry through getAppConfig and returns its data as a String.
        try {
            val resp = api.getAppConfig("token/paint").await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    msg = resp.msg,
                    detail = resp.toString()
                )
            }
            return Rest.success(resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(t, code = t.code(), msg = "数据异常")
            } else {
                return Rest.failWithMsg(t, msg = "请求失败，请查看网络是否正常。", detail = t.message ?: "")
            }
        }
    }

    /**
     * Sends account and password to the password-login endpoint. On code 0 the returned UserInfo
     * is the success value; this method stores nothing itself.
     */
    suspend fun loginByPassword(account: String, password: String): Rest<UserInfo> {
        try {
            val resp = api.loginByPassword(ApiEndpoints.SsoEndpoints.loginByPassword, account, password).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    msg = resp.msg,
                    detail = resp.toString()
                )
            }
            return Rest.success(resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(t, code = t.code(), msg = "数据异常")
            } else {
                return Rest.failWithMsg(t, msg = "请求失败，请查看网络是否正常。", detail = t.message ?: "")
            }
        }
    }

    /**
     * Logs in with phone and verifyCode through the verify-code login endpoint, with the same
     * result mapping as loginByPassword.
     */
    suspend fun loginByVerify(phone: String, verifyCode: String): Rest<UserInfo> {
        try {
            val resp = api.loginByPhoneCode(ApiEndpoints.SsoEndpoints.loginByVerifyCode, phone, verifyCode).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    msg = resp.msg,
                    detail = resp.toString()
                )
            }
            return Rest.success(resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(t, code = t.code(), msg = "数据异常")
            } else {
                return Rest.failWithMsg(t, msg = "请求失败，请查看网络是否正常。", detail = t.message ?: "")
            }
        }
    }

    suspend fun loginByWx(wxCode: String, device: DeviceInfo): Rest<UserInfo> {
        try {
            // device is serialized to a JSON body and sent along with wxCode.
            val resp =
                api.loginByCodeBody(ApiEndpoints.SsoEndpoints.loginByWx, wxCode, device.jsonBody).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    msg = resp.msg,
                    detail = resp.toString()
                )
            }
            return Rest.success(resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(t, code = t.code(), msg = "数据异常")
            } else {
                return Rest.failWithMsg(t, msg = "请求失败，请查看网络是否正常。", detail = t.message ?: "")
            }
        }
    }

    /**
     * The try/catch is the expression body, so whichever branch runs is the returned Rest.
     */
    suspend fun logout(): Rest<String> =
        try {
            // Inside with, code, msg, data and toString() resolve to the response object, so
            // detail is the response text rather than NetRepo's.
            with(api().logout(ApiEndpoints.SsoEndpoints.logout).await()) {
                if (0 != code) {
                    Rest.failWithCode(code = code, msg = msg, detail = toString())
                } else {
                    Rest.success2(data)
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, code = e.code(), msg = "数据异常")
            } else {
                Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
            }
        }

    /**
     * Calls robot/clear and reports only whether it succeeded. The trailing isSuccess makes the
     * inferred return type Boolean, and failure details are discarded.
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
        Rest.failWithMsg(e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }.isSuccess

    suspend fun realName(identityCard: String, name: String): Rest<Boolean> =
        try {
            // name and identityCard are sent together as one JSON object body.
            val args = hashMapOf<String, Any>(
                "name" to name,
                "identityCard" to identityCard,
            )
            // On code 0 the server's Boolean data becomes the success value of the Rest<Boolean>.
            with(api().checkFlag("user_info/real_name", args.jsonBody).await()) {
                if (0 != code) {
                    Rest.failWithCode(code = code, msg = msg, detail = toString())
                } else {
                    Rest.success2(data)
                }
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, code = e.code(), msg = "数据异常")
            } else {
                Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
            }
        }

    /**
     * Requests one page of orders with page.current and page.size; the return type is inferred
     * from the Rest branches. A Page from the no-arg constructor sends current 0, while refresh()
     * sends 1.
     */
    suspend fun orderList(page: Page) = try {
        with(api().getOrderPage(ApiEndpoints.OrderEndpoints.orderList, page.current, page.size).await()) {
            if (0 != code) {
                Rest.failWithCode(code = code, msg = msg, detail = toString())
            } else {
                Rest.success2(data)
            }
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }

    /**
     * Posts info as JSON to the register endpoint through updateUserInfo and returns the resulting
     * UserInfo.
     */
    suspend fun register(info: RegisterInfo): Rest<UserInfo> = try {
        val response = api().updateUserInfo(
            ApiEndpoints.SsoEndpoints.regist, info.jsonBody
        ).await()
        if (response.code != 0) {
            Rest.failWithCode(code = response.code, msg = response.msg, detail = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }

    /**
     * Posts feedback as JSON, with contact sent under the key contactUs and content under content.
     */
    suspend fun report(content: String, contact: String): Rest<String> = try {
        val response = api().postRaw(
            ApiEndpoints.FeedbackEndpoints.saveFeedback, mapOf("contactUs" to contact, "content" to content).jsonBody
        ).await()
        if (response.code != 0) {
            Rest.failWithCode(code = response.code, msg = response.msg, detail = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }

    suspend fun reportMessageResp(message: ChatMessage<String>): Rest<Any?> {
        // The parent's text is read before the check, so a message without a parent also fails the
        // guard below.
        val replyToText = message.parent?.text
        // The message must be a reply, must be received and must have parent text. Otherwise a
        // failure is returned without any request.
        if (!message.isReply() || !message.isReceived() || replyToText == null) return Rest.failWithMsg(
            msg = "消息不符合上报规则"
        )
        return try {
            // The parent's text is sent first and the reply's data second; null data is sent as an
            // empty string.
            val response = api().submitFeedback(
                "message/reply_msg",
                replyToText,
                message.data ?: ""
            ).await()
            if (response.code != 0) {
                Rest.failWithCode(code = response.code, msg = response.msg, detail = response.toString())
            } else {
                Rest.success(response.data)
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.failWithMsg(e, msg = "已取消", detail = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.failWithCode(e, code = e.code(), msg = "数据异常")
            } else {
                Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
            }
        }
    }

    /**
     * Requests a prepay order for an existing orderId from the repay endpoint.
     */
    suspend fun repay(orderId: Long): Rest<PrePayOrder> = try {
        val response = api().getPrePayOrder(
            ApiEndpoints.OrderEndpoints.repay, orderId
        ).await()
        if (response.code != 0) {
            Rest.failWithCode(code = response.code, msg = response.msg, detail = response.toString())
        } else {
            Rest.success(response.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.failWithMsg(e, msg = "已取消", detail = e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is HttpException) {
            Rest.failWithCode(e, code = e.code(), msg = "数据异常")
        } else {
            Rest.failWithMsg(e, msg = "请求失败，请查看网络是否正常。", detail = e.message ?: "")
        }
    }

    /**
     * The base address comes from ApiEndpoints.apiUri, the same value that setupHeaders passes to
     * SslConfigurator.
     */
    override fun getBaseUrl(): String = ApiEndpoints.apiUri.baseUrl

    /**
     * Adds no headers directly: it first applies SslConfigurator for apiUri to the builder, then
     * registers UserManager.authListener as an interceptor on every request from this client.
     */
    override fun setupHeaders(config: OkHttpClient.Builder) {
        SslConfigurator.configure(config, ApiEndpoints.apiUri)
        config.addInterceptor(UserManager.authListener)
    }

    /**
     * Sends the whole MessageReqV2 as the body of message/send_v2 and returns the SendMessageResp.
     */
    suspend fun sendMessageV2(message: MessageReqV2): Rest<SendMessageResp> {
        try {
            // Serialization happens inside the try, so an error here is reported through the
            // generic failure branch.
            val bodyStr = message.jsonBody
            val res = api.sendMessage("message/send_v2", bodyStr).await()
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

    /**
     * Loads user_task/list as an ArrayList of TaskData, but only for a logged-in user.
     */
    suspend fun taskList(): Rest<ArrayList<TaskData>> {
        // Without a login no request is made and a failure comes back at once.
        if (!UserManager.isLoggedIn()) {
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

    /**
     * Sends accessToken, phone and verifyCode to the bind-phone endpoint through registerUser and
     * returns the UserInfo from the response.
     */
    suspend fun bindPhone(accessToken: String, phone: String, verifyCode: String): Rest<UserInfo> {
        try {
            val res = api.registerUser(ApiEndpoints.SsoEndpoints.bindPhone, accessToken, phone, verifyCode).await()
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
