/*
 * Describes the picture row model and adapts a short-topic bean to it. The adapter reads mediaInfo
 * from the bean on each call for URLs and the count, while the flat image list is collected only
 * once, at construction. With a null bean or null mediaInfo, URLs come back empty, the count is
 * "0", getMediaInfo returns null and the image list stays empty.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.Transformation
import java.util.Locale
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CirclePicVO2 : DataSet.Data {
    fun getPicsCount(): String
    fun getImgUrl(index: Int): String
    fun getImageEntityList(): ArrayList<ImageInfo?>
    fun getMediaInfo(): List<ContentBean?>?
    fun getDuration(): String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)

    }

    class Impl(var bean: ShortTopicDetailVo?) : CirclePicVO2 {
        /**
         * Declared above the init block so it already exists when init fills it; bean is a var,
         * but reassigning it does not rebuild this list.
         */
        val imgList = ArrayList<ImageInfo?>()
        override fun getDuration(): String {
            // This local bean is the first media entry and shadows the property. A duration of 125
            // gives 125/60 = 2 and 125%60 = 5, formatted as "02:05".
            val bean = bean?.mediaInfo?.getOrNull(0)
            val intDuration = CommonUtil.toInt(bean?.duration)
            val minute = intDuration / 60
            val second = intDuration % 60
            return String.format(Locale.CHINA, "%02d:%02d", minute, second)
        }

        override fun getImgUrl(index: Int): String {

            val mediaInfo = bean?.mediaInfo ?: return ""

            // Index 0 depends on the first entry's type. Indexes 1 and 2 take the first image of
            // the second or third entry, so with two entries index 2 gives "". Any other index
            // also gives "".
            return when (index) {
                0 -> {

                    //多张图就取第一张,空的不取
                    if ("2" == mediaInfo.getOrNull(0)?.type) {
                        mediaInfo[0]?.imageInfo?.getOrNull(0)?.imgUrl?:""
                    }  else if ("6" == mediaInfo.getOrNull(0)?.type) {
                       // 视频取封面
                        mediaInfo[0].img
                    } else {
                        ""
                    }
                }
                1 -> {
                    //多张取第二张,少于两张取空
                    if (mediaInfo.size > 1 && mediaInfo[1] != null) mediaInfo[1].imageInfo.getOrNull(0)?.imgUrl?:"" else ""

                }
                2 -> {
                    //多张取第三张,少于三张取空
                    if (mediaInfo.size > 2 && mediaInfo[2] != null) mediaInfo[2].imageInfo.getOrNull(0)?.imgUrl?:"" else ""
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Counts media entries, not images.
         */
        override fun getPicsCount(): String= bean?.mediaInfo?.let {
            Transformation.getViewCount(it.size) }?:"0"

        override fun getImageEntityList(): ArrayList<ImageInfo?> = imgList

        override fun getMediaInfo(): List<ContentBean?>? = bean?.mediaInfo

        init {
            bean?.mediaInfo?.forEach {
                imgList.addAll(it.imageInfo)
            }
        }
    }
}
