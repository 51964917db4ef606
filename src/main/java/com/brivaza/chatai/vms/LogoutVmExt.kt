package com.brivaza.chatai.vms

import androidx.lifecycle.viewModelScope

import com.brivaza.chatai.App
import com.brivaza.chatai.manager.GravityManager
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager

import kotlinx.coroutines.launch

import unnamed.LocalCookieJar
import unnamed.LogoutVm
import unnamed.showToast

fun LogoutVm.logout() {
    viewModelScope.launch {
        val result = NetRepo.instance.logoutRequest()
        // Only a cancelled failure stops here. Other failed logout calls fall through, so local
        // session state is cleared even when the server call fails.
        if (!result.isSuccess && result.isCancel) {
            App.context().showToast("已取消")
            return@launch
        }
        // Unbind the analytics user only when the SDK is set up and a user is bound
        if (GravityManager.initialized && GravityManager.currentUser != null) {
            GravityManager.sdk?.logout()
            GravityManager.currentUser = null
        }
        // Drop all stored cookies, both persisted and in memory
        val cookieJar = NetRepo.instance.httpClient.cookieJar as? LocalCookieJar
        if (cookieJar != null) {
            val store = cookieJar.store
            // Prefs and cache are cleared under the store's lock, so other code locking the store
            // never sees one emptied and not the other.
            synchronized(store) {
                val editor = store.prefs.edit()
                editor.clear()
                editor.apply()
                store.cache.clear()
            }
        }
        UserManager.setUser(null, true)
        finish()
    }
}
