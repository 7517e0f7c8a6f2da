/*
 * Reads and wipes WebView cookie state through the process-wide CookieManager singleton, so both
 * functions act on the cookies that every WebView in the app shares.
 */
package uts.sdk.modules.xjXhsCookie

// 读取某个 URL 对应的 Cookie 字符串（格式："k=v; k2=v2"）
fun getXhsCookie(url: String): String {
    val mgr = android.webkit.CookieManager.getInstance()
    // getCookie returns null when the URL has no cookies, so callers get an empty string instead.
    return mgr.getCookie(url) ?: ""
}

// 清除所有 Cookie 与网页存储，并使小红书登录相关的 Cookie 过期
fun clearXhsCookie(url: String = "https://redlive.xiaohongshu.com") {
    val mgr = android.webkit.CookieManager.getInstance()
    // 移除所有
    mgr.removeAllCookies(null)
    mgr.removeSessionCookies(null)

    // Each name is rewritten with an empty value and an Expires date in the past, which makes the
    // cookie store drop that cookie for this URL.
    mgr.setCookie(url, "a1=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
    mgr.setCookie(url, "web_session=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
    mgr.setCookie(url, "access-token-redlive.xiaohongshu.com=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
    mgr.setCookie(url, "customer-sso-sid=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
    android.webkit.WebStorage.getInstance().deleteAllData()
    // Writes the in-memory cookie changes to persistent storage so the cleared state is kept.
    mgr.flush()
}
