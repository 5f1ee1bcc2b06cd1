/*
 * Defines the view object for the list footer: the goods model list plus a count to display. The
 * interface's default setToViewHolder hands the object to a holder via setData. Impl keeps a
 * private BaseObservable whose one callback forwards any property change to the reactive holder
 * bound at that moment, passing Impl itself as the data. bindReactiveVh and unbindReactiveVh set
 * and clear that holder, so changes fired while none is bound are dropped.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * @name：SearchAllGoodsModelMoreVO2
 * @Description: 车型列表 - 底部查看更多 vo
 */
interface SearchAllGoodsModelMoreVO2 : DataSet.Data,
    ReactiveData<SearchAllGoodsModelMoreVO2> {

    /**
     * Mutable, so the list can be replaced after the VO is built; the footer holder reads only
     * goodsModelCnt.
     */
    var goodsModelList: List<MotorModelNewEntity.MotorModelNewItemEntity?>

    /**
     * 车型数量
     */
    val goodsModelCnt: Int

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override var goodsModelList: List<MotorModelNewEntity.MotorModelNewItemEntity?>,
        override val goodsModelCnt: Int
    ) : SearchAllGoodsModelMoreVO2 {

        /**
         * Private to Impl. Callers cannot fire change events on it from outside.
         */
        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<SearchAllGoodsModelMoreVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the observable reports no sender, the VO's own observable is passed
                    // instead, so the holder always gets a non-null sender.
                    this@Impl.reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl, propertyId
                    )
                }

            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<SearchAllGoodsModelMoreVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
