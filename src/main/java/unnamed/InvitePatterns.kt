/*
 * Holds a regex whose group 1 lazily captures the text between "< " and " >,".
 */
package unnamed

object InvitePatterns {
    @JvmField
    val inviteCodePattern = "快来绑定我的邀请码< (.+?) >,".toRegex()
}
