/*
 * Defines the view object for one highlights item: the content entity plus flags for whether the
 * car list and the description are expanded. Impl forwards expand changes to at most one bound
 * reactive holder through a private BaseObservable, and setToViewHolder hands the VO to a holder's
 * setData.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorHighlightsItemVO2: DataSet.Data, ReactiveData<MotorHighlightsItemVO2> {
    val itemInfo: MotorHighlightsContentEntity
    var isExpand: Boolean
    var isDescExpand:Boolean
    /**
     * 改变风格【默认/收起】
     */
    fun changeExpandStyle()

    class Impl(exp: Boolean, itemInfo: MotorHighlightsContentEntity,
               descExpand: Boolean = false): MotorHighlightsItemVO2 {
        override val itemInfo: MotorHighlightsContentEntity = itemInfo
        override var isExpand: Boolean = exp // 是否展开相关车型
        // The description toggle writes this flag directly, and no notification is sent.
        override var isDescExpand: Boolean = descExpand
        // Binding a holder replaces the previous one and unbinding clears it; while none is bound,
        // notifications are dropped.
        private var reactiveViewHolder: IReactiveViewHolder<MotorHighlightsItemVO2>? = null
        private val observable = BaseObservable()
        init {
            // The callback is registered once, and it passes this Impl along with the sender,
            // falling back to its own observable when the sender is null.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender?:observable,this@Impl, propertyId)
                }
            })
        }

        // Example: false becomes true, then the notification makes the bound holder show the car
        // list with the up arrow.
        override fun changeExpandStyle() {
            isExpand = !isExpand
            observable.notifyPropertyChanged(PROPERTY_EXPAND_STYLE)
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorHighlightsItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        companion object {
            const val PROPERTY_EXPAND_STYLE = 1001 // 展开/收起配置
        }
    }
    /**
     * This default lets any holder bind the item by passing it to setData.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

}
