/*
 * Swaps the media codes in article HTML for real urls. Each public method builds a map from code
 * to url and passes it to replace, which parses the HTML with Jsoup, rewrites matching image and
 * video nodes in place and turns the tree back into text. A code with no url, or an empty url,
 * leaves its node as it was.
 */
package com.ralrarix.motorfans.modules.detail.handler

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.bean.EssayMediaId
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * @description : 文章 HTML 中的媒体码替换为媒体地址（图片 src、视频 data-video 的 link 与 video src）
 */
class EssayHTMLHandler {

    /**
     * associate keeps the last entry when two items share an id.
     */
    fun replaceMedia(html: String, media: List<EssayMediaId>): String {
        return replace(html, media.associate { it.id to it.url })
    }

    /**
     * Items with a null or empty id are dropped; each other id maps to its link, or to its img
     * when the link is empty.
     */
    fun replaceRideRouteMedia(html: String, media: List<ContentBean>): String {
        return replace(html, media.filter { !it.id.isNullOrEmpty() }
            .associate { it.id to (if (it.link.isNullOrEmpty()) it.img else it.link) })
    }

    private fun replace(html: String, urls: Map<String, String?>): String {
        val document = Jsoup.parse(html)
        // An image whose src is a known code gets the url. For example, src="m1" with {"m1" to
        // "u1"} becomes src="u1".
        document.select("img.halo-picture-area, img.halo-modify-area").forEach { img ->
            urls[img.attr("src")]?.takeIf { it.isNotEmpty() }?.let { img.attr("src", it) }
        }
        // The id in the data-video JSON is looked up first and the link second. A div whose
        // attribute is not valid JSON is skipped.
        document.select("div.halo-video-content").forEach { div ->
            val data = runCatching { JSONObject(div.attr("data-video")) }.getOrNull() ?: return@forEach
            val url = (urls[data.optString("id")] ?: urls[data.optString("link")])
                ?.takeIf { it.isNotEmpty() } ?: return@forEach
            data.put("link", url)
            div.attr("data-video", data.toString())
            div.select("video.halo-video-area").attr("src", url)
        }
        // Jsoup wraps a fragment in html and body, so only the body's inner HTML is returned
        // unless the input was a full document.
        return if (html.contains("<html", true)) document.outerHtml() else document.body().html()
    }
}
