/*
 * Keeps the signed-in user for the whole process. When a context becomes available it restores the
 * user from shared preferences, and it replaces the user after refresh or logout. Every change
 * goes through saveUser and is posted to userLiveData, which feeds loginStateLiveData through
 * LoginStateObserver. saveUser also keeps the analytics SDK channel in step, moves any goods alert
 * into upgradeGoodHolder, and stores or removes the user JSON. The quota checks read only
 * currentUser, so they return false until a user has been restored or refreshed.
 */
package com.brivaza.chatai.sso

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.App
import com.brivaza.chatai.module.GravityManager
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.UserInfo
import unnamed.AbstractCache
import unnamed.AppUtils
import unnamed.AuthInterceptor
import unnamed.ContextAware
import unnamed.GravityRegisterCallback
import unnamed.LoginStateObserver
import unnamed.PersistentCookieJar
import unnamed.UpgradeGoodStore
import unnamed.UpgradeGoodWrapperCache

object UserManager : ContextAware {
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_UPDATE_GOODS = "KEY_UPDATE_GOODS"

    private val prefs =
        SpManager("user_manager", App.AppContextHolder.getContext())
    /**
     * Each saveUser call sets this to the opposite of its silent argument, so logout leaves it
     * false and refresh leaves it true.
     */
    var silent = false
    var currentUser: UserInfo? = null
        private set
    /**
     * This is exposed as read-only, and saveUser casts it back to MutableLiveData to post values.
     */
    val userLiveData: LiveData<UserInfo?> = MutableLiveData(null)
    val loginStateLiveData = MediatorLiveData<Boolean>()
    @JvmField
    val upgradeGoodHolder = UpgradeGoodStore()

    /**
     * Registering the source here makes the login state follow every userLiveData emission from
     * the start.
     */
    init {
        loginStateLiveData.addSource(
            userLiveData,
            LoginStateObserver.instance
        )
    }

    val authListener: AuthInterceptor = AuthInterceptor.instance


    fun logout() {
        // The SDK logout runs only while a channel is active, and the channel is then cleared, so
        // a second logout skips the SDK.
        if (!GravityManager.channel.isNullOrBlank()) {
            GravityManager.engineSdk?.logout()
            GravityManager.channel = null
        }
        NetRepo.instance.apply {
            (httpClient.cookieJar as? PersistentCookieJar)?.let {
                it.cookieStore.let { store ->
                    synchronized(store) {
                        store.prefs.edit().clear()
                            .apply()
                        store.cookies.clear()
                    }
                }
            }
        }
        saveUser(null, true)
    }

    suspend fun refresh(): Rest<UserInfo> =
        NetRepo.instance.getUserInfo().let {
            // A 403 response signs the user out, while other failures keep the current user; the
            // response itself is returned unchanged.
            if (it.isSuccess) saveUser(it.value!!, false) else if (it.code == 403) saveUser(null, false)
            it
        }

    fun saveUser(user: UserInfo?, silent: Boolean = true) {

        if (user != null) {
            GravityManager.engineSdk?.let { sdk ->
                val channel = user.id.toString()
                // Example: user id 42 gives channel "42". If accountId is not "42", the account is
                // registered; if it matches but the active channel differs, only login is called;
                // if both match, nothing happens.
                GravityManager.accountId.let {
                    if (channel != it) {
                        // Account not yet known to the analytics SDK: register it
                        sdk.register(
                            "YOUR_GRAVITY_ACCESS_TOKEN",
                            channel,
                            user.displayNick,
                            AppUtils.getChannelId(App.AppContextHolder.getContext()),
                            GravityRegisterCallback(channel)
                        )
                        GravityManager.channel = channel
                    } else if (channel != GravityManager.channel) {
                        sdk.login(channel)
                        GravityManager.channel = channel
                    }
                }
            }
            // The alert moves into the holder and is nulled before serializing, so it is not
            // stored with the user JSON.
            user.userGoodsAlert?.let { wrapper ->
                upgradeGoodHolder.put(wrapper)
                user.userGoodsAlert = null
            }
            prefs.sp.edit().apply {
                // The stored type follows the toJson result, and a String takes the else branch;
                // commit writes synchronously.
                when (val value: Any? = user.toJson()) {
                    is Boolean -> putBoolean(KEY_USER_INFO, value)
                    is Int -> putInt(KEY_USER_INFO, value)
                    is Long -> {
                        print("put long")
                        putLong(KEY_USER_INFO, value)
                    }
                    else -> putString(KEY_USER_INFO, value as? String)
                }
                commit()
            }
        } else {
            upgradeGoodHolder.clear()
            prefs.remove2(KEY_USER_INFO)
        }
        this.silent = !silent
        // Nothing is posted when both the old and the new user are null, for example when a
        // startup finds no cached user.
        if (currentUser != null || user != null) {
            currentUser = user
            (userLiveData as MutableLiveData).postValue(currentUser)
        }
    }

    fun isVip() = currentUser?.isVip ?: false

    /** 大会员: a lifetime VIP. */
    fun isSuperVip() = currentUser?.let { it.isVip && it.vipForever } ?: false

    fun isLogin() = currentUser != null

    fun isLoggedIn() = isLogin()

    val userInfo: UserInfo?
        get() = currentUser

    override fun onContextAvailable(context: Context) {
        val sp = prefs
        val json = sp.get(KEY_USER_INFO, "")
        var cachedUser: UserInfo? = null
        try {
            // Any parse exception leaves cachedUser null, which saveUser treats as signed out.
            cachedUser = gson.fromJson(json, object : AbstractCache<UserInfo>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        saveUser(cachedUser, false)

        // The holder is attached to the preferences before the cached offer is put into it.
        upgradeGoodHolder.attach(sp)
        sp.get(KEY_UPDATE_GOODS, "").let {
            val wrapper: UpgradeGoodWrapper? = try {
                gson.fromJson(it, UpgradeGoodWrapperCache().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // An expired or unreadable offer is dropped
            upgradeGoodHolder.put(wrapper?.takeIf { cached -> cached.valid() })
        }
    }

    fun hasQuota(vipOnly: Boolean): Boolean {
        val user = currentUser
        if (user == null) {
            return false
        }
        // Example: a non-VIP user with chatCount 3 gets true when vipOnly is false, but false when
        // it is true.
        return if (vipOnly) user.isVip else user.isVip || user.chatCount > 0
    }

    /** The quota check under the names the writer and voice input use. */
    fun canUse(vipOnly: Boolean) = hasQuota(vipOnly)

    fun checkFreeUse(vipOnly: Boolean) = hasQuota(vipOnly)

    /**
     * This always applies the non-VIP rule, passing for a VIP or for any positive chatCount.
     */
    fun fetchCanUse() = hasQuota(false)
}
