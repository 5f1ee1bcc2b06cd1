/*
 * Opens a post's detail screen and sizes a video container view. Each toVideoDetail overload
 * copies the post's ids and moderation states into a DetailJumpConfig, with defaults for missing
 * values. Posts of type "video_detail" open SmallVideoDetailActivity, and only when a context is
 * present. Every other type goes to DetailActivity2. videoParamsChange reads a width and height
 * from the vod type string, hands them to videoParamsSizeChange to set the view's height, and
 * reports whether the video is taller than it is wide.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.view.View
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.moment.Parser

object DetailIntentUtil {
    const val KEY_COLLECT_POINT="kcp"
    const val KEY_PRAISE_POINT="kpp"
     /**
      * Overload driven by a DetailConfig. fromId is "1" only when isShowHoopList is set. The other
      * flags are copied straight into the jump config.
      */
     fun toVideoDetail(indexDTO: IndexDTO, context: Context?, detailConfig: DetailConfig) {
        val config : DetailJumpConfig = DetailJumpConfig(indexDTO.id)
        config.detailId=indexDTO.id
        config.essenceStatus=indexDTO.essenceStatus;
        // A post with no userInfo counts as speak status 0. A missing currentUserType becomes -1.
        config.speakStatus=indexDTO.userInfo?.speakStatus ?: 0;
        config.stickStatus=indexDTO.stickStatus;
        config.hoopId=indexDTO.hoopId;
        config.userType=indexDTO.currentUserType ?:-1;
        config.isCarModel = detailConfig.isCarModule
        config.inZone=detailConfig.inZone
        config.scrollComment=detailConfig.isComment
        config.adId = indexDTO.adId
        // On the video branch a null context does nothing. The other branch passes the context on
        // as it is.
        if ("video_detail" == indexDTO.type) {
            context?.let {
                val fromId: String
                fromId = if (detailConfig.isShowHoopList) "1" else ""
                SmallVideoDetailActivity.newInstance(
                    it, indexDTO, fromId, config
                )
            }
        } else {
            DetailActivity2.newInstanceWithConfig(context, config)
        }
    }

    /**
     * 设置视频动态大小
     *
     * @return true表示是竖屏视频
     */
    fun videoParamsChange(itemView: View, vodType: String): Boolean {
        // Fewer than two parsed entries gives null, so the method returns false without touching
        // the view.
        val sizes = Parser.parseVodType(vodType)?.takeIf {
            it.size >= 2
        }

        sizes?.let {
            // The first entry is the width and the second is the height. An entry that doesn't
            // parse becomes 0, which skips the resize, but the portrait check still runs. For
            // example, "0" and "5" return true with no resize.
            val pair = Pair(sizes[0].toIntOrNull() ?: 0, sizes[1].toIntOrNull() ?: 0)
            if (pair.first > 0 && pair.second > 0) {
                videoParamsSizeChange(itemView, pair.second, pair.first)
            }
            // Portrait means height greater than width. For example, 720 by 1280 returns true, and
            // a square video returns false.
            if (pair.second > pair.first) {
                return true
            }
        }
        return false
    }

    /**
     * @param height 视频的高
     * @param width  视频的宽
     * @param itemView 容器
     */
    fun videoParamsSizeChange(itemView: View, height: Int, width: Int) {

        //屏幕宽度保持不变
        val screenWidth = ScreenUtil.getScreenWidth(itemView.context)
        val defaultHeight = (ScreenUtil.getScreenWidth(itemView.context) * ScreenUtil.horizontalScreenProportion()).toInt()
        val tabHeight = 200.getDp()
        //计算根据视频的大小来获取高度值
        val calculateHeight = (width / height.toDouble()) * screenWidth

        // If the 200dp tab allowance plus the computed height would pass the screen height, the
        // height is capped at the screen height. Otherwise the larger of the default landscape
        // height and the computed height is used.
        val proportionHeight: Double = if (tabHeight + calculateHeight > ScreenUtil.getNewScreenHeight(itemView.context)) {
            ScreenUtil.getNewScreenHeight(itemView.context).toDouble()
        } else if (defaultHeight > calculateHeight) { //判断设置的值与默认值，获得最大的值
            defaultHeight.toDouble()
        } else {
            calculateHeight
        }

        // The view must already have layout params, or the height assignment fails. Setting them
        // back makes the view lay out again.
        val layoutParams = itemView.layoutParams
        layoutParams.height = proportionHeight.toInt()
        L.d("DetailUtil", "videoParamsChange height:${layoutParams.height}")
        itemView.layoutParams = layoutParams
    }

     /**
      * Overload with nullable flags, each treated as false when null. Here fromId is "1" when
      * inZone is true, not based on a hoop-list flag. inZone is stored as given, null included.
      */
     fun toVideoDetail(indexDTO: IndexDTO, context: Context?, inZone:Boolean?=false, carModel:Boolean?=false, scrollComment:Boolean?=false) {
        val config : DetailJumpConfig = DetailJumpConfig(indexDTO.id)
        config.detailId=indexDTO.id
        config.essenceStatus=indexDTO.essenceStatus;
        config.speakStatus=indexDTO.userInfo?.speakStatus ?:0 ;
        config.stickStatus=indexDTO.stickStatus;
        config.hoopId=indexDTO.hoopId;
        config.userType=indexDTO.currentUserType ?:-1;
        config.isCarModel = carModel ?: false
        config.inZone=inZone
        config.scrollComment= scrollComment ?:false
        config.adId = indexDTO.adId
        if ("video_detail" == indexDTO.type) {
            context?.let {
                val fromId: String
                fromId = if (inZone ?:false) "1" else ""
                SmallVideoDetailActivity.newInstance(
                    it, indexDTO, fromId, config
                )
            }
        } else {
            DetailActivity2.newInstanceWithConfig(context, config)
        }
    }

    /**
     * Forwards with inZone false and scrollComment left at its default.
     */
    fun toVideoDetail(indexDTO: IndexDTO, context: Context?, carModel: Boolean? = false) {
        toVideoDetail(indexDTO, context, false, carModel)
    }

    /**
     * Holds the flags read by the DetailConfig overload of toVideoDetail.
     */
    class DetailConfig{
        var inZone = false
        var isCarModule = false
        var isComment = false
        var isShowHoopList=false

        /**
         * True only for types 8 and 18.
         */
        fun isFromHoop(type:Int):Boolean{
            return type==8 || type==18
        }
    }

}
