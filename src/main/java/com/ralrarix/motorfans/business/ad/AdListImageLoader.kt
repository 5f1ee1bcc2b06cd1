/*
 * Supplies the banner's page views for ads: each page is inflated from the ad layout, then filled
 * with the ad's cover image and an optional ad label.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.youth.banner.loader.ImageLoaderInterface

open class AdListImageLoader:ImageLoaderInterface<View> {
    override fun createImageView(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.ad_list_image_loader,null,false)
    }

    override fun displayImage(context: Context, o: Any, view: View) {
        val adImage = view.findViewById<ImageView>(R.id.ivAD)
        val adText = view.findViewById<TextView>(R.id.tvAdText)
        // Items that are not AdInfoBean leave the view unchanged.
        if (o is AdInfoBean){
            val s = o.coverImage ?: ""
            ImageLoader.adapterLoadImg2(adImage, s, 3)

            // The label is hidden with GONE, so it takes no layout space when the ad does not show
            // text.
            if (o.isShowAdText){
                adText.visibility = View.VISIBLE
            }else{
                adText.visibility = View.GONE
            }
        }
    }
}
