/*
 * Builds the RecyclerView view holder for one hot motorcycle model row in the all-results search
 * tab. It inflates a data-binding layout through the tracking inflater wrapper and wires the
 * holder and the optional item interaction into the binding. Each setData call binds the view
 * object, then reads its CarInfo to choose a price range and to style the sale-status tag. The
 * holder exposes the bound item as reactive data, and its property-change hook has an empty body.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsHotModelItemNewBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is stored once per holder on the binding and shared by every row
 * that holder later shows.
 */
class AllSearchGoodsHotModelItemNewVHCreator(val itemInteract: AllSearchGoodsHotModelItemNewItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodsHotModelItemNewVO2, AppVhAllSearchGoodsHotModelItemNewBinding> {
        val inflater = LayoutInflaterWrapper.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AppVhAllSearchGoodsHotModelItemNewBinding>(inflater,com.ralrarix.motorfans.R.layout.app_vh_all_search_goods_hot_model_item_new, parent, false)
        val vh = object : DataBindingViewHolder<AllSearchGoodsHotModelItemNewVO2, AppVhAllSearchGoodsHotModelItemNewBinding>(binding),
            IReactiveViewHolder<AllSearchGoodsHotModelItemNewVO2> {
            // Holds the last bound item so getReactiveDataIfExist can return it; it is null until
            // the first setData.
            var mData: AllSearchGoodsHotModelItemNewVO2? = null

            override fun setData(data: AllSearchGoodsHotModelItemNewVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Forces the binding to apply vo and vh now, so the manual price and status
                // changes below are not overwritten by a later pending binding pass.
                binding.executePendingBindings()

                mData?.also {
                    var isActPrice =
                        it.motorModelEntity.intMinActPrice() > 0 || it.motorModelEntity.intMaxActPrice() > 0
                    var isGuidePrice =
                        it.motorModelEntity.intMinPrice() > 0 || it.motorModelEntity.intMaxPrice() > 0

                    // Activity prices take precedence, and guide prices are used otherwise, even
                    // when both are zero.
                    if (isActPrice) {
                        binding.tvPriceNow.displayAsSearchStyle(
                            false,
                            it.motorModelEntity.intMinActPrice(),
                            it.motorModelEntity.intMaxActPrice(),
                            it.motorModelEntity.saleStatus == 0
                        )
                    } else {
                        binding.tvPriceNow.displayAsSearchStyle(
                            false,
                            it.motorModelEntity.intMinPrice(),
                            it.motorModelEntity.intMaxPrice(),
                            it.motorModelEntity.saleStatus == 0
                        )
                    }

                    // Sets the default status text and makes the tag visible first, because a
                    // recycled view may still carry the state of a previous row.
                    binding.tvStatue.text = it.motorModelEntity.getSaleStatusStr()
                    binding.tvStatue.visibility = View.VISIBLE
                    when(it.motorModelEntity.saleStatus){
                        1 -> {
                            // Status 1 replaces the status string with the activity-price or
                            // guide-price label, and hides the tag when neither price pair has a
                            // positive value.
                            binding.tvStatue.text = if(isActPrice) "活动价" else "指导价"
                            binding.tvStatue.visibility = if(isActPrice || isGuidePrice) View.VISIBLE else View.GONE
                            binding.tvStatue.setTextColor(ContextCompat.getColor(context,R.color.cff5924))
                            binding.tvStatue.background = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_fef3ef_corner_2)
                        }

                        2 -> {
                            // A null shop count is treated as 0, so status 2 only gets the brand
                            // colour and stroke background when at least one city shop is listed.
                            if((it.motorModelEntity.cityShopsNum ?: 0) > 0){
                                binding.tvStatue.setTextColor(ContextCompat.getColor(context,R.color.colorAppBrand))
                                binding.tvStatue.background = context.resources.getDrawable(R.drawable.bg_stroke_3484de_1px_reactangle_6px)
                            }
                        }

                        else-> {
                            binding.tvStatue.setTextColor(context.resources.getColor(R.color.c999999))
                            binding.tvStatue.background = context.resources.getDrawable(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_corner_2)

                        }
                    }
                }


            }

            // The item type is itself ReactiveData, so the bound item is returned as-is.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodsHotModelItemNewVO2>? = mData

            override fun onPropertyChanged(
                changed: Observable?,
                data: AllSearchGoodsHotModelItemNewVO2,
                changeId: Int
            ) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // Set at creation as well as in setData so the layout can reach the holder before any data
        // is bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
