/*
 * Defines the reward kinds, each with an integer code, and turns a reward amount into display
 * text. Chat-count rewards print the count followed by a usage-count suffix. VIP-duration rewards
 * treat the amount as minutes and convert it to milliseconds. A local helper then breaks that into
 * day, hour and minute parts, and the result gets a VIP-duration label.
 */
package com.brivaza.chatai.model

import java.util.concurrent.TimeUnit
import com.brivaza.base.utils.TimeUnit as BaseTimeUnit

enum class RewardType(val type: Int) {
    CHAT_TIMES(2) {
        override fun format(data: Int): String {
            return "${data}次使用次数"
        }
    },

    VIP_DURATION(1) {
        override fun format(data: Int): String {
            // Builds a text such as "1天2小时3分", stopping at minUnit
            fun formatDuration(millis: Long, minUnit: BaseTimeUnit): String {
                var remain = millis
                val builder = StringBuilder()

                val day = BaseTimeUnit.DAY
                if (remain >= day.toMs()) {
                    val days = remain / day.toMs()
                    // Days are subtracted before the hour step, so later units only see the
                    // remainder below one day.
                    remain -= day.toMs(days.toInt())
                    builder.append("${days}天")
                }
                // Which units get printed depends on the declaration order of BaseTimeUnit:
                // formatting stops once minUnit's ordinal is at least the current unit's.
                if (minUnit.ordinal >= day.ordinal) {
                    return builder.toString()
                }

                val hour = BaseTimeUnit.HOUR
                val hours = (remain / hour.toMs()).toInt()
                remain -= hour.toMs(hours)
                // A zero hour or minute count is left out of the text, while the seconds count
                // below is appended even when it is zero.
                if (hours > 0) {
                    builder.append("${hours}小时")
                }
                if (minUnit.ordinal >= hour.ordinal) {
                    return builder.toString()
                }

                val minute = BaseTimeUnit.MINUTE
                val minutes = (remain / minute.toMs()).toInt()
                remain -= minute.toMs(minutes)
                if (minutes > 0) {
                    builder.append("${minutes}分")
                }
                if (minUnit.ordinal >= minute.ordinal) {
                    return builder.toString()
                }

                val second = BaseTimeUnit.SECOND
                val seconds = (remain / second.toMs()).toInt()
                remain -= second.toMs(seconds)
                builder.append("${seconds}秒")
                if (minUnit.ordinal >= second.ordinal) {
                    return builder.toString()
                }

                // Leftover milliseconds are only reached when minUnit sorts before SECOND.
                if (remain > 0) {
                    builder.append("${remain}毫秒")
                }
                return builder.toString()
            }

            // With data = 1500, the millis are 90,000,000. Assuming standard unit lengths in toMs,
            // that is 1 day and 1 hour with 0 minutes, which gives "VIP时长：1天1小时".
            val result = formatDuration(TimeUnit.MINUTES.toMillis(data.toLong()), BaseTimeUnit.MINUTE)
            return "VIP时长：$result"
        }
    };

    abstract fun format(data: Int): String

    companion object {
    }
}
