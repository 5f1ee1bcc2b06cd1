/*
 * Group row model holding a title and its ModifyUpdateBack entries, which RefitCaseModifyListNewVH
 * shows as a header with their summed price and a nested list. setToViewHolder passes the model
 * itself to the holder's setData. Impl tracks a single reactive holder, which bindReactiveVh
 * replaces and unbindReactiveVh clears.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean.ModifyUpdate.ModifyUpdateBack
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCaseModifyListNewVO2:DataSet.Data, ReactiveData<RefitCaseModifyListNewVO2> {
    var modifyUpdate:List<ModifyUpdateBack>
    var title :String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(modifyUpdate: List<ModifyUpdateBack>,title:String) : RefitCaseModifyListNewVO2{


        override var title: String = title
        /**
         * The holder rebuilds its child rows from this list on every setData; an empty list clears
         * them.
         */
        override var modifyUpdate:List<ModifyUpdateBack>  = modifyUpdate


        private var reactiveViewHolder: IReactiveViewHolder<RefitCaseModifyListNewVO2>? = null
        /**
         * Changes raised here reach only the currently bound holder, with this Impl as the data
         * and the observable replacing a null sender.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val vh = reactiveViewHolder
                    vh?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseModifyListNewVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
