/*
 * Describes one good-circle search result: it holds a moment bean, turns its reply count into a
 * display string and hands itself to a view holder for binding. Impl owns a BaseObservable whose
 * callback forwards each property change to the reactive view holder bound at that moment. Changes
 * reach the UI only between bindReactiveVh and unbindReactiveVh. At any other time they are
 * dropped.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.HoopMomentVOSBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchGoodCircleItemVO2 : DataSet.Data, ReactiveData<AllSearchGoodCircleItemVO2> {


    val hoopMomentVOSBean:HoopMomentVOSBean

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    val countString:String

    class Impl(
            override val hoopMomentVOSBean: HoopMomentVOSBean
    ) : AllSearchGoodCircleItemVO2 {

        var reactiveVh: IReactiveViewHolder<AllSearchGoodCircleItemVO2>? = null
        private val observable : BaseObservable

        // Reply count, shown in units of ten thousand from 10000 on
        override val countString: String
            get() {
                val num = hoopMomentVOSBean.replyCnt

                // For example, replyCnt 12345 gives 12345 / 10000 = 1.2345, shown as "1.2万评论";
                // 9999 gives "9999评论"; null gives "0评论".
                return num?.run {
                    if(num.toInt() >= 10000){
                        String.format("%.1f",num.toFloat() / 10000) + "万评论"
                    }else {
                        "${num}评论"
                    }
                }?:"0评论"
            }




        init {
            val base = BaseObservable()
            base.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(changeObservable: Observable?, propertyId: Int) {
                    // When the callback gets no source, the base observable itself is reported as
                    // the source.
                    reactiveVh?.onPropertyChanged(changeObservable
                            ?: base, this@Impl, propertyId)
                }
            }
            );
            observable = base
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AllSearchGoodCircleItemVO2>?) {
            // Holds at most one holder, so binding a new one replaces the old.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


    }


}
