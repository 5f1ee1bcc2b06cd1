/*
 * Binds one selectable parts style item to a list row. setData fills the image, the HTML title,
 * either a price or an empty price placeholder, a match count and the select icon from a
 * SelectPartsStyleVO2, and keeps the item in mData. The select icon's click listener is set once
 * in init and reads mData at click time. It then hands that item to the creator's itemInteract, so
 * a click before any setData does nothing. The same item is returned as the holder's reactive
 * data.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.text.Html
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSelectPartsStyleBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.search.SearchUtil
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SelectPartsStyleVH(private val vhBinding: AppVhSelectPartsStyleBinding, creator: SelectPartsStyleVHCreator?) :
        DataBindingViewHolder<SelectPartsStyleVO2, AppVhSelectPartsStyleBinding>(vhBinding), IReactiveViewHolder<SelectPartsStyleVO2> {
    /**
     * Last item passed to setData, possibly null; the click handler and getReactiveDataIfExist
     * both read it.
     */
    var mData: SelectPartsStyleVO2? = null

    init {
        vhBinding?.selectIcon.run {
            this?.setOnClickListener {view->
                handleSelectClick(creator, view)
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: SelectPartsStyleVO2, propertyId: Int) {

    }

    override fun setData(data: SelectPartsStyleVO2?) {
        super.setData(data)
        mData=data
        data?.run {
            ImageLoader.adapterLoadImg(vhBinding?.img,goodPic)
            vhBinding?.title?.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable(title))
            // a parsable, non-negative goodPrice takes precedence over the min/max range
            val price=goodPrice.toDoubleOrNull()
            if (price!=null && price>=0){
                // Elvis binds tighter than >, so this reads (parsed ?: 0.0) > 0; a goodPrice of
                // "0" shows the empty price view instead of a price.
                val showPrice =  goodPrice.toDoubleOrNull()?:0.toDouble()>0
                vhBinding?.emptyPrice?.setVisible(!showPrice)
                vhBinding?.priceLayout?.setVisible(showPrice)
                if (showPrice) vhBinding?.price?.text=PartsDataUtil().priceStr(goodPrice,"",12)
            }else{
                // Impl sets minPrice to "-1", so an Impl whose goodPrice doesn't parse ends in the
                // else below with the empty price view; a blank or non-numeric minPrice also gives
                // false.
                val isMinPrice = minPrice.toDoubleOrNull()?.let { it >= 0 } ?: false
                if (isMinPrice){
                    // Either bound above zero is enough: min "0" and max "300" still show a price,
                    // which priceStr builds from both strings.
                    val showPrice =  (minPrice.toDoubleOrNull()?:0.toDouble()>0)
                            ||(maxPrice.toDoubleOrNull()?:0.toDouble()>0)
                    vhBinding?.emptyPrice?.setVisible(!showPrice)
                    vhBinding?.priceLayout?.setVisible(showPrice )
                    if (showPrice) vhBinding?.price?.text=PartsDataUtil().priceStr(minPrice,maxPrice,12)
                }else{
                    vhBinding?.emptyPrice?.setVisible(true)
                    vhBinding?.priceLayout?.setVisible(false)
                }
            }
            // An empty or non-integer num counts as 0 and hides the count line.
            if (num.toIntOrNull()?:0>0) {
                vhBinding?.conditionStr?.visible()
                vhBinding?.conditionStr?.text="共"+num+"款符合条件"
            }else{
                vhBinding?.conditionStr?.gone()
            }
        }

        // The icon shows only when the item allows selection; a null item hides it.
        vhBinding?.selectIcon.run {
            this?.setVisible(data?.canSelect ?: false)
        }

        if (data?.isSelect==true){
            vhBinding?.selectIcon?.setBackgroundResource(R.drawable.ic_checked_select_compare)
        }else{
            vhBinding?.selectIcon?.setBackgroundResource(R.drawable.ic_checked_unselect_compare)
        }
        vhBinding?.vh=this
        vhBinding?.vo=data
        // Applies the vh and vo bindings now rather than on the next frame, so a recycled row
        // doesn't briefly show the previous item.
        vhBinding?.executePendingBindings()
    }
    private fun handleSelectClick(creator: SelectPartsStyleVHCreator?, view: View) {
        if (mData!=null){
            // The whole current item is passed, not the clicked view; the null check just above
            // guards the assertion.
            creator?.itemInteract?.onItemClick(mData!!)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SelectPartsStyleVO2>? {
        return mData
    }
}
