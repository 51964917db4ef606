/*
 * Loads four encrypted JSON catalogues (writers, writer groups, text assistants, painters) into
 * in-memory lists, then serves filtered views of them and the user's saved picks. init runs the
 * four loaders in order on the IO dispatcher. Each loader goes through loadData, which tries a
 * fresh cache file, then the API server, then a bundled asset, and hands the bytes to decode for
 * decryption and Gson parsing. Every public getter calls init(true) first, so the lists fill on
 * first use and are reused once dataReady is set. The user's chosen writer and assistant ids are
 * stored as comma-joined strings in SharedPreferences.
 */
package com.brivaza.chatai.module

import androidx.annotation.WorkerThread
import com.google.gson.reflect.TypeToken
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.gson
import com.brivaza.chatai.App
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.model.WriterGroup
import com.brivaza.chatai.model.WriterGroupAsset
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.repo.net.CommonNetRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import unnamed.ApiConfigService
import unnamed.AppUtils
import unnamed.AesCrypto
import unnamed.DurationFormatter
import unnamed.FileUtils
import unnamed.StreamUtils
import unnamed.TaggedLogger

object AiModuleFactory {
    /**
     * Preferences store for the comma-joined id lists under KEY_WRITER and KEY_ASSISTANT; it is
     * lazy, so the app context is first touched on first use.
     */
    private val localCache by lazy { SpManager("my_module", App.context()) }
    /**
     * Holds the combined result of the last completed init run; once true, init(true) returns at
     * once without reloading.
     */
    private var dataReady = false
    /**
     * Stops a retry call from starting a second load while one runs; init(false) clears it first,
     * so a non-retry call always starts a new load.
     */
    private var loading = false
    /**
     * A LinkedHashSet keeps the loaded order and drops entries that are equal by
     * WriterModel.equals.
     */
    private val writers = LinkedHashSet<WriterModel>()
    private val writerGroupAssets = mutableListOf<WriterGroupAsset>()
    private val assistants = mutableListOf<AssistantTextModel>()
    private val painters = mutableListOf<AssistantPaintModel>()

    private val log by lazy(LazyThreadSafetyMode.NONE) {
        TaggedLogger.create(AiModuleFactory::class.java.simpleName, false)
    }

    /**
     * Titles hidden by getWriters and getAssistants; it is rebuilt on every init call that gets
     * past the early returns.
     */
    val excludedTitles = mutableListOf<String>()

    /**
     * Returns false without loading when a retry arrives mid-load, true at once for a retry after
     * a successful load, and otherwise the result of loading all four catalogues.
     */
    suspend fun init(isRetry: Boolean): Boolean {
        if (!isRetry) {
            loading = false
        }
        if (loading) {
            return false
        }
        if (dataReady && isRetry) {
            return true
        }
        val channelId = AppUtils.getChannelId(App.context())
        excludedTitles.clear()
        // For channel ids containing this substring, two titles are hidden from the writer and
        // assistant lists.
        if (channelId.contains("huawei")) {
            excludedTitles.add("法律顾问")
            excludedTitles.add("做个好梦")
        }
        loading = true
        return withContext(Dispatchers.IO) {
            // The && chain short-circuits: if writers fail, the later loaders are skipped and
            // their lists keep earlier contents, and dataReady stays false so the next getter
            // retries.
            dataReady = loadWriters() && loadWriterGroup() && loadAssistant() && loadPainter()
            loading = false
            return@withContext dataReady
        }
    }

