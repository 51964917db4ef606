package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.model.UserInfo
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.ApiEndpoints
import unnamed.ChatApi
import unnamed.toJsonBody

/**
 * Each request method returns a Rest for every outcome and does not throw Exception subclasses to
 * its caller.
 */
class NetRepo : BaseNetRepo<ChatApi>() {

    companion object {
        /*********************** 单例 ***********************/
        lateinit var instance: NetRepo
    }

    /*********************** 网络 ***********************/

    suspend fun loadPaintToken(): Rest<String> {
        try {
            val resp = api.getAppConfig("token/paint").await()
            // Any body code other than 0 means failure, even if the HTTP call succeeded. The raw
            // field keeps the full response text.
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    message = resp.msg,
                    raw = resp.toString()
                )
            }
            return Rest.success(data = resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(throwable = e, message = "已取消", msg = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            // An HttpException code is the HTTP status, for example 500. It is separate from the
            // body code checked above.
            if (t is HttpException) {
                return Rest.failWithCode(throwable = t, code = t.code(), message = "数据异常")
            } else {
                // An exception message may be null, so an empty string is passed in its place.
                return Rest.failWithMsg(throwable = t, message = "请求失败，请查看网络是否正常。", msg = t.message ?: "")
            }
        }
    }

    suspend fun loginByPassword(account: String, password: String): Rest<UserInfo> {
        try {
            val resp = api.loginByPassword(ApiEndpoints.Login.loginByPwd, account, password).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    message = resp.msg,
                    raw = resp.toString()
                )
            }
            return Rest.success(data = resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(throwable = e, message = "已取消", msg = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(throwable = t, code = t.code(), message = "数据异常")
            } else {
                return Rest.failWithMsg(throwable = t, message = "请求失败，请查看网络是否正常。", msg = t.message ?: "")
            }
        }
    }

    suspend fun loginByVerify(phone: String, verifyCode: String): Rest<UserInfo> {
        try {
            val resp = api.loginByPhoneCode(ApiEndpoints.Login.loginByPhone, phone, verifyCode).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    message = resp.msg,
                    raw = resp.toString()
                )
            }
            return Rest.success(data = resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(throwable = e, message = "已取消", msg = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(throwable = t, code = t.code(), message = "数据异常")
            } else {
                return Rest.failWithMsg(throwable = t, message = "请求失败，请查看网络是否正常。", msg = t.message ?: "")
            }
        }
    }

    suspend fun loginByWx(wxCode: String, device: DeviceInfo): Rest<UserInfo> {
        try {
            // The device info is sent as a JSON request body along with the code.
            val resp =
                api.loginByCodeBody(ApiEndpoints.Login.loginByWx, wxCode, device.toJsonBody()).await()
            if (resp.code != 0) {
                return Rest.failWithCode(
                    code = resp.code,
                    message = resp.msg,
                    raw = resp.toString()
                )
            }
            return Rest.success(data = resp.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.failWithMsg(throwable = e, message = "已取消", msg = e.message)
        } catch (t: Exception) {
            t.printStackTrace()
            if (t is HttpException) {
                return Rest.failWithCode(throwable = t, code = t.code(), message = "数据异常")
            } else {
                return Rest.failWithMsg(throwable = t, message = "请求失败，请查看网络是否正常。", msg = t.message ?: "")
            }
        }
    }
}
