/*
 * Starts the media selection screen in its various modes and keeps the callbacks that will receive
 * the result. Every start method first stores its resultListener in the shared resultListener
 * field, replacing any earlier one, and then opens SelectMediaActivity. So only the most recently
 * started selection keeps a listener here.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.common.MediaSelectorConfig
import com.ralrarix.motorfans.common.patch.MediaContentBean

object SelectImgResultManager {

    var resultListener: ((ArrayList<MediaContentBean>?) -> Unit)? = null

    /**
     * Only selectMediaStartNeedCode assigns this; the other starts leave whatever value it already
     * holds.
     */
    var requestCodeListener: ((Int) -> Unit)? = null

    fun selectMediaStart(context: Context, imageCount: Int, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceImage(context, imageCount)
    }

    /**
     * The Activity and Fragment overloads also pass result on to
     * SelectMediaActivity.newInstanceImage.
     */
    fun selectMediaStart(context: Activity, imageCount: Int, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?, result: Int) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceImage(context, imageCount, result)
    }

    fun selectMediaStart(context: Fragment, imageCount: Int, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?, result: Int) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceImage(context, imageCount, result)
    }

    fun isVideo(bean: MediaContentBean): Boolean {
        // True only when the type is one of the two video types and img is non-empty; a
        // single-video bean with an empty img returns false.
        return (bean.type == MediaSelectorConfig.getTypeVideoSingle() || bean.type == MediaSelectorConfig.getTypeVideoText()) && TextUtils.isEmpty(bean.img).not()
    }


    /**
     * selectType is meant to be one of the SelectMediaPresenter.SelectType values and is handed to
     * SelectMediaActivity unchanged.
     */
    fun selectAllMediaStart(context: Context, imageCount: Int, @SelectMediaPresenter.SelectType selectType: Int, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceImage(context, imageCount, selectType)
    }

    /**
     * 选择图片并按 clipPoint 裁剪
     */
    fun selectMediaForClip(context: Activity, clipPoint: Point, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceForClip(context, clipPoint)
    }

    /**
     * 裁剪的宽高都可以自由选取需求
     */
    fun selectMediaForClipFreeStyle(context: Activity, clipPoint: Point, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?) {
        this.resultListener = resultListener
        SelectMediaActivity.newInstanceForClipFreeStyle(context, clipPoint)
    }

    /**
     * Works like the Context overload of selectMediaStart, but also stores requestCodeListener.
     */
    fun selectMediaStartNeedCode(context: Context,  imageCount: Int, resultListener: ((ArrayList<MediaContentBean>?) -> Unit)?, requestCodeListener: ((Int) -> Unit)?) {
        this.resultListener = resultListener
        this.requestCodeListener = requestCodeListener
        SelectMediaActivity.newInstanceImage(context, imageCount)
    }
}
