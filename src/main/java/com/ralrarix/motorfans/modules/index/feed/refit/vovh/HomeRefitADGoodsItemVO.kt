/*
 * Adapts a MotorCardVO into the item shape the ad goods cell binds to, and every property is read
 * live through a getter, not copied at construction. Impl also takes part in Ctr data handling:
 * convertCtr delegates to the wrapped card. convert hands this item to the handler and logs any
 * exception instead of letting it propagate. As with the brand VO, at most one reactive holder is
 * kept, and unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import com.zenderen.android.log.L
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 处理指数中的数据
 */
interface HomeRefitADGoodsItemVO : DataSet.Data, ReactiveData<HomeRefitADGoodsItemVO> {
    val adId: String?

    val adInfoBean: AdInfoBean?

    val badge: String?

    val badgeColor: String?

    val brandName: String?

    val context: String?

    val goodId: Int

    val goodName: String?

    val motorImage: String?

    val motorName: String?

    val pageClient: String?

    val pos: Int?

    /**
     * 是否展示新车角标
     */
    val isDisplayNewCarMark: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    open class Impl(motorVO: MotorCardVO) : HomeRefitADGoodsItemVO, CtrConvert2 {
        private var reactiveVh: IReactiveViewHolder<HomeRefitADGoodsItemVO>? = null

        private val motorCardVO: MotorCardVO = motorVO

        override fun bindReactiveVh(viewHolder:
                                    IReactiveViewHolder<HomeRefitADGoodsItemVO>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
        override fun convert(handler: CtrDataHandlers) {
            try{
                // The key is the Impl class itself, not the runtime class, so instances of a
                // subclass are also handed over under Impl.
                handler.handle(HomeRefitADGoodsItemVO.Impl::class.java, this)
            }catch (e:Exception){
                L.e(e)
            }
        }

        override fun convertCtr(): CtrBuilder {
            return motorCardVO.convertCtr()
        }

        /**
         * Null whenever the card carries no ad info.
         */
        override val adId: String?
            get() = motorCardVO.adInfoBean?.id
        override val adInfoBean: AdInfoBean?
            get() = motorCardVO.adInfoBean

        override val badge: String?
            get() = motorCardVO.badge

        override val badgeColor: String?
            get() = motorCardVO.badgeColor

        override val brandName: String?
            get() = motorCardVO.brandName

        override val context: String?
            get() = motorCardVO.context

        override val goodId: Int
            get() = motorCardVO.goodId

        override val goodName: String?
            get() = motorCardVO.adInfoBean?.cardTitle?.takeIf { it.isNotBlank() } ?: motorCardVO.goodName

        /**
         * motorImage comes from the card's goodPic field.
         */
        override val motorImage: String?
            get() = motorCardVO.goodPic

        override val motorName: String?
            get() = motorCardVO.motorName

        override val pageClient: String
            get() = motorCardVO.pageClient

        override val pos: Int?
            get() = motorCardVO.pos
        /**
         * 是否展示新车角标
         */
        override val isDisplayNewCarMark: Boolean
            get() = motorCardVO.isCarOnNew
    }
}
