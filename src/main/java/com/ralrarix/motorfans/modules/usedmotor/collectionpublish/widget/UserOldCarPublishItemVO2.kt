/*
 * Wraps a used-motorcycle listing entity as a list item for a reactive recycler adapter, deriving
 * button flags, a status color, a counts line and a hint text from the entity's scene and status
 * fields. Most values are read live from the entity, but freshTime, carInfo, cntInfo and
 * containsVideo are computed once when Impl is built. Mutators write back into the entity and then
 * fire a private BaseObservable with a numeric property id, which forwards to the bound reactive
 * view holder. Notifications reach the UI only between bindReactiveVh and unbindReactiveVh;
 * outside that window they are dropped.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import androidx.annotation.ColorRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.GoodsStatus
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.zennerel.emotofine.R

import java.util.Date

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The default setToViewHolder hands the item itself to the holder, so each holder receives the
 * whole item rather than single fields.
 */
interface UserOldCarPublishItemVO2 : DataSet.Data, ReactiveData<UserOldCarPublishItemVO2> {
    fun id(): Int
    fun ifRefreshed(): Boolean

    @Deprecated(message = "use hasSold")
    fun ifSell(): Int

    fun city(): String
    fun logo(): String?
    fun money(): Int?
    fun name(): String?
    fun orderNum(): String?
    fun setRefreshed()
    fun setsell()
    fun existsOrder(): Boolean

    fun isShow(): Boolean
    fun isFreeze(): Int
    val usedMotoData: UsedMotorDetailEntity

    val refreshTxt: String
    val modifyTxt: String
    val enableModify: Boolean
    val enableDelete: Boolean
    val enableDeleteOut: Boolean
    val enableOnShelve: Boolean
    val enableOffShelve: Boolean
    val showOffShelve: Boolean
    val enableAgain: Boolean
    val enableSale: Boolean
    val enableMore: Boolean

    val enableTopTitle: Boolean
    val freshTime: String
    val scene: Int
    val placeStatus: Int
    val hasSold: Boolean
    val hasPunishedNew: Boolean
    val isVerifyFailed: Boolean

    @get:ColorRes
    val statusColorRes: Int?
    val statusInfo: CharSequence?
    val carInfo: CharSequence
    val cntInfo: CharSequence?
    var hintText: CharSequence?
    val buyPrice: Int
    val price: Int
    val referencePrice: Int
    var leftPrice: String?
    val enableChangePrice: Boolean
    fun applyLeftPrice(price: Int)
    fun applySalePrice(price: Int)
    val enablePunch: Boolean

    val enableViewOrder: Boolean
    val enableUrgeRemit: Boolean
    val containsVideo: Boolean
    val enableRefresh: Boolean
    val enableEditService: Boolean
    var status: Int
    var bool: Boolean
    val goodsId: Int
    var isUsedByMineFragment: Boolean

    var reason: CharSequence?
    var mobile: String
    var wechatName: String

    val onGlobalTimeChangeCallback: Observable.OnPropertyChangedCallback

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Config {
        var displayRefresh = true
    }

    /**
     * Keeps a reference to the entity rather than a copy, so setters here and direct edits to the
     * entity share one state.
     */
    class Impl(val info: UsedMotorDetailEntity, isUsedByMineFragment: Boolean, val config: Config = Config()) : UserOldCarPublishItemVO2 {

        /**
         * A sold listing is one whose ifSell is exactly 1; a null ifSell counts as 0, so it is not
         * sold.
         */
        override val hasSold: Boolean
            get() = ifSell() == 1

        fun isSold(): Boolean = ifSell() == 1


        private var reactiveViewHolder: IReactiveViewHolder<UserOldCarPublishItemVO2>? = null

        // reading yields the reason text built from the entity; the stored value only triggers a refresh
        override var hintText: CharSequence? = null
            get() = buildReasonText()
            set(value) {
                field = value
                // Property id 2 is the hint refresh signal; the countdown callback relies on this
                // setter to redraw.
                observable.notifyPropertyChanged(2)
            }

        override var isUsedByMineFragment: Boolean =
                isUsedByMineFragment

