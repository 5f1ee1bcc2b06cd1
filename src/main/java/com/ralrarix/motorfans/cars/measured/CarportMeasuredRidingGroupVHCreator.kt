/*
 * Builds the view holder for one riding group row, which hosts its own vertical RecyclerView of
 * riding posture items. The creator inflates the group layout. Each holder gets a private data set
 * wired to an RvAdapter2, whose rows are made by CarportMeasuredRidingItemVHCreator. On setData
 * the group binding is refreshed first, then the nested list is rebuilt from the group's
 * ridingPosture and the height line is shown or hidden. The holder and the creator's itemInteract
 * are set on the binding when the holder is created.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingGroupBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportMeasuredRidingGroupVHCreator(private val itemInteract : CarportMeasuredRidingGroupItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredRidingGroupVO2, AppVhCarportMeasuredRidingGroupBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportMeasuredRidingGroupBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_measured_riding_group,
            parent,
            false
        )
        val viewHolder= object : DataBindingViewHolder<CarportMeasuredRidingGroupVO2, AppVhCarportMeasuredRidingGroupBinding>(
            binding
        ), IReactiveViewHolder<CarportMeasuredRidingGroupVO2> {
            var mData: CarportMeasuredRidingGroupVO2? = null
            // Each holder owns this data set, so a recycled holder reuses it, and setData must
            // clear it before adding the new group's items.
            var groupDataSet= PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            init {
                binding?.run {
                   this.vRecyclerView?.run {
                       this.layoutManager= LinearLayoutManager(this.context)
                       // Only CarportMeasuredRidingItemVO2.Impl entries are mapped to a creator
                       // for the nested list, and those rows get an interact with no overrides.
                       groupDataSet.registerDVRelation(CarportMeasuredRidingItemVO2.Impl::class.java, CarportMeasuredRidingItemVHCreator(
                           object : CarportMeasuredRidingItemItemInteract {}))
                       val rvAdapter2 = RvAdapter2(groupDataSet)
                       Pandora.bind2RecyclerViewAdapter(groupDataSet.dataSet, rvAdapter2)
                       // The lambda is asked for each position whether to suppress the divider,
                       // and isDividerSuppressed answers false for every position.
                       this.addItemDecoration(Divider.generalRvDividerPlus(this.context, 1, com.zennerel.emotofine.R.drawable.divider_sec_10dp_transparent) {
                           isDividerSuppressed(it)
                       })
                       this.adapter = rvAdapter2

                   }
                }
            }
            override fun setData(data: CarportMeasuredRidingGroupVO2?) {
                super.setData(data)
                mData = data
                binding.also {
                    it.vh = this
                    it.vo = data
                    it.executePendingBindings()
                    // With null data only vh and vo are updated, so the nested list and the height
                    // text keep whatever the previous group put there.
                    if (mData != null) {
                        with(it) {
                            // Clearing and re-adding happen inside one transaction and are
                            // announced by the single notifyChanged after it. A null ridingPosture
                            // adds nothing, so the list ends up empty.
                            groupDataSet.startTransaction()
                            groupDataSet.clearAllData()
                            mData!!.ridingPosture?.forEach { item ->
                                groupDataSet.add(CarportMeasuredRidingItemVO2.Impl(item))
                            }
                            groupDataSet.endTransaction()
                            groupDataSet.notifyChanged()
                            // A null or empty height hides the text view: "" gives GONE, while any
                            // non-empty string gives VISIBLE and is shown as the text.
                            vHeightInfoTV.visibility=if(mData!!.ridingHeightStr.isNullOrEmpty()) View.GONE else View.VISIBLE
                            vHeightInfoTV.text = mData!!.ridingHeightStr ?: ""
                        }
                    }

                }
            }
            private fun isDividerSuppressed(pos: Int): Boolean {
                return false
            }
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
            // Returns the data last passed to setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredRidingGroupVO2>? {
                return mData
            }
            override fun onPropertyChanged(observable: Observable?, data: CarportMeasuredRidingGroupVO2, propertyId: Int) {
            }
        }
        // Set here as well as in setData, so the binding can reach the holder before any data
        // arrives.
        binding.vh=viewHolder
        binding.itemInteract=itemInteract
        return viewHolder
    }
}
