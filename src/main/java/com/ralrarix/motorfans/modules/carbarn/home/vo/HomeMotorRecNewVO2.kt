/*
 * Defines the data contract for a new-car recommendation row and an Impl that adapts a MotorCardVO
 * to it. Each Impl getter reads from the wrapped motorVO at call time. The default setToViewHolder
 * hands the item to the holder's setData, which is how HomeMotorRecNewVHCreator's holder receives
 * it. Impl also keeps the reactive holder between bind and unbind calls and forwards
 * click-through-rate conversion to motorVO.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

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

interface HomeMotorRecNewVO2 : DataSet.Data, ReactiveData<HomeMotorRecNewVO2> {

    /**
     * Impl returns the plain goods name; the holder swaps in the ad card title itself, unlike
     * HomeMotorRecVO2.Impl, which does it here.
     */
    fun getGoodName(): String?

    fun getGoodId(): Int

    fun getContext(): String?

    fun getPageClient(): String?

    fun getMotorName(): String?

    fun getMotorImage(): String?

    fun getBrandName(): String?

    fun getAdInfoBean(): AdInfoBean?

    fun getAdId(): String?

    fun isDisplayNewCarMark(): Boolean

    /**
     * Null or empty means the holder hides the badge.
     */
    fun getBadge(): String?

    fun getBadgeColor(): String?

    fun getPos(): Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    open class Impl constructor(val motorVO: MotorCardVO) :
            HomeMotorRecNewVO2, CtrConvert2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; nothing else in this class reads
         * it.
         */
        private var reactiveVh: IReactiveViewHolder<HomeMotorRecNewVO2>? = null

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HomeMotorRecNewVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            try {
                // Passes Impl's class together with this item to the handler; any exception is
                // logged instead of rethrown, so a failing handler does not reach the caller.
                handler.handle(Impl::class.java, this)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        /**
         * The click-through-rate builder comes entirely from motorVO.
         */
        override fun convertCtr(): CtrBuilder {
            return motorVO.convertCtr()
        }

        override fun getGoodName() = motorVO.goodName

        override fun getGoodId() = motorVO.goodId

        override fun getContext(): String? {
            return motorVO.context
        }

        override fun getMotorName(): String? {
            return motorVO.getMotorName()
        }

        override fun getMotorImage(): String? {
            return motorVO.goodPic
        }

        override fun getBrandName(): String? {
            return motorVO.brandName
        }

        /**
         * Declared as a non-null String here, although the interface allows null.
         */
        override fun getPageClient(): String = motorVO.getPageClient()

        override fun getAdInfoBean(): AdInfoBean? {
            return motorVO.adInfoBean
        }

        /**
         * Returns null when no ad info is attached; otherwise returns the ad's id, which may
         * itself be null.
         */
        override fun getAdId(): String? {
            motorVO.adInfoBean?.let {
                return it.id
            }
            return null
        }

        override fun isDisplayNewCarMark(): Boolean {
            return motorVO.isCarOnNew()
        }

        override fun getBadge(): String? {
            return motorVO.badge
        }

        override fun getBadgeColor(): String? {
            return motorVO.badgeColor
        }

        override fun getPos(): Int? {
            return motorVO.pos
        }

    }
}
