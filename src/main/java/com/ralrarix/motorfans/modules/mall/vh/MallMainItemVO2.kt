/*
 * Wraps one mall item entity as an adapter item that can report click-through data and its own
 * adapter position. The price label is picked once at construction, while pos is read from
 * whichever holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallMainItemVO2 : DataSet.Data, ReactiveData<MallMainItemVO2>, CtrConvert2{
    val item: MallItemEntity

    val priceTip: CharSequence

    val pos: Int?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl(override val item: MallItemEntity)
        : MallMainItemVO2 {
        /**
         * isJD is checked before isSelf, and an item matching neither gets the third label.
         */
        override val priceTip: CharSequence = if(item.isJD()){
            "京东原价 "
        }else if(item.isSelf()){
            "市场价 "
        } else "淘宝原价 "


        private var reactiveVh: IReactiveViewHolder<MallMainItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallMainItemVO2>?) {
            reactiveVh = holder
        }
        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Null while no holder is bound.
         */
        override val pos: Int?
            get() = reactiveVh?.asViewHolder()?.absoluteAdapterPosition

        /**
         * Passes Impl's class as the key, so all instances are handled under that one class.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }
    }
}
