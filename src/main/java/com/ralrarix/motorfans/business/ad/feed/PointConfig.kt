/*
 * Identifies the page an ad fetch is for; the request factory sets tag "0" and the cache factory
 * sets "1". toString formats it for log lines.
 */
package com.ralrarix.motorfans.business.ad.feed

class PointConfig private constructor(
        val pageId: String,
        val tag: String
) {
    companion object {
        /**
         * 请求广告
         */
        fun request(pageId: String) = PointConfig(pageId, "0")

        /**
         * 缓存广告
         */
        fun cache(pageId: String) = PointConfig(pageId, "1")
    }

    override fun toString(): String {
        return "{pageId = $pageId tag = $tag}"
    }
}
