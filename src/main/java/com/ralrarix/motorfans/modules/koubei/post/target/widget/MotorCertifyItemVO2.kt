/*
 * Models one selectable motor certification entry built from a MotorCertifyBean, with the current
 * choice held in a MutableLiveData that the entries share. selected is never stored: it compares
 * this entry's carId with that of the bean in the LiveData. Binding a reactive holder starts
 * observing the LiveData, and each change is relayed through a private BaseObservable to the
 * holder's onPropertyChanged; unbindReactiveVh must follow to drop the observer.
 */
package com.ralrarix.motorfans.modules.koubei.post.target.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorCertifyItemVO2 : DataSet.Data, ReactiveData<MotorCertifyItemVO2> {
    val bean: MotorCertifyBean
    val imageUrl: String
    val name: String
    val selected: Boolean
    val carId: Int
    val onCertifyChecking: Boolean

    fun onSelected(selectedMotor: MutableLiveData<MotorCertifyBean>)

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val bean: MotorCertifyBean,
        private val selectedMotor: MutableLiveData<MotorCertifyBean>,
    ) : MotorCertifyItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<MotorCertifyItemVO2>? = null
        private val observable = BaseObservable()
        /**
         * Ignores the new value and only signals a generic change, so every bound entry, chosen or
         * not, is told to re-read selected.
         */
        private val selectionObserver = Observer<MotorCertifyBean> {
            observable.notifyChange()
        }
        override val onCertifyChecking :Boolean
        override val imageUrl: String
        override val name: String
        override val carId: Int
        /**
         * Example: if the LiveData holds a bean with carId 7, an entry with carId 7 reads true and
         * the others false; an empty LiveData makes every entry false.
         */
        override val selected: Boolean
            get() = selectedMotor.value?.carId == carId

        override fun bindReactiveVh(vh: IReactiveViewHolder<MotorCertifyItemVO2>?) {
            reactiveViewHolder = vh
            // observeForever must be called on the main thread. While a holder is bound, any
            // selection change, including one on another item, makes it re-read selected.
            selectedMotor.observeForever(selectionObserver)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
            selectedMotor.removeObserver(selectionObserver)
        }

        override fun onSelected(selectedMotor: MutableLiveData<MotorCertifyBean>) {
            // postValue delivers on the main thread later, so selected still reads the old value
            // right after this call.
            selectedMotor.postValue(bean)
            if (selectedMotor != this.selectedMotor) {
                this.selectedMotor.postValue(bean)
            }
        }

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Does nothing while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable,this@Impl,propertyId)
                }
            })
            onCertifyChecking = bean.onCertifyChecking()
            imageUrl = bean.goodPic ?: ""
            name = ApiParam.MultiValue(" ").apply {
                addValue(bean.brandName ?: "")
                addValue(bean.goodName ?: "")
                removeValue("")
            }.toString()
            carId = bean.carId
        }
    }
}
