/*
 * Supplies the display values for the top header of a zone detail screen, drawn mostly from a
 * ZoneInfo and partly from optional user-zone, activation and ad data. Impl keeps these inputs in
 * mutable properties and works out each display value again on every read, so replacing zoneInfo
 * or activationInfoBean changes what later reads return. Missing values become an empty string, 0
 * before count formatting, or -1 for the join state.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description:
 *
 *
 * 圈子详情顶部 header
 */
interface ZoneDetailHeaderVO2 : DataSet.Data,
        ReactiveData<ZoneDetailHeaderVO2> {

    /**
     * Backing data for nearly every derived property, so reassigning it changes all of them on
     * their next read.
     */
    var zoneInfo: ZoneInfo

    var userZoneEntity: UserZoneEntity?

    var activationInfoBean: ActivationInfoBean?

    var adList: List<AdInfoBean>?

    var showShare: Boolean

    val zoneName: String

    val zoneLogo: String

    val memberCnt: String

    /**
     * 主贴
     */
    val momentNum: String

    val isShowJumpLabel: Boolean

    val rightTitle: String

    val totalNumber: String

    val rankNum: String

    val levelTv: String

    val relationId: Int?

    /**
     * 添加话题
     */
    val zoneRelatedTopicList: List<ShortTopicEntity>?


    val ownerAvatar: String

    val ownerName: String

    val ownerId: String

    /**
     * 申请群主
     *
     * 1：可以申请群主
     */
    val canApplyOwner: Boolean

    var bottomPadding: Int

    /**
     * 圈子用户与圈子的关系，未知时为 -1
     */
    val joinState: Int

    /**
     * Hands the item itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Constructor arguments only seed the mutable properties below, and the getters read those
     * properties rather than the arguments.
     */
    class Impl(
            zoneInfo: ZoneInfo,
            userZoneEntity: UserZoneEntity?,
            activationInfoBean: ActivationInfoBean?,
            adList: List<AdInfoBean>?,
            showShare: Boolean
    ) : ZoneDetailHeaderVO2 {


        override var zoneInfo: ZoneInfo = zoneInfo

        override var userZoneEntity: UserZoneEntity? = userZoneEntity

        override var activationInfoBean: ActivationInfoBean? = activationInfoBean

        override var adList: List<AdInfoBean>? = adList

        override var showShare: Boolean = showShare

        override val zoneName: String
            get() = zoneInfo.name ?: ""

        override val zoneLogo: String
            get() = zoneInfo.logo ?: ""

        /**
         * A null member count is formatted as 0 by Transformation.getWanCount.
         */
        override val memberCnt: String
            get() = Transformation.getWanCount(zoneInfo.memberCnt ?: 0)

        override val momentNum: String
            get() = Transformation.getWanCount(zoneInfo.momentNum ?: 0)

        /**
         * True when relationType is 1, 2 or 3 or the second-hand flag is 1; for example
         * relationType 4 with ifSecondHandCarHoop 0 gives false.
         */
        override val isShowJumpLabel: Boolean
            get() = (zoneInfo.relationType == 1 || zoneInfo.ifSecondHandCarHoop == 1) || zoneInfo.relationType == 2 || zoneInfo.relationType == 3

        /**
         * The second-hand flag is checked first, so it wins over any relationType; relationType 2
         * with ifSecondHandCarHoop 1 yields the second-hand label, and unknown types fall back to
         * the relationType 1 label.
         */
        override val rightTitle: String
            get() = when {
                zoneInfo.ifSecondHandCarHoop == 1 -> "二手交易市场"
                zoneInfo.relationType == 1 -> "车型详情"
                zoneInfo.relationType == 2 -> "经销商详情"
                zoneInfo.relationType == 3 -> "品牌详情"
                else -> "车型详情"
            }

        /**
         * Falls back to 0 when either userZoneEntity or its total is null.
         */
        override val totalNumber: String
            get() = Transformation.getWanCount(userZoneEntity?.total ?: 0)

        /**
         * Empty when no activation info has been set.
         */
        override val rankNum: String
            get() = activationInfoBean?.thisWeekRankStr ?: ""

        override val levelTv: String
            get() = activationInfoBean?.levelValue ?: ""

        override val relationId: Int?
            get() = zoneInfo.relationId

        override val zoneRelatedTopicList: List<ShortTopicEntity>?
            get() = zoneInfo.topicList

        override val ownerAvatar: String
            get() = zoneInfo.hoopOwnerAvatar ?: ""

        override val ownerName: String
            get() = zoneInfo.hoopOwnerName ?: ""

        /**
         * The numeric owner id is turned into text, or empty when absent.
         */
        override val ownerId: String
            get() = zoneInfo.circleOwnerId?.toString() ?: ""

        /**
         * Only a status of exactly 1 counts; null or any other value gives false.
         */
        override val canApplyOwner: Boolean
            get() = zoneInfo.ownerApplyStatus == 1

        override val joinState: Int
            get() = zoneInfo.joinStatus ?: -1

        // 固定为 20，设置无效
        override var bottomPadding: Int
            get() = 20
            set(value) {}

        /**
         * Holds the holder passed to bindReactiveVh until unbindReactiveVh clears it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<ZoneDetailHeaderVO2>? = null

        /**
         * A new bind replaces any earlier holder without notifying it.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ZoneDetailHeaderVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

}
