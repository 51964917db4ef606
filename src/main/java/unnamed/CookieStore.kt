package unnamed

import okhttp3.Cookie

/**
 * Provides a store for HTTP cookies.
 */
public interface CookieStore {

    /**
     * 将响应中的 cookie 保存起来
     */
    public fun saveFromResponse(
        url: RequestUrl,
        cookies: List<Cookie>,
    )

    /**
     * 加载请求中的 cookie
     */
    public fun loadForRequest(url: RequestUrl): List<Cookie>

    public companion object {
        // One shared EmptyCookieStore instance serves every caller that uses DEFAULT.
        @JvmField
        public val DEFAULT: CookieStore = EmptyCookieStore()
    }
}
