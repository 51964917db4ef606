/*
 * Tracks a paging cursor. The no-arg form starts at current 0 of 1 page, so hasMore() is true at
 * first.
 */
package com.brivaza.chatai.repo.net

import androidx.annotation.Keep

@Keep
open class Page(var current: Int = 1, val pages: Int = 0, val size: Int = 30, val total: Int = 0) {
    constructor() : this(0, 1, 30, 0)

    fun hasMore() = current < pages
    /**
     * The new page has pages set to 0, so hasMore() is false on it until those fields are filled
     * in.
     */
    fun next() = Page(current + 1, size = size)
    fun refresh() = Page(1, size = size)
}
