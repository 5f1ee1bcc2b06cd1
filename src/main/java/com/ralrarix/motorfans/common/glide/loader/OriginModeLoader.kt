/*
 * Turns OriginData into Glide load data and claims every OriginData model.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream
import okhttp3.Call

class OriginModeLoader(val client: Call.Factory, private val glideLoader :ModelLoader<GlideUrl,InputStream>): ModelLoader<OriginData, InputStream> {



    /**
     * A thumbnail URL starting with "http" is fetched by OriginModeStreamFetcher, keyed on the
     * OriginData itself, so the URL and business type decide caching; otherwise the URL is wrapped
     * in a GlideUrl and the stock loader takes over.
     */
    override fun buildLoadData(model: OriginData, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        return if(model.thumbnailUrl.startsWith("http")) {
            ModelLoader.LoadData(model, OriginModeStreamFetcher(client, model))
        }else{
            glideLoader.buildLoadData(GlideUrl(model.thumbnailUrl),width, height, options)
        }
    }

    override fun handles(model: OriginData) = true

}
