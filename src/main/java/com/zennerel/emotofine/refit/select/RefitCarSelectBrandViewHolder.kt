/*
 * Shows one car brand card and sends taps to the creator's interaction callback. setData caches
 * the model, loads the image, name and subtitle, and paints the card background from isSelected.
 * onPropertyChanged repaints only the background when the bound model changes its selection flag.
 * getReactiveDataIfExist returns the cached model so the framework can link it to this holder for
 * those updates.
 */
package com.zennerel.emotofine.refit.select

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitCarSelectBrandItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCarSelectBrandViewHolder(private val binding: AppVhRefitCarSelectBrandItemBinding, creator: RefitCarSelectBrandVHCreator) :
    DataBindingViewHolder<RefitCarSelectBrandVO, AppVhRefitCarSelectBrandItemBinding>(binding), IReactiveViewHolder<RefitCarSelectBrandVO> {

    var mData: RefitCarSelectBrandVO? = null

    init {
        binding.cardView.setOnClickListener {
            // Taps before setData, or while mData is null, are ignored.
            mData?.also { vo -> creator.itemInteract?.onItemClick(vo) }
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: RefitCarSelectBrandVO, propertyId: Int) {
        val selected = data.isSelected
        binding.cardView.setBackgroundResource(
            if (selected) R.drawable.bg_refit_car_selected
            else R.drawable.bg_f8f9fb_radius_10
        )
    }

    override fun setData(data: RefitCarSelectBrandVO?) {
        super.setData(data)
        mData = data
        binding.vh = this
        // Flushes pending bindings now, so the layout reflects the new vh before the direct view
        // writes below.
        binding.executePendingBindings()
        val vo = mData
        if (vo != null) {
            ImageLoader.adapterLoadImg(binding.img, data?.itemInfo?.img)
            binding.title?.text = data?.itemInfo?.carName
            binding.subTitle?.text = data?.itemInfo?.subTitle()
            val selected = vo.isSelected
            binding.cardView.setBackgroundResource(
                if (selected) R.drawable.bg_refit_car_selected
                else R.drawable.bg_f8f9fb_radius_10
            )
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCarSelectBrandVO>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) { visitor.visit(this) }
}
