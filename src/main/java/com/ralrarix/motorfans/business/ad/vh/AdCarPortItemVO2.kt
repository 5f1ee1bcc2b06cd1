/*
 * Models one dealer-ad car row and derives its id, picture, name and price text from the goods
 * entity inside AdInfoBean. Impl also acts as an IAdItem that returns its ad through
 * withAdInfoBean. It stores the reactive holder passed to bindReactiveVh until unbindReactiveVh
 * clears it.
 */
package com.ralrarix.motorfans.business.ad.vh

import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 车商广告
 */
interface AdCarPortItemVO2 : DataSet.Data, ReactiveData<AdCarPortItemVO2>, BaseAdVO {

    /** The ad this item shows; the list's click handler reads it. */
    val adInfoBean: AdInfoBean

    /**
     * Non-null, unlike the other getters, because Impl builds it with toString().
     */
    fun getCarGoodId(): String

    fun getCarGoodPic(): String?

    fun getCarBrandAppendCarName(): String?

    fun getPriceStr(): CharSequence?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val adInfoBean: AdInfoBean) : AdCarPortItemVO2, IAdItem {
        var reactiveViewHolder: IReactiveViewHolder<AdCarPortItemVO2>? = null
        /**
         * Resolved on first access and then cached. A null goodsVO becomes an empty
         * CarDetailEntity so the getters need no null checks. If the bean's goodsVO is replaced
         * later, the item does not see the change.
         */
        val goodsVO by lazy { adInfoBean.goodsVO ?: CarDetailEntity() }
        override fun getCarBrandAppendCarName(): String? {
            return goodsVO.motorName
        }

        override fun withAdInfoBean(): AdInfoBean {
            return adInfoBean
        }

        override fun getCarGoodId(): String = goodsVO.goodId.toString()

        override fun getCarGoodPic(): String? = goodsVO.goodPic

        /**
         * The placeholder text is used only when both prices are 0. For example, min 0 and max 0
         * gives "暂无报价", while min 0 and max 5000 builds the span. The discount is passed through
         * but never checked.
         */
        override fun getPriceStr(): CharSequence? = if (goodsVO.intMinPrice() == 0 && goodsVO.intMaxPrice() == 0)
            "暂无报价" else MotorPriceRangeSpan.newBuilder()
                .minPrice(goodsVO.intMinPrice())
                .maxPrice(goodsVO.intMaxPrice())
                .discount(goodsVO.intDiscount())
                .build()
                .createCharSequence()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AdCarPortItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

}
