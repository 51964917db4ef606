/*
 * Asset form of a writer group, listing modules as strings.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class WriterGroupAsset(
    val title: String,
    val modules: List<String>?
)
