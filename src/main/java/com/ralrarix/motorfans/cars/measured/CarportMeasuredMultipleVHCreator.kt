/*
 * Builds the top-level row for a car comparison item that carries a nested list of compared cars.
 * Each holder's init block sets up the inner RecyclerView once, giving it a linear layout,
 * CarportMeasuredMultipleValueVHCreator for value items, and an RvAdapter2 over groupDataSet. Each
 * setData binds the item and shows or hides the list section by whether compareCarList has
 * entries. It then refills groupDataSet with one value item per compared car, each tagged with the
 * outer entity's carId.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型对比，一级标题
 *
 * @package com.ralrarix.motorfans.cars.measured
 */
class CarportMeasuredMultipleVHCreator(
        val itemInteract: CarportMeasuredMultipleItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredMultipleVO2, AppVhCarportMeasuredMultipleBinding> {
        val binding: AppVhCarportMeasuredMultipleBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_measured_multiple,
                parent,
                false
        )

        val vh: DataBindingViewHolder<CarportMeasuredMultipleVO2, AppVhCarportMeasuredMultipleBinding> =
                object : DataBindingViewHolder<CarportMeasuredMultipleVO2, AppVhCarportMeasuredMultipleBinding>(binding),
                        IReactiveViewHolder<CarportMeasuredMultipleVO2> {
                    var mData: CarportMeasuredMultipleVO2? = null

                    // Owned by this holder and reused across binds, so setData refills it and the
                    // inner adapter reads from it.
                    var groupDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

                    override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredMultipleVO2>?
                            = mData

                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    override fun onPropertyChanged(sender: Observable?, data: CarportMeasuredMultipleVO2, propertyId: Int) {
                    }

                    // Runs once per holder, and groupDataSet is declared above it, so it is
                    // already built here.
                    init {
                        binding?.vGroupRV?.let {
                            it.layoutManager = LinearLayoutManager(it.context)

                            groupDataSet.registerDVRelation(
                                    CarportMeasuredMultipleValueVO2.Impl::class.java,
                                    CarportMeasuredMultipleValueVHCreator(MultipleValueItemInteractor(this@CarportMeasuredMultipleVHCreator)))

                            val adapter = RvAdapter2(groupDataSet)
                            // Links groupDataSet's contents to this adapter, and setData relies on
                            // that link when it calls notifyChanged after refilling the set.
                            Pandora.bind2RecyclerViewAdapter(groupDataSet.dataSet,adapter)
                            it.adapter = adapter
                        }
                    }

                    override fun setData(data: CarportMeasuredMultipleVO2?) {
                        super.setData(data)
                        mData = data
                        binding.vh = this
                        binding.vo = data
                        binding.executePendingBindings()
                        // The two dividers, the title row and the inner list all follow one rule:
                        // each is shown only when compareCarList is non-null and non-empty, so a
                        // null or empty list hides all four.
                        mData?.let { vo ->
                            binding?.vGroupDividerView1?.let {
                                it.setVisible(!vo.getEntity().compareCarList.isNullOrEmpty())
                            }
                            binding?.vGroupDividerView2?.let {
                                it.setVisible(!vo.getEntity().compareCarList.isNullOrEmpty())
                            }
                            binding?.vGroupTitleLL?.let {
                                it.setVisible(!vo.getEntity().compareCarList.isNullOrEmpty())
                            }
                            binding?.vGroupRV?.let {
                                it.setVisible(!vo.getEntity().compareCarList.isNullOrEmpty())
                            }

                            groupDataSet.startTransaction()
                            // Clearing first matters because the holder, and its data set, are
                            // reused for other items, and without it the previous item's cars
                            // would stay in the list.
                            groupDataSet.clearAllData()
                            vo.getEntity().compareCarList?.forEach {
                                // The outer carId becomes each value item's current car id. With
                                // carId "A" and entries for cars "A" and "B", only the "A" row is
                                // treated as the current car by the value row.
                                groupDataSet.add(CarportMeasuredMultipleValueVO2.Impl(it, vo.getEntity().carId))
                            }
                            groupDataSet.endTransaction()

                            // Called after the transaction closes, once the set holds the complete
                            // new list.
                            groupDataSet.notifyChanged()

                        }
                    }
                }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
