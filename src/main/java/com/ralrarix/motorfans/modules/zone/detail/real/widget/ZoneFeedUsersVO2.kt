/*
 * Defines the author-header view model for circle feed cards, and an Impl that reads everything
 * from one IndexDTO. Impl derives the pinned, essence, under-review, complaint and owner-is-author
 * flags from the DTO. It also works out the complaint status colours once, at construction. The
 * sync methods write into the DTO and then fire property ids 1, 2 or 3 on a private
 * BaseObservable. Its callback passes each change to the holder registered through bindReactiveVh,
 * until unbindReactiveVh clears it, so changes reach the view only while a holder is bound.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.home.bean.FeedComplaintBean

import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * Description    : 车友圈 - 用户信息头 VO。
 *
 */
interface ZoneFeedUsersVO2 : FeedMomentAuthorVO2 {
    val userInfo: AuthorEntity

    // 是否禁用点击行为
    val forbidClick: Boolean

    val isTop: Boolean

    val isEssence: Boolean

    var isExamining: Boolean // 是否正在审核中

    var canShowMore: Boolean  //是否显示：更多

    var complainData: FeedComplaintBean?

    val statusBg: DaVinCiExpression
    @get:ColorInt
    val statusColorInt: Int

    class Impl(
            val dto: IndexDTO,
            val zoneOwnerProvider: () -> String,
            override val forbidClick: Boolean = false,
            canShowMoreBase: Boolean = true
    ) : ZoneFeedUsersVO2 {
        override var canShowMore = false
        override var isExamining = false
        /**
         * Reads always come from dto.complainData, so the value shown follows the DTO, not what
         * was assigned here.
         */
        override var complainData: FeedComplaintBean? = null
            get() = dto.complainData
        override var isComplaint = false
        private val zoneDetail = true
        /**
         * Missing complaint data counts as status 1, which gives the same colours as status 1.
         */
        private val complainStatus = dto.complainData?.status ?: 1

        // 按投诉状态取标签背景色
        override val statusBg: DaVinCiExpression = DaVinCiExpression.shape()
                .rectAngle()
                .corner(getDp(3))
                .solid(if (complainStatus > 0) {
                    // A status of 0 or below takes the outer else, which has the same value as
                    // status 1. A positive status not listed, for example 5, gets the fully
                    // transparent value.
                    when (complainStatus) {
                        1 -> "#FFEFCD"
                        2 -> "#1a3484DD"
                        3 -> "#1a111e36"
                        4 -> "#E2F5EE"
                        10 -> "#1a6236FF"
                        11 -> "#FFEBE6"
                        else -> "#00000000"
                    }
                } else {
                    "#FFEFCD"
                })

        // 按投诉状态取文字颜色
        @ColorInt
        override val statusColorInt = Color.parseColor(if (complainStatus > 0) {
            // Uses the same status keys as the background. For example, status 4 gives text
            // "#37CC98" on background "#E2F5EE". Color.parseColor accepts both the 6-digit and the
            // 8-digit form.
            when (complainStatus) {
                1 -> "#FF9900"
                2 -> "#3484DD"
                3 -> "#111e36"
                4 -> "#37CC98"
                10 -> "#6236FF"
                11 -> "#FF3C08"
                else -> "#00000000"
            }
        } else "#FF9900")

        override val isZoneDetail: Boolean
            get() = zoneDetail

        /**
         * Order matters: canShowMore starts from the argument, then review overrides it. For
         * example, canShowMoreBase true with dto.isExamining true ends as canShowMore false and
         * isExamining true.
         */
        init {
            this.canShowMore = canShowMoreBase
            if (dto.isExamining) {
                this.canShowMore = false
                this.isExamining = true
            }
            this.isComplaint = dto.isComplainType
        }

        /**
         * The provider is called on every read, so a change of circle owner shows at the next bind
         * without rebuilding the vo.
         */
        override val zoneOwnerIsAuthor: Boolean
            get() = zoneOwnerProvider() == dto.userInfo?.autherid.toString()

        var reactiveHolder: IReactiveViewHolder<FeedMomentAuthorVO2>? = null

        private val observable = BaseObservable()

        /**
         * Kotlin runs initializers and init blocks top to bottom, so this block must stay below
         * the observable's declaration, or observable would still be null here.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this vo's own observable. With no holder bound,
                    // the change is dropped.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Any non-zero stickStatus counts as pinned, and the same rule applies to essenceStatus
         * below.
         */
        override val isTop: Boolean
            get() = dto.stickStatus != 0

        override val isEssence: Boolean
            get() = dto.essenceStatus != 0

        override val dateline: String? get() = null

        // dto 不可替换，忽略传入值
        override var dtoData: IndexDTO
            get() = dto
            set(value) {}

        override val isAnyZoneOwner: Boolean
            get() = super.isAnyZoneOwner

        // 通知精华状态变更
        override fun syncEssenceStatus(essenceStatus: Int) {
            // The DTO is written before the notify, so isEssence already returns the new value
            // when the holder reacts.
            dto.essenceStatus = essenceStatus
            observable.notifyPropertyChanged(3)
        }

        // 通知置顶状态变更
        override fun syncPinStatus(pinStatus: Int) {
            dto.stickStatus = pinStatus
            observable.notifyPropertyChanged(2)
        }

        override fun syncUserFollowState(userId: Int, followType: Int) {
            // Acts only for the author of this card. If dto.userInfo is null, the follow fields
            // are skipped but the notify still fires.
            if (authorEntity.autherid == userId) {
                dto.userInfo?.apply {
                    this.followType = followType
                    this.hasManualChangedFollow = true
                }

                observable.notifyPropertyChanged(1)
            }
        }

        override fun accept(visitor: BaseFeedMomentChunkVO.TypeVisitor) {
            visitor.visit(dto)
        }

        override val authorEntity: AuthorEntity get() {
            return dto.userInfo
        }

        override fun essayStatus(): Int? {
            return dto.status
        }

        /**
         * 由[IReactiveViewHolder]回调
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedMomentAuthorVO2>?) {
            // Only one holder is kept; binding a new one replaces the last.
            reactiveHolder = holder
        }

        /**
         * 由[IReactiveViewHolder] 回调
         */
        override fun unbindReactiveVh() {
            reactiveHolder = null
        }


        @Deprecated("1.3.2")
        override fun zoneId(): String? {
            return super.zoneId()
        }

        /**
         * If the author has no certify list, each read returns a new empty list, so items added to
         * it are not kept.
         */
        override val certifyList: MutableList<AuthorCertifyEntity>
            get() = dto.userInfo.certifyList ?: ArrayList()

        override val type: String get() {
            return dto.type
        }



        override val userInfo: AuthorEntity
            get() = dto.userInfo

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override val momentId: String get() {
            return dto.id.toString()
        }
    }

}
