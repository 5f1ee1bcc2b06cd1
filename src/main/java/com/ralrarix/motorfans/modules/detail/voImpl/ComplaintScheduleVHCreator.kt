/*
 * Creates the view holder for a complaint schedule card that hosts a nested RecyclerView of
 * ComplaintScheduleItemVO2.Impl rows. Each holder builds its own data set, adapter and tracking
 * context once, at construction; setData then rebinds the layout and pushes the VO's list into
 * that data set.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhComplaintScheduleBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ComplaintScheduleVHCreator(
    private val itemInteract: ComplaintScheduleItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ComplaintScheduleVO2, AppVhComplaintScheduleBinding> {

        val binding = DataBindingUtil.inflate<AppVhComplaintScheduleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_complaint_schedule, parent, false
        )

        // Declared inside createViewHolder so it can capture the binding inflated just above; each
        // call makes one new instance.
        class ScheduleViewHolder(creator: ComplaintScheduleVHCreator) :
            DataBindingViewHolder<ComplaintScheduleVO2, AppVhComplaintScheduleBinding>(binding),
            IReactiveViewHolder<ComplaintScheduleVO2> {

            var mData: ComplaintScheduleVO2? = null

            val dataSet: PandoraRealRvDataSet<DataSet.Data>
            val buryPointContext: ComplaintScheduleBuryPointContext

            init {
                this.dataSet = PandoraRealRvDataSet(Pandora.real())
                this.buryPointContext = ComplaintScheduleBuryPointContext()
                // Chains this card's tracking context under the creator's parentContext before it
                // is bound to the layout or handed to the row creator.
                buryPointContext.wrapBy(creator.parentContext)

                binding.bp = this.buryPointContext

                // Rows of class ComplaintScheduleItemVO2.Impl are built by
                // ComplaintScheduleItemVHCreator, which gets this card's tracking context and a
                // proxy made from this creator.
                dataSet.registerDVRelation(
                    ComplaintScheduleItemVO2.Impl::class.java,
                    ComplaintScheduleItemVHCreator(
                        ComplaintScheduleItemInteractProxy(creator),
                        this.buryPointContext
                    )
                )

                binding.rvComplaintSchedule.layoutManager = LinearLayoutManager(context)
                // A null item animator turns off RecyclerView's add, remove and change animations
                // for the nested list.
                binding.rvComplaintSchedule.itemAnimator = null

                // Links the adapter with dataSet.realDataSet through Pandora, so the setData calls
                // below feed this nested list.
                binding.rvComplaintSchedule.adapter =
                    RvAdapter2(dataSet).apply { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this) }

            }

            override fun setData(data: ComplaintScheduleVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()

                // A null or empty list leaves the nested data set as it was, so a reused holder
                // keeps its earlier rows; a list of three items replaces them.
                data?.list?.apply { if (isNotEmpty()) dataSet.setData(this) }
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: ComplaintScheduleVO2,
                propertyId: Int
            ) {
                TODO("not implemented")
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ComplaintScheduleVO2>? {
                return mData
            }

        }

        // Sets vh and itemInteract right after construction so the layout has both before the
        // first setData; setData never changes itemInteract.
        return ScheduleViewHolder(this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }

    }
}
