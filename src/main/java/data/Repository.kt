/*
 * Fetches a t.me page over HTTP and turns its Open Graph meta tags into a JSON group record.
 * fetchGroup takes the key from the link, makes a blocking call on the shared client, parses the
 * HTML with Jsoup and reads each field through meta. Because the call blocks, it must run off the
 * Android main thread.
 */
package data

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Reads a Telegram group's public page (https://t.me/<name>).
 */
object Repository {
    /**
     * The client of every look-up; a run or a test replaces it to send the look-ups to a local
     * server instead of the internet.
     */
    @JvmField
    var client: OkHttpClient = OkHttpClient()

    /**
     * The group of the page at url as JSON: url (the group's key, the link's last path segment),
     * name, image, extra (the page's member line) and desc. Null when the link has no name or its
     * page shows no group; an IOException when the page cannot be fetched.
     */
    fun fetchGroup(url: String): JSONObject? {
        val key = url.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
        if (key.isNullOrEmpty()) return null
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            val page = Jsoup.parse(response.body!!.string())
            val name = meta(page, "og:title")
            if (name.isEmpty()) return null
            return JSONObject()
                .put("url", key)
                .put("name", name)
                .put("image", meta(page, "og:image"))
                .put("extra", page.selectFirst(".tgme_page_extra")?.text() ?: "")
                .put("desc", meta(page, "og:description"))
        }
    }

    private fun meta(page: Document, property: String): String =
        page.selectFirst("meta[property=\"$property\"]")?.attr("content") ?: ""
}
