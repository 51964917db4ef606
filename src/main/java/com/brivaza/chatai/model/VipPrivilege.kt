/*
 * Lists the VIP privileges with a title, a description and an icon. It builds the display list,
 * marking which privileges the user holds.
 */
package com.brivaza.chatai.model

import androidx.annotation.DrawableRes
import com.brivaza.chatai.R
import unnamed.GoodsPackage

enum class VipPrivilege(val title: String, val desc: String, @DrawableRes val icon: Int) {
    NO_DELAY("独享接口", "低延迟快速回复", R.drawable.ic_vip_privilege_1),
    CUSTOMER("专属客服", "专属客服服务", R.drawable.ic_vip_privilege_2),
    NO_LIMIT("无限次数", "不限制收发次数", R.drawable.ic_vip_privilege_3),
    NEW_MODE("全新模型", "全新模型接口", R.drawable.ic_vip_privilege_2),
    AI_PAINT("AI绘画体验", "AI绘画拓展功能体验资格", R.drawable.ic_vip_privilege_5);

    companion object {
        fun listPrivileges(
            payAIPaint: Boolean,
            onlyV: Boolean
        ): List<GoodsPackage<VipPrivilege>> {
            // AI_PAINT appears only when payAIPaint is true, so the list has four or five entries.
            return values()
                .filterNot { !payAIPaint && it == AI_PAINT }
                .map {
                    // NO_DELAY is always granted; the rest only when onlyV is set
                    val hasPrivilege = it == NO_DELAY || onlyV
                    return@map GoodsPackage(it, hasPrivilege)
                }
        }
    }
}
