/*
 * Groups writer modules under a shared display title.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class WriterGroup(
    val title: String,
    val modules: List<WriterModel>
)
