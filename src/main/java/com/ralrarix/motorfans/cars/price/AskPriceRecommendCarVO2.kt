/*
 * Models one recommended-car item. The item carries a car entity and a selection flag, and pushes
 * itself into a view holder through setToViewHolder. Impl stores the entity and the flag and can
 * hold one reactive view holder, which bindReactiveVh sets and unbindReactiveVh clears. Its
 * private BaseObservable forwards every property change to that holder, passing this Impl as the
 * data.
 */
package com.ralrarix.motorfans.cars.price

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 推荐车型
 */
interface AskPriceRecommendCarVO2 : DataSet.Data, ReactiveData<AskPriceRecommendCarVO2> {
    fun getMotorModelEntity(): MotorModelEntity
    fun isSelect(): Boolean
    fun setSelect(select:Boolean)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    class Impl(private val mMotorModelEntity: MotorModelEntity,
               private var mSelect: Boolean = false) : AskPriceRecommendCarVO2 {

        private var reactiveVh: IReactiveViewHolder<AskPriceRecommendCarVO2>? = null

        private val observable: BaseObservable =
                object : BaseObservable() {

                    init {
                        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                // A null sender is replaced with the observable itself. When no
                                // holder is bound, nothing happens.
                                reactiveVh?.onPropertyChanged(sender ?: this@Impl.
                                        observable, this@Impl, propertyId)
                            }
                        })
                    }
                }

        override fun getMotorModelEntity(): MotorModelEntity {
            return mMotorModelEntity
        }

        /**
         * Only stores the flag. No change is fired, so the icon changes only when the holder's
         * setData runs again.
         */
        override fun setSelect(sl: Boolean) {
            this.mSelect = sl
        }

        override fun isSelect(): Boolean {
            return mSelect
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AskPriceRecommendCarVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
