/*
 * Holds one circle result as data: the interface exposes the bean, the search keyword and the
 * title, and Impl keeps them exactly as passed in. Impl also owns a BaseObservable whose callback
 * forwards any property change to the reactive holder bound at that moment. If no holder is bound,
 * the change is dropped.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.GoodHoopVOBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchGoodsMotorCicleModelVO2 : DataSet.Data, ReactiveData<AllSearchGoodsMotorCicleModelVO2>, CtrConvert2 {
    fun getGoodHoopVoBean(): GoodHoopVOBean
    fun getKeyWord(): String
    fun getTitle(): String
    fun browserAndJoin(): String
    /**
     * A null holder is skipped; otherwise the holder receives this item through setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        private val goodHoopVoBean: GoodHoopVOBean,
        private val keyWord: String,
        private val title: String
    ) : AllSearchGoodsMotorCicleModelVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<AllSearchGoodsMotorCicleModelVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable before the change is
                    // forwarded.
                    this@Impl.reactiveViewHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun getGoodHoopVoBean(): GoodHoopVOBean {
            return goodHoopVoBean
        }

        override fun getKeyWord(): String {
            return keyWord
        }

        override fun getTitle(): String {
            return title
        }

        /**
         * Prints the raw counts with no ten-thousands scaling, unlike the holder's own count text.
         */
        override fun browserAndJoin(): String {
            return "${goodHoopVoBean.memberCnt}圈友加入 ·${goodHoopVoBean.browseCnt}阅读"
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(AllSearchGoodsMotorCicleModelVO2.Impl::class.java, this)
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Only one holder is kept: binding another replaces it, and unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<AllSearchGoodsMotorCicleModelVO2>?) {
            this.reactiveViewHolder = holder
        }
    }
}
