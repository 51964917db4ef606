/*
 * Declares a BaseBindingHost for RewardVideoBinding and RewardVideoViewModel, adding no members.
 */
package unnamed

class RewardVideoScreen :BaseBindingHost<RewardVideoBinding, RewardVideoViewModel>()
