/*
 * Holds one process-wide AppConfig, which stays null until some code assigns it.
 */
package unnamed

import com.brivaza.chatai.module.AppConfig

object ConfigHolder {
    @JvmField
    var config: AppConfig? = null
}
