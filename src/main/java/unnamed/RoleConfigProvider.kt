/*
 * AiModelProvider with RoleConfig as both of its type arguments.
 */
package unnamed

import com.brivaza.chatai.model.RoleConfig

interface RoleConfigProvider : AiModelProvider<RoleConfig, RoleConfig>
