package com.ralrarix.motorfans.modules.mall.seckill

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * One row of the seckill list (app_vh_sec_kill_item binds the texts and picture).
 */
interface SecKillItemVO2 : DataSet.Data, ReactiveData<SecKillItemVO2> {
    val goodId: String
    val goodName: String
    val goodPic: String
    val leftCount: String
    val nowPrice: String
    val originPrice: String
    val downPrice: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val dto: SecKillItemDTO) : SecKillItemVO2, CtrConvert2 {
        override val goodId: String = dto.goodId ?: ""
        override val goodName: String = dto.goodName ?: ""
        override val goodPic: String = dto.goodPic ?: ""
        override val leftCount: String = dto.leftCount ?: ""
        override val nowPrice: String = dto.nowPrice ?: ""
        override val originPrice: String = dto.originPrice ?: ""
        override val downPrice: String = dto.downPrice ?: ""

        /** The bound holder, used for the CTR position; null while unbound. */
        var viewHolder: IReactiveViewHolder<SecKillItemVO2>? = null
            private set

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SecKillItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }

        // The CTR handler registered for Impl fills the builder from this row.
        override fun convert(handlers: CtrDataHandlers) {
            handlers.handle(Impl::class.java, this)
        }
    }
}
