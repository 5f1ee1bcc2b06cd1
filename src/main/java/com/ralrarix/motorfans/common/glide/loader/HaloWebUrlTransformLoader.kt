/*
 * Lets Glide load String models that begin with "halomoto": the base loader calls getUrl, makes a
 * GlideUrl from the returned text and passes it on to the wrapped loader.
 */
package com.ralrarix.motorfans.common.glide.loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.zenderen.android.log.L
import com.ralrarix.motorfans.h5.HWebUtil
import java.io.InputStream

/**
 * H5 地址内容识别转义
 */
class HaloWebUrlTransformLoader(originLoader: ModelLoader<GlideUrl, InputStream>): BaseGlideUrlLoader<String>(originLoader) {

    /**
     * Prefixed models go through HWebUtil.transformUrl; a null result, like a null model, becomes
     * an empty string.
     */
    override fun getUrl(model: String?, width: Int, height: Int, options: Options?): String {
        return if(model!=null && model.startsWith(PRE_HEX)){
            L.d("HaloWebUrlTransformLoader","start with halomoto ,modify it")
            HWebUtil.transformUrl(model) ?:""
        }else{
            model?: ""
        }
    }

    override fun handles(model: String):Boolean{
        return model.startsWith(PRE_HEX)
    }



    companion object{
        const val PRE_HEX = "halomoto"
    }
}