    private fun loadWriters(): Boolean {
        return try {
            val result = loadData("writers") { decode<List<WriterModel>>(it) }
            synchronized(writers) {
                writers.clear()
                if (result != null) {
                    writers.addAll(result)
                }
            }
            // An empty writer list counts as failure, which stops init; for assistants and
            // painters any parsed list, even an empty one, counts as success.
            result?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun loadWriterGroup(): Boolean {
        return try {
            val result = loadData("writer_group") { decode<List<WriterGroupAsset>>(it) }
            synchronized(writerGroupAssets) {
                writerGroupAssets.clear()
                if (result != null) {
                    writerGroupAssets.addAll(result)
                }
            }
            // As with writers, an empty group list makes init fail.
            result?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun loadAssistant(): Boolean {
        return try {
            val result = loadData("assistants_2023-8-9") { decode<List<AssistantTextModel>>(it) }
            synchronized(assistants) {
                assistants.clear()
                if (result != null) {
                    assistants.addAll(result)
                }
            }
            // A parsed but empty list still counts as success here.
            result != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun loadPainter(): Boolean {
        return try {
            val result = loadData("painter_2023-8-9") { decode<List<AssistantPaintModel>>(it) }
            synchronized(painters) {
                painters.clear()
                if (result != null) {
                    painters.addAll(result)
                }
            }
            result != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Config data is encrypted with the package name as key and holds JSON.
    private inline fun <reified T> decode(data: ByteArray?): T? {
        // Returns null for null or empty input, a failed decryption or a JSON error; the reified T
        // lets the TypeToken capture the full generic type, such as List<WriterModel>.
        var result: T? = null
        if (data != null && data.isNotEmpty()) {
            val packageName = App.context().packageName
            val decrypted = AesCrypto.decrypt(data, packageName)
            if (decrypted != null) {
                val json = String(decrypted, StandardCharsets.UTF_8)
                try {
                    result = gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    // Tries a cache younger than 10 hours, then the server (caching the reply), then the bundled asset.
    @WorkerThread
    @Throws(FileNotFoundException::class)
    fun <T> loadData(
        key: String,
        parse: (ByteArray?) -> T?
    ): T? {
        // The cache lives at cacheDir/key/key, a directory named after the key that holds a file
        // of the same name.
        val targetFile = File(App.context().cacheDir, key)
        if (!targetFile.exists()) {
            targetFile.mkdirs()
        }
        val file = File(targetFile, key)
        var dataString: T?
        if (file.exists() && Time.now() - file.lastModified() < TimeUnit.HOURS.toMillis(10)) {
            // Example: a file written 9 hours ago is read here, while one written 11 hours ago
            // goes straight to the server; cached bytes that fail to copy or parse also fall
            // through to the server.
            val input = FileInputStream(file)
            val output = ByteArrayOutputStream()
            val source = try {
                if (StreamUtils.copyStreamMasked(input, output, false, null)) output.toByteArray() else null
            } finally {
                StreamUtils.closeQuietly(input)
                StreamUtils.closeQuietly(output)
            }
            dataString = parse(source)
            if (dataString != null) {
                log.error("loadData from cache:$key, result=$dataString")
                return dataString
            }
        }
        // lastModified returns 0 for a missing file, which picks the message branch instead of
        // formatting an age.
        val updateDuration = if (file.lastModified() == 0L) {
            "缓存文件不存在"
        } else {
            DurationFormatter.formatDuration(Time.now() - file.lastModified())
        }
        log.error("loadData from cache fail, file=$file, duration= $updateDuration")

        // Asked of the API server (BaseUrl), not the vendor CDN https://cdn.vendor.example/, so no run
        // leaves the configured host; a missing file there ends in the bundled asset below.
        val fileUrl = "${BaseUrl.apiUrl}app/chat/config/$key"
        // Every outcome is wrapped in a Rest, either success or failure, so parse runs once on
        // source.value whether or not the request worked.
        val source: Rest<ByteArray> = try {
            val result = CommonNetRepo.server<ApiConfigService>().fetch(fileUrl).execute()
            if (!result.isSuccessful) {
                Rest.failWithDetail(
                    msg = "请求失败",
                    detail = result.errorBody()?.use { it.string() }
                )
            } else {
                val bytes = result.body()?.bytes()
                if (bytes == null) {
                    Rest.failWithDetail(msg = "请求失败")
                } else {
                    Rest.success(bytes)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Rest.failWithDetail(throwable = e, msg = "请求失败")
        }
        dataString = parse(source.value)
        if (dataString != null) {
            log.error("loadData from server:$key, result=$dataString")
            // The reply is written to disk only after parse succeeds, so bytes that fail to
            // decrypt or parse never replace the cache.
            val bytes = source.value!!
            file.absoluteFile.parentFile.let {
                if (it?.exists() == true || it?.mkdirs() == true) {
                    val output = FileOutputStream(file)
                    val input = ByteArrayInputStream(bytes)
                    try {
                        StreamUtils.copyStreamMasked(input, output, false, null)
                    } finally {
                        StreamUtils.closeQuietly(output)
                    }
                }
            }
            // Stamps the file so the 10-hour window counts from this write.
            file.setLastModified(Time.now())
            return dataString
        }

        // As a last resort, the asset named key is parsed; its result is returned even when null
        // and is not cached.
        dataString = parse(FileUtils.readAssetBytes(App.context(), key))
        log.error("loadData from asset:$key, result=$dataString")
        return dataString
    }


    /**
     * commit writes synchronously and returns whether it succeeded; an empty list stores an empty
     * string, which the readers treat as no saved ids.
     */
    fun saveWriterIds(ids: List<String>) = localCache.sp.edit().putString("KEY_WRITER", ids.joinToString(",")).commit()
    fun saveAssistantIds(ids: List<String>) = localCache.sp.edit().putString("KEY_ASSISTANT", ids.joinToString(",")).commit()

    /**
     * Does not call init, so it sees whatever the writer set holds at that moment.
     */
    fun findWriter(id: String): WriterModel? = synchronized(writers) { writers.firstOrNull { it.id == id } }

    suspend fun getWriters(): List<WriterModel> {
        // The result of init is ignored, so after a failed load this returns the list's current
        // contents, possibly empty.
        init(true)
        return synchronized(writers) {
            writers.filterNot {
                excludedTitles.contains(it.title)
            }.toList()
        }
    }

    suspend fun getAssistants(): List<AssistantTextModel> {
        init(true)
        return synchronized(assistants) {
            assistants.filterNot {
                excludedTitles.contains(it.title)
            }.toList()
        }
    }

    suspend fun getPainters(): List<AssistantPaintModel> {
        init(true)
        return synchronized(painters) { painters.toList() }
    }

    suspend fun getWriterGroup(): List<WriterGroup> {
        init(true)
        // Groups whose modules is null are dropped; names that match no writer id are skipped, so
        // a kept group may have an empty modules list.
        return synchronized(writerGroupAssets) { writerGroupAssets.map {
            it.modules?.mapNotNull { name -> findWriter(name) }?.let { dataList ->
                WriterGroup(
                    title = it.title,
                    modules = dataList
                )
            }
        }.filterNotNull() }
    }

    suspend fun getMyAssistant(): List<AssistantTextModel> {
        init(true)
        // A read error deletes the stored value and falls back to no saved ids.
        val ids = try {
            localCache.get("KEY_ASSISTANT", "")
        } catch (e: Exception) {
            e.printStackTrace()
            localCache.remove2("KEY_ASSISTANT")
            ""
        }.split(",").filterNot { it.isBlank() }
        return synchronized(assistants) {
            // Keeps the saved order and drops ids that are no longer in the catalogue.
            val data = ids.mapNotNull { id -> assistants.firstOrNull { it.id == id } }
            if (data.isNotEmpty()) {
                return data
            } else if (assistants.isNotEmpty()) {
                // Default picks are the first two assistants other than AI_ASSISTANT, or fewer
                // when the list is shorter; for example, [AI_ASSISTANT, a, b, c] gives [a, b].
                return assistants.filterNot { it.id == "AI_ASSISTANT" }.let { it.subList(0, 2.coerceAtMost(it.size)) }.toList()
            } else {
                return listOf()
            }
        }
    }

    suspend fun getMyWriter(): List<WriterModel> {
        init(true)
        val ids = try {
            localCache.get("KEY_WRITER", "")
        } catch (e: Exception) {
            e.printStackTrace()
            localCache.remove2("KEY_WRITER")
            ""
        }.split(",").filterNot { it.isBlank() }

        // With nothing saved, this defaults to the first two distinct module names of the first
        // writer group, looked up as writer ids; names with no match are dropped.
        return (ids.ifEmpty {
            return@ifEmpty synchronized(writerGroupAssets) { writerGroupAssets.getOrNull(0)?.modules?.toSet()?.toList()?.let { it.subList(0, 2.coerceAtMost(it.size)) } ?: listOf() }
        }).mapNotNull {
            findWriter(it)
        }
    }

    suspend fun removeWriter(writerModel: WriterModel) {
        // Works from the current effective list, so removing one writer from the default picks
        // saves the remaining defaults as an explicit list.
        getMyWriter().toMutableList().apply {
            this.remove(writerModel)
        }.let {
            saveWriterIds(it.map {
                it.id
            })
        }
    }

    suspend fun addWriter(writerModel: WriterModel) {
        val data = getMyWriter()
        // contains relies on WriterModel.equals; when the writer is already present, the stored
        // ids are left untouched.
        if (data.contains(writerModel)) {
            return
        } else {
            saveWriterIds(data.toMutableList().apply {
                this.add(writerModel)
            }.map { it.id })
        }
    }

    suspend fun addAssistant(assistantTextModel: AssistantTextModel) {
        // Adding to the default picks also saves those defaults, because the whole effective list
        // is written out.
        val data = getMyAssistant()
        if (data.contains(assistantTextModel)) {
            return
        } else {
            saveAssistantIds(data.toMutableList().apply {
                this.add(assistantTextModel)
            }.map { it.id })
        }
    }

    suspend fun getMainAssistant(): AssistantTextModel {
        // Searches the title-filtered list, so a placeholder with RoleConfig.NONE and an empty id
        // is returned when AI_ASSISTANT is missing or its title is excluded.
        return getAssistants().find { it.id == "AI_ASSISTANT" } ?: AssistantTextModel(
            RoleConfig.NONE
        ).apply {
            id = ""
            title = "全能助手"
            desc = ""
            info = ""
        }
    }
}
