/*
 * Defines the item model that the tile holder binds: an image URL, price text and the number of
 * tiles in the row, which drives image sizing. Two nested implementations adapt the two goods
 * entity types. Both route setToViewHolder to the interface default, which hands the item to the
 * holder's setData. Each implementation keeps the reactive holder passed to bindReactiveVh until
 * unbindReactiveVh sets it back to null.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallSelfSpikeItemVO2 : DataSet.Data,ReactiveData<MallSelfSpikeItemVO2> {

    /**
     * Null holders are skipped; any other holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder is IViewHolder<*>) {
            (holder as IViewHolder<MallSelfSpikeItemVO2>).setData(this)
        }
    }


    class ImplSekKill(private val selfGoodBean: MallSelfSpikeEntity.SecKillGoodsList, override val itemCount: Int) : MallSelfSpikeItemVO2 {
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallSelfSpikeItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder);
        }

        /**
         * A missing image URL becomes an empty string, so the binding never gets null here.
         */
        override val goodImage: String
            get() = selfGoodBean.imgUrl ?:""

        override val goodPrice: CharSequence
            get() = selfGoodBean.showPrice

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        var reactiveVh: IReactiveViewHolder<MallSelfSpikeItemVO2>? = null

    }
    class Impl(private val selfGoodBean: MallSelfSpikeEntity.SelfGoodsList, override val itemCount: Int) : MallSelfSpikeItemVO2 {
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallSelfSpikeItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder);
        }

        override val goodImage: String
            get() {
                // A present firstImage wins. If firstImage is null, or its imgUrl is null, the run
                // block falls back to firstImg, and an empty string is used if both are absent.
                val imgUrl = selfGoodBean.firstImage?.let {
                    it.imgUrl
                } ?: run {
                    selfGoodBean.firstImg
                }
                return imgUrl ?:""
            }

        override val goodPrice: CharSequence
            get() = selfGoodBean.realSellPrices

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        var reactiveVh: IReactiveViewHolder<MallSelfSpikeItemVO2>? = null

    }


    val goodImage: String
    val goodPrice: CharSequence
    /**
     * This is the size of the list the item was built from; the tile holder resizes the image only
     * for 2 or 4.
     */
    val itemCount: Int
}