        override var reason: CharSequence? = null
            get() = info.reason
        override var leftPrice: String? = null
            get() = info.carBalancePayment
        override var mobile: String = info.mobile ?: ""
        override var wechatName: String = info.wechatName ?: ""
        @GoodsStatus
        override var status: Int = info.status ?: 0
            set(value) {
                field = value
                // The value is mirrored into the entity so later reads of info.status, and other
                // users of the entity, see it; id 1 then refreshes the item.
                info.status = field
                observable.notifyPropertyChanged(1)
            }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<UserOldCarPublishItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun id(): Int = info.id ?: 0

        override fun ifRefreshed(): Boolean = info.ifRefresh

        override fun ifSell(): Int = info.ifSell ?: 0

        override fun city(): String = info.ownerCity ?: ""

        /**
         * Formatted once at construction; a null or zero editTime yields an empty string, and
         * later changes to editTime are not reflected.
         */
        override val freshTime: String =
                if ((info.editTime ?: 0L) > 0L) TimeUtil.formatDateStyle3(Date(info.editTime ?: 0)) else ""

        override fun logo(): String? = info.firstImage

        override fun money(): Int = info.price ?: 0

        override fun name(): String? = info.title

        override fun orderNum(): String? = info.orderNum
        override fun existsOrder(): Boolean = info.existsOrder

        override fun setRefreshed() {
            info.ifRefresh = true
            observable.notifyPropertyChanged(1)
        }

        override fun setsell() {
            info.ifSell = 1
            observable.notifyPropertyChanged(1)
        }

        override fun isShow(): Boolean = false

        /**
         * This parses the scene string and defaults to 0 when it is null; a non-numeric scene
         * makes toInt throw here and in scene.
         */
        override fun isFreeze(): Int = info.scene?.toInt() ?: 0

        override val usedMotoData: UsedMotorDetailEntity
            get() = info

        override val refreshTxt: String
            get() = "刷新"

        override val modifyTxt: String
            get() = "编辑"

        override val enableModify: Boolean
            get() = scene.isInScenes(3, 4)

        override val enableDelete: Boolean
            get() = status.isInScenes(2, 3, 6, 7, 8)

        override val enableDeleteOut: Boolean
            get() = false

        /**
         * Needs scene 6 to 9 and a null or empty notShowBtn; any non-empty notShowBtn hides the
         * button.
         */
        override val enableOnShelve: Boolean
            get() = (scene.isInScenes(6, 7, 8, 9) && info.notShowBtn.isNullOrEmpty())

        /**
         * Needs no order number (null, empty or whitespace) and status exactly 1.
         */
        override val enableOffShelve: Boolean
            get() = (orderNum().isNullOrBlank() && status == 1)

        /**
         * This compares the raw string, so "04" gives false here while scene parses it to 4.
         */
        override val showOffShelve: Boolean
            get() = info.scene == "4"

        override val enableAgain: Boolean
            get() = status.isInScenes(8)

        override val enableSale: Boolean
            get() = false

        override val enableMore: Boolean
            get() = false

        /**
         * Shown only outside the mine fragment, and then for status 6 or a sold item.
         */
        override val enableTopTitle: Boolean
            get() = !isUsedByMineFragment && (status == 6 || hasSold)

        /**
         * A null scene counts as 1 here, unlike isFreeze, which yields 0.
         */
        override val scene: Int
            get() = info.scene?.toInt() ?: 1

        override val placeStatus: Int
            get() = info.placeStatus

        override val hasPunishedNew: Boolean
            get() = info.isFreeze_2()

        override val isVerifyFailed: Boolean
            get() = scene.isInScenes(3)

        /**
         * Null scenes and scenes outside the listed groups get no color, leaving the view's own
         * default.
         */
        override val statusColorRes: Int?
            get() = when (info.scene?.toInt()) {
                4,
                11,
                -> R.color.c5288F6

                1, 2, 3, -> R.color.color_FF3C0A

                5,
                6,
                7,
                8,
                9,
                -> com.ralrarix.mtvideo.R.color.black

                else -> null
            }

        override val statusInfo: String?
            get() = info.statusStr

        override val carInfo: CharSequence = info.ownerCity ?: ""

        /**
         * Joins the non-zero counters with a dot, adding the dot only after an earlier segment;
         * for example views 10, wants 0 and favorites 3 give "浏览10·收藏3", and all zero gives "".
         */
        private fun buildCntInfo(): String {
            var cnt = ""
            if ((info.viewCnt ?: 0) > 0) {
                cnt = "浏览${info.viewCnt}"
            }
            if ((info.wantedCount ?: 0) > 0) {
                cnt += "${if ((info.viewCnt ?: 0) > 0) "·" else ""}想要${info.wantedCount}"
            }
            if (info.favoriteCnt > 0) {
                cnt += "${if ((info.wantedCount ?: 0) > 0 || (info.viewCnt ?: 0) > 0) "·" else ""}收藏${info.favoriteCnt}"
            }
            return cnt
        }

