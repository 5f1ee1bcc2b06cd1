/*
 * Builds the view holder for a rental shop section, whose body is a horizontal RecyclerView of car
 * cards. Each holder owns its own Pandora data set, registers the card and see-more creators on it
 * once in init, and connects it to an RvAdapter2. setData then rebuilds the nested list from the
 * section's rentalList, capped at six cards. Clicks from the cards and the see-more item are
 * routed to the section's MRentalAgencySectionItemInteract.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencySectionBinding
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreItemInteract
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MRentalAgencySectionVHCreator(val itemInteract: MRentalAgencySectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalAgencySectionVO2, AppVhMRentalAgencySectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhMRentalAgencySectionBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_m_rental_agency_section, parent,
            false
        )
        val vh = object : DataBindingViewHolder<MRentalAgencySectionVO2, AppVhMRentalAgencySectionBinding>(binding),
            IReactiveViewHolder<MRentalAgencySectionVO2> {
            var mData: MRentalAgencySectionVO2? = null


            override fun onPropertyChanged(changed: Observable?, data: MRentalAgencySectionVO2, propertyId: Int) {

            }

            // There is one data set per holder, so each recycled section keeps its own nested list
            // and adapter. setData replaces its contents rather than creating a new set.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> =
                PandoraRealRvDataSet<DataSet.Data>(
                    Pandora.real()
                )

            init {

                val itemInteract = CarItemInteract()
                // Registration maps each VO class to the creator used to build its card.
                dataSet
                    .registerDVRelation(
                        MRentalAgencyCarItemVO2.Impl::class.java,
                        MRentalAgencyCarItemVHCreator(itemInteract)
                    )
                dataSet
                    .registerDVRelation(
                        MRentalAgencyCarItemVO2.Impl::class.java,
                        MRentalAgencyCarItemVHCreator(object : MRentalAgencyCarItemItemInteract {
                            override fun onItemClick(itemVO: MRentalAgencyCarItemVO2) {
                                this@MRentalAgencySectionVHCreator.itemInteract?.onSeeMoreClick()
                            }
                        })
                    )
                // The see-more item triggers the section-level onSeeMoreClick. This callback and
                // CarItemInteract both do nothing when the section's itemInteract is null.
                val itemInteract2 =
                    object : UsedMotorDetailsAgencyCarItemSeeMoreItemInteract {
                        override fun onSeeMoreClick() {
                            this@MRentalAgencySectionVHCreator.itemInteract?.onSeeMoreClick()
                        }
                    }
                dataSet.registerDVRelation(
                    UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl::class.java,
                    UsedMotorDetailsAgencyCarItemSeeMoreVHCreator(
                        itemInteract2,
                        BuryPointContextWrapper.createDefault()
                    )
                )


                val adapter = RvAdapter2(dataSet)
                // Links the underlying real data set with the adapter; this is how the edits made
                // in setData reach the RecyclerView.
                Pandora.bind2RecyclerViewAdapter(
                    dataSet.realDataSet,
                    adapter
                )
                // Cards scroll sideways, in normal rather than reversed order.
                binding.recyclerMotor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerMotor.adapter = adapter

            }


            override fun setData(data2: MRentalAgencySectionVO2?) {
                super.setData(data2)
                mData = data2
                binding.setVh(this)
                // With null data, the nested list is left as it was and only the section binding
                // is updated.
                mData?.apply {
                    val data: MutableList<DataSet.Data> = mutableListOf()
                    val dataList = this.rentalList
                    data.clear()
                    // The replace and the optional append sit between startTransaction and
                    // endTransaction, so they are applied as one batch.
                    dataSet.startTransaction()
                    // at most 6 cars, a "see more" item follows when there are more
                    dataList.forEach { item ->
                        if (data.size < 6) {
                            // Once six cards are collected, the remaining entities are skipped,
                            // though forEach still walks them: 9 rentals give 6 cards, and exactly
                            // 6 also give 6.
                            data.add(MRentalAgencyCarItemVO2.Impl(item))
                        } else return@forEach
                    }
                    dataSet.setData(data)

                    // The see-more item is appended only when entities were dropped: 7 or more
                    // rentals add it, 6 or fewer do not.
                    if (dataList.size > 6) {
                        dataSet.add(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl())

                    }
                    dataSet.endTransaction()
                }

                // The section binding is updated after the nested list, and executePendingBindings
                // applies it immediately.
                binding.vo = data2
                binding.executePendingBindings()
            }

            // Passes the clicked car to the section's onRentalMotorItemClick. Nothing happens when
            // itemInteract is null.
            inner class CarItemInteract : MRentalAgencyCarItemItemInteract {
                override fun onItemClick(itemVO: MRentalAgencyCarItemVO2) {
                    this@MRentalAgencySectionVHCreator.itemInteract?.onRentalMotorItemClick(itemVO)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the section from the latest setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out MRentalAgencySectionVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.setItemInteract(itemInteract)
        return vh
    }
}
