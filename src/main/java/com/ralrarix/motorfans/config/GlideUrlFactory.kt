package com.ralrarix.motorfans.config

/**
 * Picks the model Glide loads for an image address. The image host's WebP switch is not known
 * here, so the address is passed on as given; null stays null so Glide shows the fallback.
 */
object GlideUrlFactory {

    @JvmStatic
    fun webp(url: String?): String? = url
}
