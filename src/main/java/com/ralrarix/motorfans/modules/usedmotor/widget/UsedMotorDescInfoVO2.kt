/*
 * Adapts a used-motorcycle detail record into the seller and description item that a list row
 * binds to. Impl keeps the record and answers every getter from it on demand, filling nulls with
 * empty strings, zeros or blank objects. The one exception is ownerInfo, which is copied once when
 * Impl is built. A row registers itself through bindReactiveVh so that property changes on the
 * private observable reach it. It must call unbindReactiveVh when it lets go, or the item keeps
 * pointing at it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.ShopEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc: 二手车
 */
interface UsedMotorDescInfoVO2 : DataSet.Data, ReactiveData<UsedMotorDescInfoVO2> {
    /**
     * 是否来自 车行、商家
     */
    fun getFromShop(): Boolean
    /**
     * 个人性别，私用
     */
    fun getGender(): Int?
    /**
     * 商家是否是优质车商
     */
    fun getIfGoodShop(): Boolean
    /**
     * 哈罗认证
     */
    fun ifHaloIdentfy(): Boolean


    fun getWechatName(): String
    fun getSaleNum(): String

    val ownerInfo: AuthorEntity
    val shopEntity: ShopEntity

    val intShopAge:Int
    /**
     * 卖家足迹
     */
    fun getSellerFootPrint():String
    val certifies: List<AuthorCertifyEntity>

    fun agencyTypeInfo(): String?

    var umTradingSnapshot: Boolean

    var umPatrol: Boolean

    fun getVideoInfo():MallVideoInfo?

    /**
     * 是否审核失败
     *
     * @return true if not pass
     */
    fun isVerifyFailed():Boolean
    /**
     * 审核失败字符串
     *
     * @return 审核失败字符串
     */
    fun getVerifyFailedStr():String
    /**
     * 是否显示审核失败字符串
     *
     * @return true if should be visible
     */
    fun isShowVerifyFailedStr():Boolean

    /**
     * Passes this item to the row unchanged; the row reads everything it shows through the getters
     * below.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val info: UsedMotorDetailEntity) : UsedMotorDescInfoVO2 {
        /**
         * Plain mutable flags with no default logic; whoever builds the item sets them, and
         * changing them does not fire a property change.
         */
        override var umTradingSnapshot: Boolean = false
        override var umPatrol: Boolean = false

        /**
         * Receives property changes from the observable; while it is null those changes are
         * dropped.
         */
        var reactiveVh: IReactiveViewHolder<UsedMotorDescInfoVO2>? = null

        /**
         * Built once at construction, so later edits to the record's user fields do not show up
         * here. A missing user id becomes 0.
         */
        override val ownerInfo: AuthorEntity = AuthorEntity().apply {
            autherid = info.userId?.toInt() ?: 0
            auther = info.userName
            autherimg = info.avater
            certifyList = info.certifyList
        }

        /**
         * Each property change is forwarded to the bound row together with this item. When the
         * sender is null, the observable itself is passed in its place.
         */
        private val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(p0: Observable?, p1: Int) {
                        reactiveVh?.onPropertyChanged(p0 ?: this@Impl.observable, this@Impl, p1)
                    }
                })
            }
        }

        /**
         * Only shop levels 6, 7 and 8 have a label; any other level, or none, gives null so the
         * caller can hide the tag.
         */
        override fun agencyTypeInfo(): String? {
            return when (info.shopLevel) {
                6 -> "4S旗舰店"
                7 -> "品牌店"
                8 -> "综合店"
                else -> null
            }
        }

        /**
         * Both conditions are needed: a matching uid is not enough while no one is logged in.
         */
        fun isCurrentUser(uid: Int): Boolean {
            val userinfo: UserInfoEntity = IUserInfoHolder.userInfo
            return userinfo.hasLogin() && userinfo.uid == uid
        }

        /**
         * Each half falls back to 0 on its own. For example, sellingNum "3" with an empty soldNum
         * gives "在售 3，已售出 0".
         */
        override fun getSaleNum(): String {
            val onSaleStr = if (TextUtils.isEmpty(info.sellingNum)) "在售 0"
            else "在售 ${info.sellingNum ?: "0"}"
            val soldStr = if (TextUtils.isEmpty(info.soldNum)) "，已售出 0"
            else "，已售出 ${info.soldNum ?: "0"}"
            return "$onSaleStr$soldStr"
        }

        /**
         * The reason and the remark are each added after a "：" only when they are non-empty. So
         * reason "A" with remark "B" gives "审核不通过：A：B", and a record that has not failed gives "".
         */
        override fun getVerifyFailedStr(): String {
            return if (info.isVerifyFailed) {
                val sb = StringBuilder("审核不通过")
                if (!info.auditFailReason.isNullOrEmpty()) {
                    sb.append("：${info.auditFailReason}")
                }
                if (!info.auditFailRemark.isNullOrEmpty()) {
                    sb.append("：${info.auditFailRemark}")
                }
                sb.toString()
            } else {
                ""
            }
        }

        /**
         * Among its conditions, the record must have failed, it must belong to the logged-in user,
         * and at least one of the reason or remark must have text.
         */
        override fun isShowVerifyFailedStr(): Boolean {
            return info.isVerifyFailed
                    && info.userId == IUserInfoHolder.userInfo.uid
                    && (!info.auditFailReason.isNullOrEmpty()
                    || !info.auditFailRemark.isNullOrEmpty())
                    && info.videoInfo != null
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorDescInfoVO2>?) {

            this.reactiveVh = holder
        }

        /**
         * An empty list stands in for a missing one, so callers never have to check for null.
         */
        override val certifies: List<AuthorCertifyEntity>
            get() = info.certifyList ?: ArrayList()

        /**
         * A record counts as coming from a shop exactly when personLogic() is false.
         */
        override fun getFromShop() = !info.personLogic()

        override fun getGender(): Int? = info.gender ?: 0

        override fun getIfGoodShop(): Boolean {
            return info.ifGoodShop == 1
        }

        override val intShopAge: Int
            get() = info.shopEntity?.intShopAge() ?: 0

        override fun getSellerFootPrint(): String = info.sellerFootPrint ?: ""

        /**
         * When the record has no shop, every read creates a new blank ShopEntity, so two reads are
         * not the same instance.
         */
        override val shopEntity: ShopEntity
            get() = info.shopEntity ?: ShopEntity()

        override fun getWechatName(): String = info.wechatName ?: ""

        override fun getVideoInfo(): MallVideoInfo? {
            return info.videoInfo
        }

        /**
         * Only the value 1 counts as true; any other value, including null, gives false.
         */
        override fun ifHaloIdentfy(): Boolean = info.ifHaloIdentfy == 1

        override fun isVerifyFailed(): Boolean {
            return info.isVerifyFailed
        }

        override fun unbindReactiveVh() {

            this.reactiveVh = null
        }
    }
}
