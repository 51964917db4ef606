/*
 * Pairs a list of records with paging fields; page copies those fields into a plain Page.
 */
package com.brivaza.chatai.repo.net

import androidx.annotation.Keep

@Keep
class PageData<T>(val records: List<T>) : Page() {

    val page: Page
        get() = Page(current, pages, size, total)
}
