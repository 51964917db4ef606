package com.brivaza.adbase.base

/**
 * Kind of an ad placement; the ad policy decides per type whether it may show.
 */
enum class AdType {
    SPLASH,
    FEED,
    BANNER
}
