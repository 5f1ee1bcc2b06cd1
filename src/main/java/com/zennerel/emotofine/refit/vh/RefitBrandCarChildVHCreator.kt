/*
 * Builds the view holder for one goods chip inside a brand's grid. createViewHolder inflates the
 * data-binding layout, wraps it in an anonymous holder and puts the holder and the creator's
 * itemInteract on the binding. setData later binds one RefitBrandCarChildVO2 and draws its
 * selection state and goods name. The holder also implements IReactiveViewHolder, so the framework
 * can reach the bound item through getReactiveDataIfExist.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarChildBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; this creator only hands it to the binding and never calls it.
 */
class RefitBrandCarChildVHCreator(
    val itemInteract: RefitBrandCarChildItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitBrandCarChildVO2, AppVhRefitBrandCarChildBinding> {
        val binding: AppVhRefitBrandCarChildBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_brand_car_child, parent, false
        )
        var vh: DataBindingViewHolder<RefitBrandCarChildVO2, AppVhRefitBrandCarChildBinding> =
            object : DataBindingViewHolder<RefitBrandCarChildVO2, AppVhRefitBrandCarChildBinding>(binding), IReactiveViewHolder<RefitBrandCarChildVO2> {

            // Holds the last item given to setData. It is null before the first bind or after a
            // null bind, and getReactiveDataIfExist returns it.
            var mData: RefitBrandCarChildVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: RefitBrandCarChildVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: RefitBrandCarChildVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // The background depends only on the select flag read at bind time: true gives the
                // selected drawable, and false or a null item gives the other one. A later change
                // to the flag shows only after setData runs again.
                binding.content.setBackgroundResource(
                    if (mData?.isSelect() == true)
                        R.drawable.bg_e7fef6_radius_4
                    else
                        R.drawable.bg_f8f9fb_radius_4
                )
                binding.content.text = data?.getGoodsInfoVo()?.goodsName
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitBrandCarChildVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // The holder goes on the binding at creation as well as in setData, so the layout has it
        // before any item is bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
