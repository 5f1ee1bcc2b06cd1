/*
 * Binds one brand header row. setData shows the brand logo and name from the VO's brandListBean,
 * and the bottom divider only when the VO asks for it. It then hands the holder and VO to the
 * layout binding and flushes it. The VO kept in mData is what the holder reports as its reactive
 * data.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRefitCarportParentTitleBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCarportParentTitleViewHolder(
        val binding: AppVhRefitCarportParentTitleBinding
) : DataBindingViewHolder<RefitCarportParentTitleVO2, AppVhRefitCarportParentTitleBinding>(binding)
        , IReactiveViewHolder<RefitCarportParentTitleVO2> {

    var mData: RefitCarportParentTitleVO2? = null

    override fun setData(vo: RefitCarportParentTitleVO2?) {
        super.setData(vo)
        this.mData = vo
        ImageLoader.adapterLoadImg(binding.img, vo?.brandListBean?.brandLogo)
        binding.title.text = vo?.brandListBean?.brandName
        // A null VO, or a showBottomView that is null or false, hides the view. Only true shows
        // it.
        binding.bottomView.setVisible(vo != null && vo?.showBottomView==true)
        binding.vh = this
        binding.vo = vo
        // Applies the vh and vo variables now, so the layout expressions match this VO before the
        // row is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Double dispatch: the visitor gets this concrete holder type.
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, data: RefitCarportParentTitleVO2, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportParentTitleVO2>? {
        return mData
    }


}
