/*
 * Holds the data for one brand-station search result. Impl wraps an AdInfoBean, and every
 * displayed field is read through from it on each access rather than copied. isExtraMessage is
 * derived from the badge. Impl also keeps a link to at most one reactive view holder, and a
 * private BaseObservable forwards its property changes to that holder.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllBrandStationVO2 : DataSet.Data, ReactiveData<SearchAllBrandStationVO2> {
    /**
     * The source of every other property; its recommendGoodsVOsList also fills the nested grid.
     */
    val adInfoBean: AdInfoBean
    val adPic: String
    val badge: String
    val brandLogo: String
    val brandName: String
    val title: String
    val isExtraMessage: Boolean
    val isShowAdTag: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The data pushes itself into the holder; a null holder does nothing.
        holder?.setData(this)
    }

    class Impl(
        override val adInfoBean: AdInfoBean
    ) :
        SearchAllBrandStationVO2 {
        override val adPic: String
            get() = adInfoBean.coverImage

        override val badge: String
            get() = adInfoBean.badge

        /**
         * Reads through brandVO, so brandLogo and brandName depend on it being present.
         */
        override val brandLogo: String
            get() = adInfoBean.brandVO.brandLogo

        override val brandName: String
            get() = adInfoBean.brandVO.brandName

        override val title: String
            get() = adInfoBean.title

        /**
         * True only for a non-empty badge. An empty badge gives false, and "NEW" gives true.
         */
        override val isExtraMessage: Boolean
            get() = adInfoBean.badge.length > 0

        override val isShowAdTag: Boolean
            get() = adInfoBean.isShowAdText

        private var reactiveVh: IReactiveViewHolder<SearchAllBrandStationVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            // Any change raised on the observable goes to the currently bound holder, with the
            // observable standing in for a null sender. If no holder is bound, the change is
            // dropped.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllBrandStationVO2>?) {
            // Replaces any previously bound holder; unbindReactiveVh clears it.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
