/*
 * Shows one detail image with an optional bottom section, bound through
 * AppVhSaleDetailInfoImgItemBinding. Image clicks go through onImageClick, which passes the bound
 * data, the adapter position and the image view to the creator's itemInteract. setData refreshes
 * the binding and then sets the section's visibility.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSaleDetailInfoImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleDetailInfoImgItemViewHolder(private val binding: AppVhSaleDetailInfoImgItemBinding,creator: SaleDetailInfoImgItemVHCreator) : DataBindingViewHolder<SaleDetailInfoImgItemVO2, AppVhSaleDetailInfoImgItemBinding>(binding), IReactiveViewHolder<SaleDetailInfoImgItemVO2> {
    var mData: SaleDetailInfoImgItemVO2? = null

    companion object{
        @JvmStatic
        private fun onImageClick(vh:SaleDetailInfoImgItemViewHolder ,creator: SaleDetailInfoImgItemVHCreator,binding: AppVhSaleDetailInfoImgItemBinding, view: View){
            // Nothing happens if no data is bound yet or if itemInteract is null. The image view
            // is passed, not the clicked view argument. bindingAdapterPosition can be
            // RecyclerView.NO_POSITION while an adapter update is pending.
            vh.mData?.run {
                creator.itemInteract?.onItemClick(this,vh.bindingAdapterPosition,binding.imageView)
            }
        }
    }

    init {
        binding.imageView.setOnClickListener {
            onImageClick(this,creator, binding,it)
        }

    }

    override fun setData(data: SaleDetailInfoImgItemVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()

        // The section is set both ways, so a recycled holder never keeps the previous row's
        // section.
        mData?.run {
            binding.section.visibility = if (marginBottom) View.VISIBLE else View.GONE
        }


    }

    override fun onPropertyChanged(observable: Observable?, data: SaleDetailInfoImgItemVO2, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SaleDetailInfoImgItemVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * This is the screen width minus 14dp on each side. If dip2px(14f) returns 42 on a 1080px
     * screen, the result is 1080 - 84 = 996px. It is computed once, when the holder is built.
     */
    var imgWidth: Int = ScreenUtil.getScreenWidth(context) - Utility.dip2px(14f) * 2
}
