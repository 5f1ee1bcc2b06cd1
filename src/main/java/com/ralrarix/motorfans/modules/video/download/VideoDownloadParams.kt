package com.ralrarix.motorfans.modules.video.download

/**
 * What a video download needs from the item being saved: the address, an id, the size text the
 * server sent, and the byte count learned from the response.
 *
 * Implemented by ContentBean, the PGC video element of an article.
 */
interface VideoDownloadParams {

    /** The address to download, or null when the item has none. */
    fun obtainVideoUrl(): String?

    /** The video's id, or null. */
    fun obtainVideoId(): String?

    /** The size as text from the server (for example "12.3MB"), shown until the byte count is known. */
    fun obtainVideoSizeStr(): String?

    /** The length in bytes as text, set by the downloader once the response reports it. */
    var videoSizeBytes: String?
}
