package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PattenMultiSelectItemVO2 : DataSet.Data, ReactiveData<PattenMultiSelectItemVO2> {
    fun getKey():Int
    fun getPattenData(): MotorStyleModelEntity
    fun getTitleStr(): String
    fun isChecked(): Boolean
    fun setChecked(checked:Boolean)

    /**
     * Hands this VO to the holder through setData. A null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    /**
     * checked starts false and changes only through setChecked. key is returned exactly as given.
     */
    class Impl(private val patten:MotorStyleModelEntity, var titleName:String, private val key:Int): PattenMultiSelectItemVO2{

        private var checked = false

        override fun getPattenData(): MotorStyleModelEntity {
            return patten
        }

        override fun getTitleStr(): String {
            // The title is read from the entity's goodsCarName on every call.
            return patten.goodsCarName
        }

        override fun getKey(): Int {
            return key
        }

        override fun isChecked(): Boolean {
            return checked
        }

        override fun setChecked(checked: Boolean) {
            this.checked =checked
        }

        private var reactiveVh:IReactiveViewHolder<PattenMultiSelectItemVO2>?=null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<PattenMultiSelectItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh =null
        }
    }
}
