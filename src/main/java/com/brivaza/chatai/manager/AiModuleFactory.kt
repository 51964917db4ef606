/*
 * Loads three JSON asset lists (writer modules, writer groups and assistants) into memory, and
 * keeps the user's chosen writers and assistants in preferences as comma-joined id strings. Each
 * getter calls init(true) first, which runs the three loaders once on the ds0.b context. Saved
 * selections are turned back into objects by looking up each stored id in the loaded lists, so an
 * id with no match is dropped. Adding and removing read the current selection, change it, and
 * write the whole id list back.
 */
package com.brivaza.chatai.manager

import com.google.gson.reflect.TypeToken
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.gson
import com.brivaza.chatai.App
import com.brivaza.chatai.model.AssistantFunctional
import com.brivaza.chatai.model.WriterFunctional
import com.brivaza.chatai.model.WriterGroup
import com.brivaza.chatai.model.WriterGroupAsset
import kotlinx.coroutines.withContext
import unnamed.AssetReader
import unnamed.ds0
import kotlin.math.min

object AiModuleFactory {

    /**
     * A linked set keeps the asset order and drops entries that are equal. A lookup by id returns
     * the first match.
     */
    private val writerModules = linkedSetOf<WriterFunctional>()
    private val writerGroups = mutableListOf<WriterGroupAsset>()
    private val assistants = mutableListOf<AssistantFunctional>()

    val myModule: SpManager by lazy { SpManager("my_module", App.getContext()) }

    private var initialized = false
    /**
     * initializing blocks a second load while one is running. initialized is set after any load
     * attempt, even one that failed.
     */
    private var initializing = false

    /**
     * An absent asset or a parse failure leaves the list empty rather than keeping its old
     * contents, because the clear runs whether or not parsing succeeded.
     */
    private fun loadAssistants() {
        try {
            val json = AssetReader.read(App.getContext(), "assistants")
            var jsonList: List<AssistantFunctional>? = null
            if (json != null) {
                try {
                    // The anonymous TypeToken subclass keeps the element type, so Gson builds
                    // AssistantFunctional objects rather than generic maps.
                    jsonList = gson.fromJson(json, object : TypeToken<List<AssistantFunctional>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            assistants.clear()
            jsonList?.let { assistants.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadWriterGroups() {
        try {
            val json = AssetReader.read(App.getContext(), "writer_group")
            var jsonList: List<WriterGroupAsset>? = null
            if (json != null) {
                try {
                    jsonList = gson.fromJson(json, object : TypeToken<List<WriterGroupAsset>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            writerGroups.clear()
            jsonList?.let { writerGroups.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadWriterModules() {
        try {
            val json = AssetReader.read(App.getContext(), "writer_modules")
            var jsonList: List<WriterFunctional>? = null
            if (json != null) {
                try {
                    jsonList = gson.fromJson(json, object : TypeToken<List<WriterFunctional>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            writerModules.clear()
            jsonList?.let { writerModules.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun addWriter(functional: WriterFunctional) {
        val list = getMyWriter().toMutableList()
        // Adding an item that is already selected writes nothing. If nothing was saved yet, the
        // defaults are persisted along with the new item: defaults A,B plus C saves "A,B,C".
        if (list.contains(functional)) return
        list.add(functional)
        saveWriters(list.map { it.id })
    }

    suspend fun addAssistant(functional: AssistantFunctional) {
        val list = getMyAssistant().toMutableList()
        if (list.contains(functional)) return
        list.add(functional)
        saveAssistants(list.map { it.id })
    }

    suspend fun getAssistants(): List<AssistantFunctional> {
        init(true)
        return assistants.toList()
    }

    suspend fun getMyAssistant(): List<AssistantFunctional> {
        init(true)
        val manager = myModule
        var stored = ""
        try {
            manager.preferences().getString("KEY_ASSISTANT", "")?.let { stored = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // getString throws if the key holds a value that is not a string. Removing the key
            // lets later reads start from an empty selection.
            manager.remove("KEY_ASSISTANT")
        }
        val ids = stored.split(",").filter { it.isNotBlank() }
        val list = mutableListOf<AssistantFunctional>()
        ids.forEach { id ->
            assistants.firstOrNull { it.id == id }?.let { list.add(it) }
        }
        // The result is empty when nothing was saved or when no stored id matched. In that case it
        // falls back to at most two assistants, so one loaded assistant gives subList(0, 1).
        if (list.isNotEmpty()) return list
        // Nothing saved yet: offer the first two assistants
        return assistants.subList(0, min(2, assistants.size)).toList()
    }

    suspend fun getMyWriter(): List<WriterFunctional> {
        init(true)
        val manager = myModule
        var stored = ""
        try {
            manager.preferences().getString("KEY_WRITER", "")?.let { stored = it }
        } catch (e: Exception) {
            e.printStackTrace()
            manager.remove("KEY_WRITER")
        }
        var ids = stored.split(",").filter { it.isNotBlank() }
        // These default ids are not saved until a writer is added or removed. With no loaded
        // group there are no defaults.
        if (ids.isEmpty()) {
            // Nothing saved yet: take the first two modules of the first group
            val group = writerGroups.firstOrNull()
            // toSet drops repeated ids before two are taken, so modules [x, x, y] give [x, y].
            ids = group?.modules?.toSet()?.toList()
                ?.let { it.subList(0, min(2, it.size)) }
                .orEmpty()
        }
        val list = mutableListOf<WriterFunctional>()
        ids.forEach { id ->
            writerModules.firstOrNull { it.id == id }?.let { list.add(it) }
        }
        return list
    }

    suspend fun getWriterGroup(): List<WriterGroup> {
        init(true)
        // Groups with null modules are skipped. Ids with no loaded module are left out, so a group
        // can come back with an empty module list.
        return writerGroups.mapNotNull { template ->
            val ids = template.modules ?: return@mapNotNull null
            val modules = ids.mapNotNull { id ->
                writerModules.firstOrNull { it.id == id }
            }
            WriterGroup(template.title, modules)
        }
    }

    suspend fun getWriters(): List<WriterFunctional> {
        init(true)
        return writerModules.toList()
    }

    /**
     * With async true it returns once loaded, and with false it reloads. A call made during a load
     * returns at once without waiting, so its caller may read lists that are still empty.
     */
    suspend fun init(async: Boolean) {
        if (initializing) return
        if (initialized && async) return
        initializing = true
        withContext(ds0.b) {
            try {
                loadWriterModules()
                loadWriterGroups()
                loadAssistants()
            } finally {
                // Because this runs in finally, a loader that threw is not retried by later
                // init(true) calls.
                initialized = true
                initializing = false
            }
        }
    }

    suspend fun removeWriter(functional: WriterFunctional) {
        val list = getMyWriter().toMutableList()
        // Removing an item that is not selected still rewrites the key. Removing from the unsaved
        // defaults persists the default that remains.
        list.remove(functional)
        saveWriters(list.map { it.id })
    }

    fun saveAssistants(list: List<String>): Boolean {
        val manager = myModule
        val joined = list.joinToString(",")
        val edit = manager.preferences().edit()
        edit.putString("KEY_ASSISTANT", joined)
        // commit writes synchronously and returns whether the write succeeded. The add and remove
        // methods ignore this result.
        return edit.commit()
    }

    fun saveWriters(list: List<String>): Boolean {
        val manager = myModule
        val joined = list.joinToString(",")
        val edit = manager.preferences().edit()
        edit.putString("KEY_WRITER", joined)
        return edit.commit()
    }
}
