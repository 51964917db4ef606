package com.brivaza.base.utils

import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlin.math.abs

/**
 * The app clock. It follows the server once sync has been given a server time; until then it is
 * the device clock and isTimeSynced is false.
 */
object Time {
    @Volatile
    private var offset = 0L

    @Volatile
    private var synced = false

    /**
     * Takes a server timestamp in ms (e.g. from a response Date header). A Date header has whole
     * seconds, so a server time less than a second off this clock leaves it as it is: the clock
     * doesn't jump back and forth with each response.
     */
    @JvmStatic
    fun sync(serverMillis: Long) {
        if (!synced || abs(serverMillis - now()) >= 1000) offset = serverMillis - System.currentTimeMillis()
        synced = true
    }

    /** Until a response has given the server's time, asks the API host for it. */
    @JvmStatic
    suspend fun isTimeSynced(): Boolean {
        if (!synced) withContext(Dispatchers.IO) {
            runCatching {
                NetRepo.instance.httpClient.newCall(Request.Builder().url(BaseUrl.apiUrl).head().build()).execute().close()
            }
        }
        return synced
    }

    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offset

    @JvmStatic
    fun nowMills(): Long = now()

    @JvmStatic
    fun currentTimestamp(): Long = now()
}
