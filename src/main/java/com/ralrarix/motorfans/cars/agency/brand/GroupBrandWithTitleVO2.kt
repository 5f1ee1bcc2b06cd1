/*
 * A list item for a titled group of brands, carrying the brand list, a bottom-margin flag and a
 * group type, with the companion holding the two type values (1 and 2). setToViewHolder hands the
 * item itself to the holder. Impl keeps one reactive view holder, set by bindReactiveVh and
 * cleared by unbindReactiveVh. Its BaseObservable forwards each property change to whichever
 * holder is bound at that moment, and drops it when none is.
 */
package com.ralrarix.motorfans.cars.agency.brand

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.BrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface GroupBrandWithTitleVO2 : DataSet.Data, ReactiveData<GroupBrandWithTitleVO2> {

    /**
     * 组标题
     */
    val title: String
    /**
     * 品牌列表
     */
    val brandList: List<BrandEntity>
    /**
     * 是否展示底部间距
     */
    val needBottomMargin: Boolean

    val groupType: Int

    /**
     * With a null holder nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val title: String, override val brandList: List<BrandEntity>,
            override val needBottomMargin: Boolean = true, override val groupType: Int
    ) : GroupBrandWithTitleVO2 {

        private var reactiveHolder: IReactiveViewHolder<GroupBrandWithTitleVO2>? = null
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Falls back to the BaseObservable itself when the callback gets a null
                    // source, and passes this Impl as the changed data.
                    reactiveHolder?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<GroupBrandWithTitleVO2>?) {
            this.reactiveHolder = reactiveHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }

    companion object {
        /**
         * 已展示的品牌
         */
        val TYPE_GROUP_HISTORY = 1

        /**
         * 热门品牌
         */
        val TYPE_GROUP_HOT = 2
    }


}
