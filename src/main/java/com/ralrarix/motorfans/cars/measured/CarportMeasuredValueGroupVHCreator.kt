/*
 * Builds rows that each host a nested vertical list of comparison cars for one measured entity.
 * Each holder owns its own data set and adapter, which are wired once at construction. Every bind
 * rebuilds that data set from the entity's compare car list inside a transaction, and shows the
 * dividers, title and nested list only when that list has items. Child rows get an interact built
 * from this creator and the holder itself.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueGroupBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportMeasuredValueGroupVHCreator
    (
    val itemInteract: CarportMeasuredValueGroupItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredValueGroupVO2, AppVhCarportMeasuredValueGroupBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportMeasuredValueGroupBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_measured_value_group, parent, false)
        return object : DataBindingViewHolder<CarportMeasuredValueGroupVO2, AppVhCarportMeasuredValueGroupBinding>(binding), IReactiveViewHolder<CarportMeasuredValueGroupVO2> {

            fun setMData(data: CarportMeasuredValueGroupVO2?) {
                this.mData = data
            }

            fun getMData(): CarportMeasuredValueGroupVO2? {
                return mData
            }

            private var mData: CarportMeasuredValueGroupVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: CarportMeasuredValueGroupVO2, propertyId: Int) {

            }

            // There is one data set per holder, and it is kept across rebinds. It is declared
            // before the init block, which needs it to be initialized already; Kotlin runs
            // property initializers and init blocks in source order.
            var groupDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            override fun setData(data: CarportMeasuredValueGroupVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = this.mData
                binding.executePendingBindings()
                this.mData?.run {
                    // A null list makes isEmpty() == false evaluate to false, the same as an empty
                    // list, so these four views are hidden unless at least one compare car exists.
                    binding?.vGroupDividerView1?.setVisible(getEntity().compareCarList?.isEmpty() == false)

                    binding?.vGroupDividerView2?.setVisible(getEntity().compareCarList?.isEmpty() == false)
                    binding?.vGroupTitleLL?.setVisible(getEntity().compareCarList?.isEmpty() == false)
                    binding?.vGroupRV?.setVisible(getEntity().compareCarList?.isEmpty() == false)
                    // Clearing first drops the rows left from whatever group this recycled holder
                    // showed before. With three compare cars the set ends with three items, each
                    // carrying this entity's carId and type; a null list leaves it empty.
                    groupDataSet.startTransaction()
                    groupDataSet.clearAllData()
                    getEntity().compareCarList?.forEach {
                        groupDataSet.add(CarportMeasuredValueVO2.Impl(it, getEntity().carId,getType()))
                    }
                    groupDataSet.endTransaction()
                    // Called after the transaction has closed, once the rebuilt contents are
                    // complete.
                    groupDataSet.notifyChanged()

                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredValueGroupVO2>? {
                return mData
            }

            init {
                // the item interact reads this holder's current data when it is triggered
                val holder = this
                // Inside apply, this is the RecyclerView, which is why the holder was captured
                // into a local first.
                binding?.vGroupRV?.apply {
                    layoutManager = LinearLayoutManager(this.context)
                    groupDataSet.registerDVRelation(CarportMeasuredValueVO2.Impl::class.java, CarportMeasuredValueVHCreator(
                            CarportMeasuredValueGroupInteract(this@CarportMeasuredValueGroupVHCreator, holder)))
                    val rvAdapter2 = RvAdapter2(groupDataSet)
                    // The data set is tied to the adapter only here; later binds change only the
                    // data set's contents.
                    Pandora.bind2RecyclerViewAdapter(groupDataSet.dataSet, rvAdapter2)
                    adapter = rvAdapter2
                }
            }
        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
