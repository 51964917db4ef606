/*
 * Works out the channel name once and caches it. It takes the first non-empty entry of
 * ChannelInfoReader.infos, loading those on first use, parses it as a flat JSON object and reads
 * "hume_channel_id". If that is missing it falls back to the "channel" metadata string, and
 * finally to "test". Later calls return channelCache directly.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

object ChannelResolver {

    //缓存
    @JvmField
    var channelCache: String? = null

    @JvmField
    var fallbackChannel: String? = null

    fun getChannel(context: Context): String {
        val cached = channelCache
        if (cached != null) {
            return cached
        }
        if (!ChannelInfoReader.loaded) {
            ChannelInfoReader.load(context)
            ChannelInfoReader.loaded = true
        }
        // Entry 0 wins over entry 1; if both are empty, info is "" and parsing is skipped.
        val info = if (!TextUtils.isEmpty(ChannelInfoReader.infos[0])) {
            ChannelInfoReader.infos[0]
        } else if (!TextUtils.isEmpty(ChannelInfoReader.infos[1])) {
            ChannelInfoReader.infos[1]
        } else {
            ""
        }
        var map: Map<String, String>? = null
        if (!TextUtils.isEmpty(info)) {
            // Malformed JSON is only printed; map stays null and the fallbacks run.
            try {
                val json = JSONObject(info)
                val keys = json.keys()
                val result = HashMap<String, String>()
                while (keys.hasNext()) {
                    val key = keys.next().toString()
                    result[key] = json.getString(key)
                }
                map = result
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var channel: String? = ""
        if (map != null && map.size > 0) {
            channel = map["hume_channel_id"]
        }
        if (AppUtils.isNullOrEmpty(channel)) {
            channel = AppUtils.getMetaString(context, "channel")
        }
        if (AppUtils.isNullOrEmpty(channel)) {
            channel = "test"
        }
        // Even the "test" fallback is cached, so later calls never retry.
        channelCache = channel
        return channel!!
    }
}
