/*
 * Defines the upload row's item: a front and a back image path, each with a change method that
 * also notifies observers. Impl sends each notification through its own BaseObservable to the
 * reactive holder that is bound at that moment, along with property id 101 or 102. Setting
 * imageFount or imageBack directly changes the value without notifying anyone, so only the change
 * methods refresh the view. A holder gets updates only between bindReactiveVh and
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMComplaintUserCardUploadVO : DataSet.Data, ReactiveData<UMComplaintUserCardUploadVO> {

    var imageFount: String

    var imageBack: String

    fun changeImageFount(imageFount: String)

    fun changeImageBack(imageBack: String)

    /**
     * Hands the item to the holder's setData, and skips this when the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl() : UMComplaintUserCardUploadVO {

        private var reactiveHolder: IReactiveViewHolder<UMComplaintUserCardUploadVO>? = null

        val observable = BaseObservable()

        override var imageFount = ""

        override var imageBack = ""

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, fieldId: Int) {
                    // Falls back to the item's own observable when the sender is null.
                    val p: Observable = sender ?: observable
                    // Does nothing when no holder is bound.
                    reactiveHolder?.onPropertyChanged(p, this@Impl, fieldId)
                }
            })
        }

        override fun changeImageFount(imageFount: String) {
            this.imageFount = imageFount
            // The value is set before notifying, so the holder reads the new path.
            observable.notifyPropertyChanged(PROP_IMG_FOUNT)
        }

        override fun changeImageBack(imageBack: String) {
            this.imageBack = imageBack
            observable.notifyPropertyChanged(PROP_IMG_BACK)
        }

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<UMComplaintUserCardUploadVO>?) {
            this.reactiveHolder = reactiveHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        companion object {
            /**
             * These ids must match the cases in the view holder's onPropertyChanged, or the image
             * will not refresh.
             */
            val PROP_IMG_FOUNT = 101

            val PROP_IMG_BACK = 102

        }

    }

}
