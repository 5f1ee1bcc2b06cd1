/*
 * Holds the picture section's state: the picture list and the upper bound on its size. Impl pushes
 * changes through a private BaseObservable. changeImageList replaces the list and fires
 * PROP_CHANGE_IMAGE, the callback registered in init forwards that id to the bound holder, and
 * that holder rebuilds its grid. With no holder bound the notice goes nowhere, and assigning
 * picList directly raises no notice at all.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMComplaintUploadVO : DataSet.Data, ReactiveData<UMComplaintUploadVO> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as IViewHolder<UMComplaintUploadVO>?)?.setData(this)
    }

    fun changeImageList(picList: MutableList<String>)

    val maxPic: Int

    var picList: MutableList<String>

    class Impl(
        override var picList: MutableList<String>,
        override val maxPic: Int
    ) : UMComplaintUploadVO {

        companion object {
            /**
             * The upload view holder matches on this id in onPropertyChanged and rebuilds the grid
             * only for it.
             */
            val PROP_CHANGE_IMAGE = 103
        }

        private val observable = BaseObservable()

        private var holder: IReactiveViewHolder<UMComplaintUploadVO>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // The observable is forwarded as given, falling back to this VO's own when
                    // null, and the VO itself is passed as the changed data.
                    holder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }

        override fun changeImageList(picList: MutableList<String>) {
            this.picList = picList
            observable.notifyPropertyChanged(PROP_CHANGE_IMAGE)
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<UMComplaintUploadVO>?) {
            // Only one holder is kept, so binding a new one replaces the previous one.
            holder = vh
        }

        override fun unbindReactiveVh() {
            holder = null
        }
    }
}
