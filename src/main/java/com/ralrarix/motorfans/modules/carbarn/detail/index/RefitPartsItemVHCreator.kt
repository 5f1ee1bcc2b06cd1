/*
 * Builds the view holder for one refit-parts row. It inflates a data-bound layout and, once per
 * holder, sets up a nested horizontal list of child items. On each setData call the nested data
 * set is cleared and refilled from partsHotListBean.hotModelList, the content area is shown or
 * hidden, and the title and badge are switched by avgRate. Taps on a child go to
 * itemInteract.onClickParts, and taps on carportTop go to onClickPartsItem with the row currently
 * bound. Both do nothing when itemInteract is null.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitPartsItemBinding
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitPartsItemVHCreator : ViewHolderCreator {
    /**
     * Shared by every holder this creator makes; it may be null.
     */
    val itemInteract: RefitPartsItemItemInteract?

    constructor(itemInteract: RefitPartsItemItemInteract?) {
        this.itemInteract = itemInteract
    }

    /**
     * Each call inflates a fresh binding with attachToParent false, leaving the RecyclerView to
     * attach the returned view.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitPartsItemVO2, AppVhRefitPartsItemBinding?> {
        val viewBinding: AppVhRefitPartsItemBinding = DataBindingUtil.inflate<AppVhRefitPartsItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_parts_item, parent, false)
        val refitPartsItemBinding: AppVhRefitPartsItemBinding? = viewBinding
        val viewHolder: DataBindingViewHolder<RefitPartsItemVO2, AppVhRefitPartsItemBinding?> =
            object :
            DataBindingViewHolder<RefitPartsItemVO2, AppVhRefitPartsItemBinding?>(viewBinding),
            IReactiveViewHolder<RefitPartsItemVO2> {
            // Last row passed to setData; it stays null until the first bind, so a tap before
            // binding does nothing.
            var mData: RefitPartsItemVO2? = null

            // One nested data set per holder, reused across rebinds of recycled holders.
            private var dataSet: PandoraRealRvDataSet<RefitPartsChildItemVO2.Impl> =
                PandoraRealRvDataSet(Pandora.real())

            init {
                // Runs once per holder. It maps the child VO type to its creator, wires the data
                // set to a RvAdapter2, lays the list out horizontally and ties refitScrollBar to
                // it.
                if (refitPartsItemBinding != null && refitPartsItemBinding?.refitPartsRv != null) {
                    dataSet.registerDVRelation(RefitPartsChildItemVO2.Impl::class.java,
                        RefitPartsChildItemVHCreator(object : RefitPartsChildItemItemInteract {
                            override fun onItemClick(vo: RefitPartsChildItemVO2) {
                                if (itemInteract != null) {
                                    itemInteract.onClickParts(vo)
                                }
                            }
                        })
                    )
                    val adapter = RvAdapter2(dataSet)
                    // setData depends on this link between dataSet and the adapter, since there it
                    // only calls notifyChanged after refilling.
                    Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,
                        adapter)
                    (refitPartsItemBinding?.refitPartsRv)!!.setLayoutManager(LinearLayoutManager(
                        refitPartsItemBinding?.refitPartsRv?.context,
                        LinearLayoutManager.HORIZONTAL, false))
                    (refitPartsItemBinding?.refitPartsRv)!!.setAdapter(adapter)
                    refitPartsItemBinding.refitScrollBar.bindScrollView(refitPartsItemBinding.refitPartsRv)
                }
                if (refitPartsItemBinding != null && refitPartsItemBinding?.carportTop != null) {
                    refitPartsItemBinding?.carportTop!!.setOnClickListener(View.OnClickListener {
                        // mData is read when the tap happens, not when the listener is made, so a
                        // recycled holder reports the row bound at that moment.
                        mData?.let { data -> itemInteract?.onClickPartsItem(data) }
                    })
                }
            }

            override fun onPropertyChanged(sender: Observable?, data: RefitPartsItemVO2, propertyId: Int) {
            }

            override fun setData(data: RefitPartsItemVO2?) {
                super.setData(data)
                mData = data
                val dataSet: PandoraRealRvDataSet<RefitPartsChildItemVO2.Impl> = this.dataSet
                // Clearing first keeps a recycled holder from keeping children of the row it
                // showed before.
                dataSet.clearAllData()
                val hotModelList: List<PartsHotListBean.HotModelList>? =
                    data?.partsHotListBean?.hotModelList
                // A null or empty list hides contentLayout and leaves the set empty; a list of 3
                // models shows it and adds 3 Impl wrappers.
                if (hotModelList == null || hotModelList.isEmpty()) {
                    refitPartsItemBinding?.contentLayout?.let { gone(it) }
                } else {
                    refitPartsItemBinding?.contentLayout?.let { visible(it) }
                    dataSet.addAll(hotModelList.map { list ->
                        RefitPartsChildItemVO2.Impl(
                            list)
                    })
                }
                // Called in both branches, so an emptied set is also pushed to the nested list.
                dataSet.notifyChanged()
                // with an average rate show the usage percentage, otherwise the "hot parts" title
                if (!data?.partsHotListBean?.avgRate.isNullOrEmpty()) {
                    if (refitPartsItemBinding != null && refitPartsItemBinding?.bfb != null) {
                        // avgRate is non-empty in this branch, so a value of "35" shows "35%用户使用".
                        refitPartsItemBinding?.bfb!!.setText((data?.partsHotListBean
                            ?.avgRate ?: "") + "%用户使用")
                    }
                    if (refitPartsItemBinding != null && refitPartsItemBinding?.zan != null) {
                        refitPartsItemBinding?.zan!!.setBackgroundResource(com.zennerel.emotofine.R.drawable.motor_refit_parts_title_zan_icon)
                    }
                } else {
                    if (refitPartsItemBinding != null && refitPartsItemBinding?.bfb != null) {
                        refitPartsItemBinding?.bfb!!.setText("热门配件")
                    }
                    if (refitPartsItemBinding != null && refitPartsItemBinding?.zan != null) {
                        refitPartsItemBinding?.zan!!.setBackgroundResource(com.zennerel.emotofine.R.drawable.refit_carport_fire_icon)
                    }
                }
                // executePendingBindings applies the new vh and vo at once, instead of on the next
                // frame.
                viewBinding.setVh(this)
                viewBinding.setVo(data)
                viewBinding.executePendingBindings()
            }

            // Lets the visitor handle this holder through its own visit overload.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the row from the last setData call; RefitPartsItemVO2 is itself
            // ReactiveData, so no conversion is needed.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitPartsItemVO2>? {
                return mData
            }
        }
        // vh and itemInteract are set once at creation; setData sets vh again on each bind.
        viewBinding.setVh(viewHolder)
        viewBinding.setItemInteract(itemInteract)
        return viewHolder
    }
}
