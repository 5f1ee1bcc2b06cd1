/*
 * Adapts two kinds of account records into one row model for a RecyclerView list: Impl wraps a
 * MallAccountItemEntity and Impl2 wraps a CreatorAccountItemEntity.CreatorItem. Both expose the
 * same display strings, a color resource and four visibility flags. Every value is computed once
 * at construction, so a later change to the entity is not seen until a new object is built. Each
 * implementation owns a BaseObservable whose change callback is forwarded to whichever reactive
 * view holder is currently bound through bindReactiveVh, and unbindReactiveVh stops that
 * forwarding.
 */
package com.ralrarix.motorfans.modules.mall.account

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallAccountItemVO2 : DataSet.Data, ReactiveData<MallAccountItemVO2> {
    val title: String
    val desc: String
    val orderNumStr: String
    val orderStatusStr: String
    val account: String
    val accountColor: Int
    val createTime: String
    val vAccountOrderNumIsShow: Boolean
    val vAccountTimeTVIsShow: Boolean
    val vAccountTitleTVIsShow: Boolean
    val vDescTVIsShow: Boolean

    /**
     * Hands this item to the holder for binding; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(mallAccountItemEntity: MallAccountItemEntity) : MallAccountItemVO2 {
        val entity: MallAccountItemEntity = mallAccountItemEntity

        override val title: String = entity.title
        override val desc: String  = entity.desc
        override val orderNumStr: String = entity.orderNumStr
        override val createTime: String = entity.createTime
        override val orderStatusStr: String = entity.orderStatusStr
        /**
         * Each flag is fixed at construction from the text properties declared above it, so these
         * lines must stay below them; a view is shown only when its text is non-empty.
         */
        private var orderNumIsShow = orderNumStr?.isNotEmpty() == true
        private var timeIsShow = createTime?.isNotEmpty() == true
        private var descIsShow = desc?.isNotEmpty() == true
        private var titleIsShow = title?.isNotEmpty() == true

        /**
         * A modifyType of exactly "0" gives a minus prefix and any other value a plus, e.g.
         * modifyAmount "12.5" becomes "-12.5" with type "0" and "+12.5" with type "1".
         */
        override val account: String =
            if ("0" == entity.modifyType)
                "-${entity.modifyAmount}"
            else
                "+${entity.modifyAmount}"

        /**
         * Uses the same modifyType test as account, so the sign and the color always agree.
         */
        override val accountColor: Int = if ("0" == entity.modifyType) { R.color.c111e36_cdddddd } else {R.color.bg_ff3c08}

        override val vAccountOrderNumIsShow: Boolean
            get() = orderNumIsShow

        override val vAccountTimeTVIsShow: Boolean
            get() = timeIsShow
        override val vAccountTitleTVIsShow: Boolean
            get() = titleIsShow
        override val vDescTVIsShow: Boolean
            get() = descIsShow

        val observable: BaseObservable
        var reactiveVh: IReactiveViewHolder<MallAccountItemVO2>? = null

        /**
         * Changes raised on observable reach the bound view holder with this item attached; with
         * no holder bound they are dropped, and a null sender is replaced by the observable
         * itself.
         */
        init {
            observable = BaseObservable().apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                })
            }
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallAccountItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

    /**
     * Creator entries have no description or order number, so those fields are empty and their
     * views hidden, while title and time are always shown.
     */
    class Impl2(creator: CreatorAccountItemEntity.CreatorItem) : MallAccountItemVO2 {
        val creator: CreatorAccountItemEntity.CreatorItem = creator

        val observable: BaseObservable
        var reactiveVh: IReactiveViewHolder<MallAccountItemVO2>? = null

        init {
            observable = BaseObservable().apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl2, propertyId)
                    }
                })
            }
        }

        /**
         * A null businessDesc or createTime becomes an empty string.
         */
        override val title: String = creator.businessDesc ?: ""
        override val desc: String  = ""
        override val orderNumStr: String = ""
        override val createTime: String = creator.createTime ?: ""
        /**
         * isJust reads the creator field, which is declared above and so is assigned before these
         * initializers run; a positive balance picks the first status text, zero or negative the
         * second.
         */
        override val orderStatusStr: String = if (isJust()) "收入成功" else "提现成功"
        /**
         * Only a positive balance gets an explicit plus sign; a negative one such as "-30" is
         * parsed to -30.0, passed through decimalPointAccuracy(2) and shown with the number's own
         * minus sign.
         */
        override val account: String =
            if (isJust()) {
                "+${creator.changeBalance?.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            } else {
                "${creator.changeBalance?.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            }
        /**
         * A positive balance takes the same color that Impl gives its plus-sign rows, so increases
         * look alike in both kinds of row.
         */
        override val accountColor: Int = if (isJust()) R.color.bg_ff3c08 else R.color.c111e36_cdddddd

        override val vAccountOrderNumIsShow: Boolean = false
        override val vAccountTimeTVIsShow: Boolean = true
        override val vDescTVIsShow: Boolean = false
        override val vAccountTitleTVIsShow: Boolean = true

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallAccountItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * true 是收入
         * false  是提现
         */
        fun isJust(): Boolean {
            // A null or unparsable changeBalance counts as 0.0 and therefore as not positive.
            val value = creator.changeBalance?.toDoubleOrNull() ?: 0.0
            return value > 0
        }
    }
}
