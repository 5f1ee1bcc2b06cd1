/*
 * A FrameLayout that inflates a layout with an image, a GIF badge, a text badge and a background
 * container, then loads an image URL into it. Every setData and setSingleData overload runs
 * setLayout first to toggle the badges and padding, then passes the URL to
 * ImageLoader.adapterLoadImg2. setSingleData also sizes the image view from width and height
 * parsed out of the URL. The ImageInfo overloads pass negativeWords, or "" when absent, as the
 * badge text, so a non-empty value shows the badge and adds a 1dp frame. The constructor chain
 * runs init before any setter can be called.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.mtvideo.R

class ImageWithGIfTipView : FrameLayout {
    /**
     * All constructors chain down to the three-argument one, so init runs exactly once whichever
     * one is used.
     */
    constructor(context: Context) : this(context,null)
    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    @JvmField
    var imageView: ImageView? = null
    @JvmField
    var gifTipView: TextView? = null
    @JvmField
    var yellowTipView: TextView? = null
    @JvmField
    var parentLayout: RelativeLayout? = null
    fun init(context: Context,attrs: AttributeSet?,defStyleAttr: Int) {
        // attachToRoot is true, so the layout is added to this view; if an id is missing its field
        // stays null and the setters below quietly do nothing through the ?. calls.
        val content=LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_image_with_gif_tip,this,true)
        imageView=content.findViewById<ImageView>(com.ralrarix.motorfans.R.id.iv_image)
        gifTipView=content.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_is_gif)
        yellowTipView=content.findViewById<TextView>(com.ralrarix.motorfans.R.id.tv_is_yellow)
        parentLayout=content.findViewById<RelativeLayout>(com.ralrarix.motorfans.R.id.parent)
    }

    fun setData(imageUrl: ImageInfo?,isDisplayGif: Boolean=false){
        setData(imageUrl?.imgUrl,isDisplayGif,imageUrl?.negativeWords?:"")
    }
    fun setTransparentBg(){
       // setSingleData(ImageInfo) overwrites this background again, so call this only after it, or
       // with the other setters.
       parentLayout?.setBackgroundResource(R.color.transparent)
    }
    fun setData(imageUrl:String?,isDisplayGif: Boolean=false,isYellow:String = ""){
        setLayout(imageUrl,isDisplayGif,isYellow)
        ImageLoader.adapterLoadImg2(imageView,imageUrl,0)
    }
    fun setSingleData(imageUrl: ImageInfo?,isDisplayGif: Boolean=false){
        // A null ImageInfo and an empty negativeWords both take the transparent branch.
        if (!imageUrl?.negativeWords.isNullOrEmpty()){
            parentLayout?.setBackgroundResource(R.color.cff3c08)
        }else{
            parentLayout?.setBackgroundResource(R.color.transparent)
        }
        setSingleData(imageUrl?.imgUrl,isDisplayGif,imageUrl?.negativeWords?:"")
    }


    fun setSingleData(imageUrl:String?,isDisplayGif: Boolean=false,isYellow:String = ""){
        setLayout(imageUrl,isDisplayGif,isYellow)
        // A null URL, or a size that cannot be parsed, leaves imageSize null, which the when below
        // treats the same as a zero dimension.
        val imageSize=if (null!=imageUrl)ImageWidthAndHeightManager.splitUrlToSize(imageUrl) else null
        val layoutParam=imageView?.layoutParams
        when{
            (imageSize?.first?:0)<=0||(imageSize?.second?:0)<=0->{
                layoutParam?.width=ScreenUtil.getScreenWidth(context)-getDp(30)
                layoutParam?.height=(ScreenUtil.getScreenWidth(context)-getDp(30)) * 9 / 16
            }
            else->{
                val maxSingleWidth= ScreenUtil.getScreenWidth(context)-getDp(28)
                // Multiplying before dividing keeps integer precision: 996px wide with an 800x600
                // image gives 996*600 = 597600, then /800 = 747.
                var maxHeight = maxSingleWidth * (imageSize?.second?:0)
                maxHeight /= (imageSize?.first?:0)
                // Very tall images are capped at 2000dp high, while the width stays at full size,
                // so the aspect ratio is not kept.
                if(maxHeight>getDp(2000)){
                    maxHeight=getDp(2000)
                }
                layoutParam?.width=maxSingleWidth
                layoutParam?.height=maxHeight
            }
        }
        // Shrinks each side by 2dp, which matches the 1dp padding setLayout adds on every edge
        // when the badge text is non-empty.
        if(isYellow.isNotEmpty()&&layoutParam!=null){
            layoutParam.width-=getDp(2)
            layoutParam.height-=getDp(2)
        }
        // The params are reassigned so the view requests a new layout; changing their fields alone
        // would not.
        imageView?.layoutParams=layoutParam
        ImageLoader.adapterLoadImg2(imageView,imageUrl,0)
    }

    fun setLayout(imageUrl:String?,isDisplayGif: Boolean=false,isYellow:String = ""){
        // Matches "gif" anywhere in the URL, not only as an extension, and only when the caller
        // opts in, because isDisplayGif defaults to false.
        if(!TextUtils.isEmpty(imageUrl)&&imageUrl!=null&&imageUrl.contains("gif")&&isDisplayGif){
            gifTipView?.visibility = View.VISIBLE
        }else{
            gifTipView?.visibility = View.GONE
        }
        if(isYellow.isNotEmpty()){
            yellowTipView?.visibility = View.VISIBLE
            yellowTipView?.text=isYellow
            imageView?.setPadding(getDp(1),getDp(1),getDp(1),getDp(1))
        }else{
            yellowTipView?.visibility = View.GONE
            imageView?.setPadding(0,0,0,0)
        }
    }

}
