/*
 * Builds the view holder for one row of the clock-in list. Each holder owns a horizontal label
 * list and its adapter. On every setData call it loads the cover image, works out the
 * attractive-point labels from the bean's id list, and picks the collect icon. It then hands
 * itself and the row data to the data binding. Clicks reach the shared itemInteract object, which
 * is bound once when the holder is created.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhClockInItemBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInConstKt.ATTRACTIVE_POINT
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 打卡列表item
 */
class ClockInItemVHCreator(val itemInteract: ClockInItemItemInteract?) : ViewHolderCreator() {
    /**
     * The layout is inflated without attaching it, since the RecyclerView adds the returned
     * holder's view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClockInItemVO2, AppVhClockInItemBinding> {

        val inflate = DataBindingUtil.inflate<AppVhClockInItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_clock_in_item, parent, false)

        val vh = object : DataBindingViewHolder<ClockInItemVO2, AppVhClockInItemBinding>(inflate)
            , IReactiveViewHolder<ClockInItemVO2> {

            // Each holder has its own adapter, so a recycled holder only swaps the label data
            // through setDataList.
            private val labelAdapter = CLockInShowAdapter()

            // The label list is set up once per holder, with horizontal layout and 4dp spacing, so
            // rebinding adds no second decoration.
            init {
                inflate.recyclerLabel?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = labelAdapter
                    it.addItemDecoration(Divider.generalRvDividerHorizontalSpace(it.context, getDp(4), null))
                }
            }

            // Holds the last bound item; getReactiveDataIfExist returns it, and the collect icon
            // is chosen from it.
            var mData: ClockInItemVO2? = null
            override fun setData(data: ClockInItemVO2?) {
                super.setData(data)
                mData = data

                // When data is null, the cover and labels are not touched, so a recycled holder
                // keeps what its previous row showed.
                data?.run {
                    ImageLoader.adapterLoadImg(inflate.cover, data.img)

                    // labels are the attractive points whose ids appear in the comma separated id list
                    data.bean.experienceProjectIds?.takeUnless { it.isBlank() }?.split(",")?.let { parts ->
                        val labels = parts.map {
                            // An id that does not parse as an integer becomes 0, so "3,x,5" gives
                            // [3, 0, 5]; 0 only matches an attractive point whose id is 0.
                            it.toIntOrNull() ?: 0
                        }.let { ids ->
                            ATTRACTIVE_POINT.filter {
                                // The labels follow the order of ATTRACTIVE_POINT, not the order
                                // of the ids: "5,3" gives the same list as "3,5", and a repeated
                                // id gives only one label.
                                ids.contains(it.first)
                            }.map {
                                it.second
                            }
                        }

                        // When no id matches, the list is hidden rather than left showing the last
                        // row's labels; a blank or missing id string also hides it, through the
                        // elvis branch.
                        if (labels.isNotEmpty()) {
                            visible(inflate.recyclerLabel)
                            labelAdapter.setDataList(labels)
                        } else {
                            gone(inflate.recyclerLabel)
                        }
                    } ?: gone(inflate.recyclerLabel)
                }

                // A null or false isCollect shows the not-collected icon.
                if (mData?.isCollect == true) inflate.collectBtn.setImageResource(com.zennerel.emotofine.R.drawable.ride_route_collect_pre)
                else inflate.collectBtn.setImageResource(com.zennerel.emotofine.R.drawable.ride_route_collect_nor)

                // The binding gets the holder and the row before executePendingBindings, so the
                // layout's expressions read the new values during this bind instead of on a later
                // frame.
                inflate.vh = this
                inflate.vo = data
                inflate.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ClockInItemVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: ClockInItemVO2, propertyId: Int) {
                // property changes need no view update here
            }

        }
        // The holder and itemInteract are bound here once; setData rebinds vh, but itemInteract
        // stays for the holder's whole life.
        inflate.vh = vh
        inflate.itemInteract = this.itemInteract
        return vh
    }
}
