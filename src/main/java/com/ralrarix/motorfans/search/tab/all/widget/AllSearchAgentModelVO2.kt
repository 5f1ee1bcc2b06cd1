/*
 * Defines the value object for the nearby-agents block in all-search results, holding a list of
 * shops, the search keyword, a brand id and a title. setToViewHolder hands the object itself to
 * the holder. Impl keeps the reactive holder set by bindReactiveVh until unbindReactiveVh clears
 * it, and it forwards property changes from its private BaseObservable to that holder.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchAgentModelVO2 : DataSet.Data,ReactiveData<AllSearchAgentModelVO2>{

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this@AllSearchAgentModelVO2)
    }

    /**
     *
     * 附近商家列表
     */
    val homeShopList: List<HomeShopBean>

    /**
     * 关键字
     */
    val keyWord: String

    /**
     * 品牌id
     */
    val goodId: Int


    /**
     * 标题
     */
    val title: String

    /**
     * Stores the four values as given; the block holder reads at most the first three entries of
     * homeShopList.
     */
    class Impl(
        override val homeShopList: List<HomeShopBean>,
        override val keyWord: String,
        override val goodId: Int,
        override val title: String
    ) : AllSearchAgentModelVO2 {

        override fun bindReactiveVh(vh: IReactiveViewHolder<AllSearchAgentModelVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passed on only while a holder is bound; a null sender is replaced by this
                    // observable.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        var reactiveVh: IReactiveViewHolder<AllSearchAgentModelVO2>? = null

    }
}
