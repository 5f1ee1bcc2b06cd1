/*
 * Creates the view holder for a horizontally scrolling row of equipment share items. It inflates
 * the data-bound layout once per holder. Each setData builds a fresh nested data set and adapter
 * for the row's RecyclerView and fills it with one child item per entity of the EquipmentShareVO2.
 * It then replaces the pager snap helper. The creator's itemInteract goes into the binding only at
 * creation. Children get their handler through EquipmentShareChildVHCreator, built with a
 * SetDataItemInteract wrapping this creator.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareBinding
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EquipmentShareVHCreator(val itemInteract: EquipmentShareItemInteract?) : ViewHolderCreator() {

    /**
     * Inflated without attaching to the parent, as RecyclerView adds item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EquipmentShareVO2, AppVhEquipmentShareBinding> {
        val binding: AppVhEquipmentShareBinding = DataBindingUtil.inflate<AppVhEquipmentShareBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_equipment_share, parent, false)
        return object : DataBindingViewHolder<EquipmentShareVO2, AppVhEquipmentShareBinding>(binding),
                IReactiveViewHolder<EquipmentShareVO2> {
            // mData backs getReactiveDataIfExist; mSnapHelper keeps the previous bind's helper so
            // the next bind can detach it.
            var mData: EquipmentShareVO2? = null
            var mSnapHelper: SnapHelper? = null

            public override fun setData(data: EquipmentShareVO2?) {
                super.setData(data)
                // A new data set and adapter are built on every bind; assigning the adapter below
                // replaces the one from the previous bind.
                val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()
                val adapter2Data: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(realDataSet)
                // Maps EquipmentShareChildVO2.Impl, the only class the loop below adds, to the
                // child view holder creator.
                adapter2Data.registerDVRelation(EquipmentShareChildVO2.Impl::class.java, EquipmentShareChildVHCreator(SetDataItemInteract(this@EquipmentShareVHCreator)))
                val rvAdapter2 = RvAdapter2(adapter2Data)
                Pandora.bind2RecyclerViewAdapter(adapter2Data.dataSet, rvAdapter2)
                // Horizontal and not reversed, so children run left to right in list order.
                if (binding?.rv != null) binding.rv.layoutManager = LinearLayoutManager(if (binding?.rv == null) null else binding.rv.context, LinearLayoutManager.HORIZONTAL, false)
                if (binding?.rv != null) binding.rv.adapter = rvAdapter2
                if (binding?.scrollBar != null) {
                    binding.scrollBar.bindScrollView(binding.rv)
                }
                // Children are added between startTransaction and endTransaction. For example, a
                // VO with three entities yields three children in the same order, while null data
                // leaves the row empty.
                adapter2Data.clearAllData()
                adapter2Data.startTransaction()
                if (data != null) {
                    if (data.getEquipmentShareEntityList() != null) {
                        for (entity: EquipmentShareEntity in data.getEquipmentShareEntityList()) {
                            adapter2Data.add(EquipmentShareChildVO2.Impl(entity))
                        }
                    }
                }

                adapter2Data.endTransaction()
                // a snap helper from an earlier bind is detached and any fling listener cleared
                mSnapHelper?.attachToRecyclerView(null)
                // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
                // already has an OnFlingListener, which a previous bind's helper would have left.
                if (binding?.rv != null) binding.rv.onFlingListener = null
                // PagerSnapHelper settles the row on one child per fling.
                val helper: SnapHelper = PagerSnapHelper()
                helper.attachToRecyclerView(if (binding?.rv == null) null else binding.rv)
                mSnapHelper = helper
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Applies vh and vo now rather than on the next frame, so a recycled row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData, then the last bound VO.
            override fun getReactiveDataIfExist(): ReactiveData<out EquipmentShareVO2>? {
                return mData
            }

            // Left empty, so property changes reported for the VO do not update this row.
            override fun onPropertyChanged(sender: Observable?, data: EquipmentShareVO2, propertyId: Int) {
            }
        }.also {
            // Runs once at creation; later setData calls never change itemInteract in the binding.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
