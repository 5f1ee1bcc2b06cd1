/*
 * Defines the value object for one agent row. It wraps a HomeShopBean together with a brand id,
 * derives display text from the shop subject, and passes itself to the holder in setToViewHolder.
 * Impl keeps the reactive holder set by bindReactiveVh until unbindReactiveVh clears it, and it
 * forwards property changes from its private BaseObservable to that holder. convert hands the
 * object to the CtrDataHandlers.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgentItemVO2 : DataSet.Data, ReactiveData<AgentItemVO2>, CtrConvert2 {


    val homeShopBean: HomeShopBean

    /**
     * 店铺名称（已处理高亮标签）
     */
    val text: CharSequence

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this@AgentItemVO2)
    }
    /**
     * 品牌id
     */
    val goodId: Int

    class Impl(

        override val homeShopBean: HomeShopBean,
        override val goodId: Int
    ) : AgentItemVO2 {

        override fun convert(handler: CtrDataHandlers) {
            // Passes the concrete Impl class, not the interface, along with this object to the
            // handler.
            handler.handle(AgentItemVO2.Impl::class.java, this)
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<AgentItemVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Computed once when Impl is created; a null subject is replaced before the HTML
         * conversion.
         */
        override val text: CharSequence =

            Html.fromHtml(SearchUtil.parasEmLable2FontLable( homeShopBean.subject?:""))

        private val observable: BaseObservable =
            BaseObservable()
                .apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            sender: Observable?,
                            propertyId: Int
                        ) {
                            // A null sender is replaced by this observable, and the change is
                            // dropped while no holder is bound.
                            reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                        }
                    })
                }

        /**
         * Written only by bindReactiveVh and unbindReactiveVh, and read by the observable callback
         * above.
         */
        var reactiveVh: IReactiveViewHolder<AgentItemVO2>? = null

    }

}
