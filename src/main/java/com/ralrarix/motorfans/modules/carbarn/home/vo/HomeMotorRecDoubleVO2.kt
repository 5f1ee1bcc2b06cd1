/*
 * Describes the data of a two-slot recommendation card. The interface lists most fields twice,
 * once per motorcycle, and Impl derives them from a required MotorCardVO and an optional second
 * one, motorVO2. First-slot getters read motorVO directly, while second-slot getters go through
 * motorVO2 and mostly yield null when it is absent. Impl also feeds Ctr reporting: convert passes
 * it to a CtrDataHandlers under the Impl class, and convertCtr delegates to the first motorcycle.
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

interface HomeMotorRecDoubleVO2 : DataSet.Data, ReactiveData<HomeMotorRecDoubleVO2> {
    val goodId: Int
    val goodId2: Int
    val adId: String?
    val adId2: String?
    //  车款名称
    val goodName: String?
    val goodName2: String?
    //  摩托车名称/品牌型号
    val motorName: String?
    val motorName2: String?
    //  车型图片地址
    val motorImage: String?
    val motorImage2: String?
    //  车系名称
    val brandName: String?
    val brandName2: String?

    //    "badge": "标签文案",
    val badge: String?
    val badge2: String?

    //    "badgeColor": "0x00d622",
    val badgeColor: String?
    val badgeColor2: String?

    //  是否展示新车标记
    val isDisplayNewCarMark: Boolean
    val isDisplayNewCarMark2: Boolean?

    val pos: Int?
    val pos2: Int?
    val pageClient: String?
    val pageClient2: String?
    val context: String?
    val context2: String?

    val adInfoBean: AdInfoBean?
    val adInfoBean2: AdInfoBean?

    val motorVO2: MotorCardVO?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * motorVO2 is a var, and every getter reads it live, so reassigning it changes all the
     * second-slot values at once.
     */
    open class Impl(val motorVO: MotorCardVO, override var motorVO2: MotorCardVO?) : HomeMotorRecDoubleVO2, CtrConvert2 {
        override fun convert(handler: CtrDataHandlers) {
            try {
                // Any exception from the handler is logged through L.e and not rethrown.
                handler.handle(Impl::class.java, this)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        var reactiveVh: IReactiveViewHolder<HomeMotorRecDoubleVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HomeMotorRecDoubleVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val goodId: Int
            get() = motorVO.goodId
        /**
         * Falls back to 0 when motorVO2 is null, unlike goodId, which always reads motorVO.
         */
        override val goodId2: Int
            get() = motorVO2?.goodId ?: 0

        /**
         * An ad's cardTitle replaces the good name only when it is not blank. A title of "  " or a
         * null adInfoBean falls back to goodName.
         */
        override val goodName: String?
            get() = motorVO.adInfoBean?.cardTitle?.takeIf { it.isNotBlank() }
                ?: motorVO.goodName

        override val goodName2: String?
            get() = motorVO2?.adInfoBean?.cardTitle?.takeIf { it.isNotBlank() }
                ?: motorVO2?.goodName

        override val motorName: String?
            get() = motorVO.motorName
        override val motorName2: String?
            get() = motorVO2?.motorName
        override val motorImage: String?
            get() = motorVO.goodPic
        override val motorImage2: String?
            get() = motorVO2?.goodPic
        /**
         * The first brand name falls back to "" and is never null, but brandName2 can be null when
         * motorVO2 or its brand is missing.
         */
        override val brandName: String?
            get() = motorVO.brandName ?: ""
        override val brandName2: String?
            get() = motorVO2?.brandName
        override val badge: String?
            get() = motorVO.badge
        override val badge2: String?
            get() = motorVO2?.badge
        override val badgeColor: String?
            get() = motorVO.badgeColor
        override val badgeColor2: String?
            get() = motorVO2?.badgeColor
        override val isDisplayNewCarMark: Boolean
            get() = motorVO.isCarOnNew

        override val isDisplayNewCarMark2: Boolean?
            get() = motorVO2?.isCarOnNew

        override val pos: Int?
            get() = motorVO.pos
        override val pos2: Int?
            get() = motorVO2?.pos
        /**
         * These narrow the interface's String? to non-null. The second falls back to "" when
         * motorVO2 or its pageClient is null.
         */
        override val pageClient: String
            get() = motorVO.pageClient
        override val pageClient2: String
            get() = motorVO2?.pageClient?:""
        override val context: String?
            get() = motorVO.context
        override val context2: String?
            get() = motorVO2?.context
        override val adInfoBean: AdInfoBean?
            get() = motorVO.adInfoBean
        override val adInfoBean2: AdInfoBean?
            get() = motorVO2?.adInfoBean
        override val adId: String?
            get() = motorVO.adInfoBean?.id
        override val adId2: String?
            get() = motorVO2?.adInfoBean?.id

        /**
         * Only the first motorcycle's Ctr data is returned; motorVO2 contributes nothing here.
         */
        override fun convertCtr(): CtrBuilder {
            return motorVO.convertCtr()
        }

    }

}
