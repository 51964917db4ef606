/*
 * Shared SimpleDateFormat instances, created lazily except ymdhmsFormatter, which is built eagerly
 * with Locale.CHINA. Single-letter patterns print unpadded fields, so 9:05 becomes "9:5".
 * formatYmdhm formats a Long as epoch milliseconds.
 */
@file:JvmName("DateFormatterKt")

package com.brivaza.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

//format
val ymdFormatter = lazy {
    SimpleDateFormat("y-M-d", Locale.getDefault())
}
val ymdhFormatter = lazy {
    SimpleDateFormat("y-M-d-H", Locale.getDefault())
}
val ymdhmFormatter = lazy {
    SimpleDateFormat("y-M-d H:m", Locale.getDefault())
}
@SuppressLint("SimpleDateFormat")
val timeFormatter = lazy {
    SimpleDateFormat()
}
val ymdhmsFormatter =
    SimpleDateFormat("y-M-d H:m:s", Locale.CHINA)

fun Long.formatYmdhm(): String = ymdhmFormatter.value.format(this)
