/*
 * Holds one reprinted source, chosen by whichever createPrinter overload built it, and answers
 * every query by switching on the private type code. Each factory sets type and exactly one source
 * field, and each getter reads only the field that matches type. getDataSet wraps the source in a
 * FeedReprintVO2 variant, getEssayId and getTypeStr give its id and type string, and isUseful
 * checks that the field is set. An instance from the no-argument constructor keeps TYPE_DEFAULT,
 * so every getter returns null or false.
 */
package com.ralrarix.motorfans.edit.po

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.widget.reprint.FeedReprintVO2
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet

/**
 * Description    :转载文章使用的结构.
 */
@Keep
class PublishReprint : Serializable {
    /**
     * Selects which nullable source field the getters read; it stays TYPE_DEFAULT unless a factory
     * sets it.
     */
    private var type: Int = TYPE_DEFAULT
    private var indexDTO: IndexDTO? = null
    private var detailBean: ArticleDetailBean? = null

    /**
     * 转载小视频
     */
    private var smallVideoDetailBean: SmallVideoDetailBean? = null

    /**
     * 路线
     */
    private var rideRouteDetailEntity: RideRouteDetailEntity? = null

    /**
     * 打卡
     */
    private var clockInDetailBean: ClockInDetailBean? = null

    /**
     * 约骑
     */
    private var dateRideActiveDetailBean: DateRideActiveDetailBean? = null

    /**
     * The type codes and type are private, so callers can only pick a type through the factories.
     */
    companion object {
        private const val TYPE_INDEX = 0
        private const val TYPE_DETAIL = 1
        private const val TYPE_SMALL = 2
        private const val TYPE_DEFAULT = -1
        private const val TYPE_RIDE_ROUTE = 3  // 路线
        private const val TYPE_CLOCK_IN = 4    // 打卡
        private const val TYPE_DATE_RIDE = 5   // 约骑
        /**
         * Fixed, so Java serialization does not derive an id from the class shape; changing it
         * makes earlier serialized instances unreadable.
         */
        private const val serialVersionUID = 1L

        /**
         * The overload is picked by the static type of the argument, and each one builds a fresh
         * instance with a single source set.
         */
        fun createPrinter(indexDTO: IndexDTO): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_INDEX
                this.indexDTO = indexDTO
            }
        }

        fun createPrinter(bean: ArticleDetailBean): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_DETAIL
                detailBean = bean
            }
        }

        fun createPrinter(bean: SmallVideoDetailBean): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_SMALL
                smallVideoDetailBean = bean
            }
        }

        fun createPrinter(bean: RideRouteDetailEntity): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_RIDE_ROUTE
                rideRouteDetailEntity = bean
            }
        }

        fun createPrinter(bean: ClockInDetailBean): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_CLOCK_IN
                clockInDetailBean = bean
            }
        }

        fun createPrinter(bean: DateRideActiveDetailBean): PublishReprint {
            return PublishReprint().apply {
                type = TYPE_DATE_RIDE
                dateRideActiveDetailBean = bean
            }
        }

    }

    /**
     * Returns null when type is TYPE_DEFAULT or the matching field is null; the index source maps
     * to Impl2 and the article detail to Impl.
     */
    fun getDataSet(): DataSet.Data? {
        return when (type) {
            TYPE_INDEX -> {
                indexDTO?.let { FeedReprintVO2.Impl2(it) }
            }
            TYPE_DETAIL -> {
                detailBean?.let { FeedReprintVO2.Impl(it) }
            }
            TYPE_SMALL -> {
                smallVideoDetailBean?.let { FeedReprintVO2.Impl3(it) }
            }
            TYPE_RIDE_ROUTE -> {
                rideRouteDetailEntity?.let { FeedReprintVO2.Impl4(it) }
            }
            TYPE_CLOCK_IN -> {
                clockInDetailBean?.let { FeedReprintVO2.Impl5(it) }
            }
            TYPE_DATE_RIDE -> {
                dateRideActiveDetailBean?.let { FeedReprintVO2.Impl6(it) }
            }
            else -> {
                null
            }
        }
    }

    fun getEssayId(): String? {
        return when (type) {
            TYPE_INDEX -> {
                // IndexDTO's id is converted with toString, while the other sources' ids already
                // fit the String? return type.
                indexDTO?.id?.toString()
            }
            TYPE_DETAIL -> {
                detailBean?.id
            }
            TYPE_SMALL -> {
                smallVideoDetailBean?.id
            }
            TYPE_RIDE_ROUTE -> {
                rideRouteDetailEntity?.id
            }
            TYPE_CLOCK_IN -> {
                clockInDetailBean?.id
            }
            TYPE_DATE_RIDE -> {
                dateRideActiveDetailBean?.id
            }
            else -> {
                null
            }
        }
    }

    /**
     * Index, article and small video take their type from the bean; the last three cases return
     * fixed strings, the same ones getEssayType gives.
     */
    fun getTypeStr(): String? {
        return when (type) {
            TYPE_INDEX -> {
                indexDTO?.type
            }
            TYPE_DETAIL -> {
                detailBean?.type
            }
            TYPE_SMALL -> {
                smallVideoDetailBean?.type
            }
            TYPE_RIDE_ROUTE -> {
                "cycling_route"
            }
            TYPE_CLOCK_IN -> {
                "punch_point"
            }
            TYPE_DATE_RIDE -> {
                "riding_activity"
            }
            else -> {
                null
            }
        }
    }

    /**
     * 检查当前转载数据是否有效（合法/存在）
     * @return true-有效可用，false-无效不可用
     */
    fun isUseful(): Boolean {
        // Checks only the field matching type; a TYPE_SMALL instance with a null bean gives false,
        // and getDataSet returns null for it too.
        return when (type) {
            TYPE_INDEX -> indexDTO != null
            TYPE_DETAIL -> detailBean != null
            TYPE_SMALL -> smallVideoDetailBean != null
            TYPE_RIDE_ROUTE -> rideRouteDetailEntity != null
            TYPE_CLOCK_IN -> clockInDetailBean != null
            TYPE_DATE_RIDE -> dateRideActiveDetailBean != null
            else -> false
        }
    }

    /**
     * 获取转载类型的essay_type值
     * @return 对应的essay_type字符串，其他类型返回null
     */
    fun getEssayType(): String? {
        // Unlike getTypeStr, this returns null for index, article and small video, so only route,
        // clock-in and date-ride reprints carry an essay_type.
        return when (type) {
            TYPE_RIDE_ROUTE -> "cycling_route"      // 路线
            TYPE_CLOCK_IN -> "punch_point"          // 打卡
            TYPE_DATE_RIDE -> "riding_activity"     // 约骑
            else -> null
        }
    }
}
