package unnamed

/**
 * Keeps nothing: requests carry no cookies and response cookies are dropped.
 */
class EmptyCookieStore : CookieStore {
    override fun loadForRequest(url: RequestUrl): List<okhttp3.O000ou160O000ou357u160> {
        return listOf()
    }

    override fun saveFromResponse(url: RequestUrl, cookies: List<okhttp3.O000ou160O000ou357u160>) {
    }
}
