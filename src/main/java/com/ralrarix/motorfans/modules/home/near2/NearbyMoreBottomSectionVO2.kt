/*
 * Describes the bottom section item of the nearby list: its padding, margins and label text, and
 * how it hands itself to a view holder. Impl forwards changes on its private BaseObservable to
 * whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NearbyMoreBottomSectionVO2 : DataSet.Data,
        ReactiveData<NearbyMoreBottomSectionVO2>{

    val dpPaddingTop: Int
    val dpPaddingBottom: Int
    val text: String
    val marginTop: Int
    val marginBottom: Int


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * marginBottom defaults to 50 converted through the application instance, so it is computed
     * each time an Impl is built.
     */
    class Impl(
            override val dpPaddingTop: Int = 0,
            override val dpPaddingBottom: Int = 0,
            override val text: String = "更多车型",
            override val marginTop: Int = 0,
            override val marginBottom: Int = 50.toPx(MainApplication.getInstance())
    ) : NearbyMoreBottomSectionVO2{
        private val observable: BaseObservable = BaseObservable()

        private var t: IReactiveViewHolder<NearbyMoreBottomSectionVO2>? = null
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound, the change is dropped; a null sender is replaced by
                    // the observable itself.
                    this@Impl.t?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }
        /**
         * Replaces any earlier holder, so only the most recently bound holder receives changes.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<NearbyMoreBottomSectionVO2>?) {
            this.t = holder
        }

        override fun unbindReactiveVh() {
            t = null
        }

    }
}