        /**
         * Built once, so counter changes after construction are not shown.
         */
        override val cntInfo: CharSequence? = buildCntInfo()

        override val buyPrice: Int
            get() = info.buyPrice ?: 0

        override val price: Int
            get() = info.price ?: 0

        override val referencePrice: Int
            get() = info.referencePrice ?: 0

        override val enableChangePrice: Boolean
            get() = scene.isInScenes(4)

        /**
         * leftPrice reads carBalancePayment, so after this call it returns the new value as a
         * string; property id 3 signals a price refresh.
         */
        override fun applyLeftPrice(price: Int) {
            info.carBalancePayment = price.toString()
            observable.notifyPropertyChanged(3)
        }

        override fun applySalePrice(price: Int) {
            info.price = price
            observable.notifyPropertyChanged(3)
        }

        override val enablePunch: Boolean
            get() = scene.isInScenes(1, 2)

        /**
         * This tests info.ifSell directly, so a null ifSell gives false here even though ifSell()
         * maps null to 0.
         */
        override val enableViewOrder: Boolean
            get() = !info.orderNum.isNullOrEmpty() && info.ifSell == 0

        /**
         * The flag is a string; a null or non-numeric value parses to null and gives false.
         */
        override val enableUrgeRemit: Boolean
            get() = info.isNoRemit?.toIntOrNull() == 1

        override val containsVideo: Boolean = info.videoCar == 1

        override val enableRefresh: Boolean
            get() = scene.isInScenes(4)

        /**
         * The safe call yields null for a missing order number, and null != false is true, so a
         * null or blank number allows editing.
         */
        override val enableEditService: Boolean
            get() = status.isInScenes(1, 2, 3, 6, 7) && info.orderNum?.isBlank() != false

        override val goodsId: Int
            get() {
                return info.goodsId ?: 0
            }

        /**
         * Only a positive countdown gives text; zero or negative gives null.
         */
        private fun buildAuditCountdown(): String? = if (info.auditCountDown > 0) {
            "将于${TimeUtil.countTimer(info.auditCountDown)}内审核"
        } else {
            null
        }

        private var auditCountdownText: CharSequence? = buildAuditCountdown()

        /**
         * For scene 3 with reason "A" and remark "B" the result is "审核不通过：A：B"; the listed scenes
         * give "：" plus the reason or an empty string, and any other scene gives null.
         */
        private fun buildReasonText(): String? {
            return when (info.scene?.toInt()) {
                3 -> StringBuilder("审核不通过").let {
                    if (info.reason.isNullOrEmpty().not()) {
                        it.append("：${info.reason}")
                    }
                    if (info.auditFailRemark.isNullOrEmpty().not()) {
                        it.append("：${info.auditFailRemark}")
                    }
                    return@let it.toString()
                }

                2,
                5,
                6,
                7,
                8,
                9,
                11,
                -> info.reason.let {
                    if (it.isNullOrEmpty().not()) "：$it" else ""
                }

                else -> null
            }
        }

        var showList: MutableList<Int> = mutableListOf(5, 6, 7, 8, 9)


        /**
         * The getter and setter both go through the entity, so the entity's flag is what every
         * read returns.
         */
        override var bool: Boolean = info.bool
            get() = info.bool
            set(value) {
                field = value
                info.bool = value
            }

        /**
         * The sender is never null in practice, but the fallback passes this observable so the
         * holder always gets a source.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }

            })
        }

        /**
         * Used for both scene and status checks; true when the receiver equals any listed value.
         */
        private fun Int.isInScenes(vararg scenes: Int) = scenes.contains(this)

        /**
         * Each tick lowers the countdown while it is above -1, so it stops at -1. Assigning
         * hintText then fires property 2, which makes the holder re-read the item.
         */
        override val onGlobalTimeChangeCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (info.auditCountDown > -1) {
                    info.auditCountDown -= 1

                    auditCountdownText = buildAuditCountdown()
                    hintText = auditCountdownText
                }
            }

        }
    }
}
