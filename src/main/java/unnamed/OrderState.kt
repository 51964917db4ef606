package unnamed

import com.brivaza.chatai.sso.model.Orders

/**
 * Pairs an order with its enabled flag; both are fixed at construction.
 */
class OrderState(
    val order: Orders,
    val enabled: Boolean
)
