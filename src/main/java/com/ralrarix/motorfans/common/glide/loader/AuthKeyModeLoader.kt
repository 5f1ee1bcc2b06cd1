/*
 * Turns AuthKeyData models into Glide load data and claims every such model.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream
import okhttp3.Call

class AuthKeyModeLoader(val client: Call.Factory, private val glideLoader :ModelLoader<GlideUrl,InputStream>): ModelLoader<AuthKeyData, InputStream> {


    /**
     * A URL starting with "http" (so also "https") is fetched by AuthKeyModeStreamFetcher, with
     * the model itself as the cache key, so the stripped URL decides caching; any other URL is
     * wrapped in a GlideUrl for the stock loader.
     */
    override fun buildLoadData(model: AuthKeyData, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        return if(model.authUrl.startsWith("http")) {
            ModelLoader.LoadData(model, AuthKeyModeStreamFetcher(client, model))
        }else{
            glideLoader.buildLoadData(GlideUrl(model.authUrl),width, height, options)
        }
    }

    override fun handles(model: AuthKeyData) = true

}
