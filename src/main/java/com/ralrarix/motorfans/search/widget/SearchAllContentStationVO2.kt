/*
 * Defines the view object read by the content-station row: the interface lists the values the
 * layout reads, and Impl derives each one from an AdInfoBean. setToViewHolder hands the VO to the
 * holder's setData. Impl keeps a private BaseObservable and forwards its property changes to
 * whichever reactive holder is currently bound; unbinding drops the holder, so later changes go
 * nowhere. Impl itself exposes nothing that fires that observable.
 */
package com.ralrarix.motorfans.search.widget

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SearchAllContentStationVO2 : DataSet.Data, ReactiveData<SearchAllContentStationVO2> {

    /**
     * A null holder is skipped silently.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val adInfoBean: AdInfoBean

    fun getAdPic(): String

    fun getTitle(): String

    fun isShowAdTag(): Boolean

    fun isTitleEmpty(): Boolean

    class Impl(override val adInfoBean: AdInfoBean) : SearchAllContentStationVO2 {

        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<SearchAllContentStationVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by Impl's own observable, and the holder receives
                    // this VO as the data.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getAdPic(): String = adInfoBean.coverImage

        override fun getTitle(): String = adInfoBean.title

        override fun isShowAdTag(): Boolean = adInfoBean.isShowAdText()

        /**
         * True for both a null title and an empty title.
         */
        override fun isTitleEmpty(): Boolean = TextUtils.isEmpty(adInfoBean.title)

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SearchAllContentStationVO2>?) {
            // Only one holder is kept, so a second bind replaces the first.
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
