/*
 * Wraps one property value together with its property id and name as a list item for the SKU value
 * row. canEdit and isSelect have no storage of their own; they read and write the wrapped value,
 * so a change is seen by any other code holding that same value object. Impl keeps one reactive
 * holder and forwards its observable's changes to it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 商详-属性的项目
 */
interface MallDetailSkuItemVO2 : BaseSkuItemVo,
    DataSet.Data,
    ReactiveData<MallDetailSkuItemVO2> {

    class Impl(
        override val propInfoValue: PropInfoEntity.Value,
        override val propId: String,
        override val propName: String
    ) : MallDetailSkuItemVO2 {
        private var reactiveHolder: IReactiveViewHolder<MallDetailSkuItemVO2>? = null
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(ob: Observable?, i: Int) {
                    // Falls back to this item's own observable when the callback passes null.
                    reactiveHolder?.onPropertyChanged(ob ?: observable, this@Impl, i)
                }
            })
        }

        // 编辑与选中状态直接读写属性值
        override var canEdit: Boolean
            get() = propInfoValue.canEdit
            set(value) {
                // Nothing is notified here; the row shows the new state only on its next setData.
                propInfoValue.canEdit = value
            }

        override var isSelect: Boolean
            get() = propInfoValue.isSelect
            set(value) {
                propInfoValue.isSelect = value
            }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailSkuItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }


    }

    /**
     * Hands this item to the holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
