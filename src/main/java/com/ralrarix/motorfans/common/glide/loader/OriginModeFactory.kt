/*
 * Registers OriginData models with Glide: each build takes the stock GlideUrl-to-InputStream
 * loader from the multi-factory and wraps it, with the OkHttp call factory, in an OriginModeLoader
 * that falls back to it for non-http URLs.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

class OriginModeFactory(private val callFactory: Call.Factory):ModelLoaderFactory<OriginData,InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<OriginData, InputStream> {
        val loader :ModelLoader<GlideUrl,InputStream> = multiFactory.build(GlideUrl::class.java,InputStream::class.java)
        return OriginModeLoader(callFactory,loader)
    }

    override fun teardown() = Unit

}
