/*
 * Builds the holder for a row that shows a horizontally scrolling list of driving items. Each
 * created holder owns its own nested data set and adapter. On every setData the holder rebuilds
 * that data set from the row's list of beans, wrapping each bean in an
 * AgencyDrivingCollectionItemVO2.Impl. The creator's interact is set on the row binding, and each
 * nested item creator receives a CollectionItemInteractImpl built from this creator. Reactive
 * property changes reach the holder but do not update any view.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyDrivingCollectionBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyDrivingCollectionVHCreator(
        val interact: AgencyDrivingCollectionItemInteract?
) : ViewHolderCreator() {

    /**
     * The layout is inflated with attachToRoot false because the RecyclerView attaches holder
     * views itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyDrivingCollectionVO2, AppVhAgencyDrivingCollectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhAgencyDrivingCollectionBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_driving_collection,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<AgencyDrivingCollectionVO2, AppVhAgencyDrivingCollectionBinding>(binding), IReactiveViewHolder<AgencyDrivingCollectionVO2> {

            var mData: AgencyDrivingCollectionVO2? = null

            // Each row holder gets a fresh data set, so nested items from one row are never shared
            // with another row.
            private val dataSet = PandoraRealRvDataSet<AgencyDrivingCollectionItemVO2.Impl>(Pandora.real())

            init {
                with(binding.vRecyclerView) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // With no item animator, the full clear and re-add done on each bind is
                    // applied without change animations.
                    itemAnimator = null
                }

                with(dataSet) {
                    // Maps the Impl class to its item creator, so every nested Impl item is
                    // rendered by AgencyDrivingCollectionItemVHCreator.
                    registerDVRelation(
                            AgencyDrivingCollectionItemVO2.Impl::class.java,
                            AgencyDrivingCollectionItemVHCreator(CollectionItemInteractImpl(this@AgencyDrivingCollectionVHCreator))
                    )
                }

                binding.vRecyclerView.apply {
                    adapter = RvAdapter2(dataSet).apply{
                        // The adapter is tied to dataSet.realDataSet here, so this is the data set
                        // that setData refills later.
                        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,this)
                    }

                    // Spacing and the fourth padding argument are both 8 dp, converted to pixels
                    // for this context; the lambda returns false for every position.
                    addItemDecoration(
                            Divider.space(8.toPx(context)) { p: Int -> false }.setPadding(
                                    this@apply, 0, 0, 8.toPx(context), 0
                            )
                    )
                }
            }

            // executePendingBindings applies the bound expressions immediately rather than on the
            // next frame. With null data the nested list is left untouched and keeps the items
            // from the previous bind.
            override fun setData(data: AgencyDrivingCollectionVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = mData
                binding.executePendingBindings()

                mData?.let {
                    // The clear and re-add run inside one transaction, followed by a single
                    // notifyChanged. For example, a list of 3 beans replaces whatever was shown
                    // with 3 items, and an empty list leaves the row empty.
                    dataSet.startTransaction()
                    dataSet.clearAllData()

                    it.list.forEach { item ->
                        dataSet.add(
                                AgencyDrivingCollectionItemVO2.Impl(item)
                        )
                    }

                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until the first non-null setData.
            override fun getReactiveDataIfExist(): ReactiveData<out AgencyDrivingCollectionVO2>? {
                return mData
            }

            // Intentionally empty, so property changes on the row object do not change the view.
            override fun onPropertyChanged(sender: Observable?, data: AgencyDrivingCollectionVO2, propertyId: Int) {

            }
        }

        // The vh variable is set here at creation and set again on every setData.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
