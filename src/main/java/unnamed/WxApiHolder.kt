package unnamed

import com.tencent.mm.opensdk.openapi.IWXAPI

object WxApiHolder {
    @JvmField
    var api: IWXAPI? = null
}
