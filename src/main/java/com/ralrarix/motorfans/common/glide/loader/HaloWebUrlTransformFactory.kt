/*
 * Builds a HaloWebUrlTransformLoader over the stock GlideUrl-to-InputStream loader that the
 * multi-factory supplies, so String models with the halomoto prefix are rewritten and then loaded
 * like ordinary URLs; teardown has nothing to release.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

/**
 * H5 地址内容识别转义
 */
class HaloWebUrlTransformFactory :ModelLoaderFactory<String,InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        val loader :ModelLoader<GlideUrl,InputStream> = multiFactory.build(GlideUrl::class.java,InputStream::class.java)
        return HaloWebUrlTransformLoader(loader)
    }

    override fun teardown() {
    }


}
