/*
 * Keeps a role configuration map fetched from the network; asyncRefresh runs refreshRoleConfig on
 * GlobalScope, and a failed fetch keeps the old map.
 */
package com.brivaza.chatai.model

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AIRole {
    var roleConfig: Map<String, String>? = null
    /**上次刷新时间*/
    private var lastRefreshTime: Long = 0L

    fun asyncRefresh() {
        GlobalScope.launch {
            refreshRoleConfig()
        }
    }

    suspend fun refreshRoleConfig() {
        // Set before the fetch, so it advances even when the fetch fails.
        lastRefreshTime = System.currentTimeMillis()
        val repo = NetRepo.instance ?: NetRepo(true).also { NetRepo.instance = it }
        val rest: Rest<Map<String, String>> = repo.fetchRoleConfig()
        if (rest.isSuccess) {
            roleConfig = rest.value
        }
    }
}
