/*
 * Binds one selectable parts-style list item to its data-binding layout: image, title, a price or
 * empty-price state, a matching-count line and a compare check icon. setData stores the item in
 * mData, which the selectIcon click listener from the constructor and the reactive-data lookup
 * both read. Clicks are forwarded through the creator's itemInteract.
 */
package com.zennerel.emotofine.refit.parts.pk

import android.text.Html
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

class SelectPartsStyleViewHolder(private val boundBinding: AppVhSelectPartsStyleBinding?, creator: SelectPartsStyleVHCreator): DataBindingViewHolder<SelectPartsStyleVO2, AppVhSelectPartsStyleBinding>(
    boundBinding
), IReactiveViewHolder<SelectPartsStyleVO2> {
    /**
     * Last item passed to setData, or null; read at click time, so the click always reports the
     * currently bound item.
     */
    var mData: SelectPartsStyleVO2? = null

    init {
        boundBinding?.selectIcon?.setOnClickListener {
            // Does nothing while no item is bound or the creator has no itemInteract.
            mData?.let { vo ->
                creator.itemInteract?.onItemClick(vo)
            }
        }
    }

    override fun setData(data: SelectPartsStyleVO2?) {
        super.setData(data)
        mData = data

        if (null != data){
            ImageLoader.adapterLoadImg(boundBinding?.img, data.goodPic)

            boundBinding?.title?.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.title))

            // A goodPrice of zero or more marks a single part. A blank or non-numeric value counts
            // as -1 and falls through to the model price range. If neither price parses, the
            // empty-price view is shown.
            if ((data.goodPrice.toDoubleOrNull() ?: -1.0)>=0){//单品零件

                // A goodPrice of exactly zero takes this branch but shows the empty-price view,
                // e.g. "0" gives showPrice false.
                val showPrice = (data.goodPrice.toDoubleOrNull() ?: 0.0) > 0

                setVisible(boundBinding!!.emptyPrice,!showPrice)
                setVisible(boundBinding.priceLayout,showPrice)
                if ((data.goodPrice.toDoubleOrNull() ?: 0.0) > 0) {
                    boundBinding.price.text = PartsDataUtil().priceStr(data.goodPrice, "", 12)
                }
            }else if((data.minPrice.toDoubleOrNull() ?: -1.0)>=0){//零件型号
                // Either bound being positive shows the price, e.g. minPrice "0" and maxPrice
                // "150" gives showPrice true and priceStr("0", "150", 12).
                val showPrice = ((data.minPrice.toDoubleOrNull() ?: 0.0)>0 || (data.maxPrice.toDoubleOrNull() ?: 0.0)>0)

                setVisible(boundBinding!!.emptyPrice,!showPrice)
                setVisible(boundBinding.priceLayout,showPrice)

                if (showPrice) {
                    boundBinding.price.text = PartsDataUtil().priceStr(data.minPrice, data.maxPrice, 12)
                }
            }else{
                setVisible(boundBinding!!.emptyPrice,true)
                setVisible(boundBinding.priceLayout,false)
            }

            // A blank, non-numeric or non-positive num hides the matching-count line.
            if ((data.num.toIntOrNull() ?: 0) > 0){
                boundBinding?.conditionStr?.visible()
                boundBinding?.conditionStr?.text = "共${data.num}款符合条件"
            }else {
                boundBinding?.conditionStr?.gone()
            }

        }

        // The check icon is visible only for a non-null item with canSelect, and its drawable
        // follows isSelect.
        setVisible(boundBinding!!.selectIcon, (data != null) && data.canSelect)
        if (data != null && data.isSelect) {
            boundBinding.selectIcon.setBackgroundResource(R.drawable.ic_checked_select_compare)
        }else{
            boundBinding.selectIcon.setBackgroundResource(R.drawable.ic_checked_unselect_compare)
        }


        boundBinding.vh = this
        boundBinding.vo = data
        // Applies the vh and vo variables now rather than on the next frame, so layout expressions
        // match this item before it is drawn.
        boundBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the bound item itself as the reactive data.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SelectPartsStyleVO2>? {
        return mData
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: SelectPartsStyleVO2,
        propertyId: Int,
    ) {

    }
}
