/*
 * Holds one VIP plan's prices, discount, titles and validity in days.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep

@Keep
data class VipBean(
    val retailPrice: Float,
    val reducedPrice: Float,
    val discount: Float,
    val id: Long,//vip id
    val info: String,
    val subTitle: String,
    val title: String,
    val validDay: Int
)
