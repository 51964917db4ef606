package unnamed

import com.brivaza.adbase.base.AdType

/**
 * @param name 名称
 * @param type 广告类型
 * @param showAsAd 是否显示为广告
 */
open class AdConfig(
    @JvmField val name: String?,//广告名称
    val type: AdType,//广告类型
    showAsAd: Boolean,//是否显示为广告
)
