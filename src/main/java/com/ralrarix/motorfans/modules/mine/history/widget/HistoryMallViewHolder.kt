/*
 * Binds one mall history product row and handles its selection. setData fills in the image, title,
 * price, coupon, sales count and an optional colored amount line, and shows the checkbox only
 * while the item's booleanProvider reports edit mode. A click on the checkbox or its container
 * always toggles selection. A row click opens the item through the creator's itemInteract outside
 * edit mode and toggles selection inside it. selectBtn keeps the item's isSelect flag, the
 * checkbox and the itemInteract selection in step.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHistoryMallBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HistoryMallViewHolder(private val viewBinding: AppVhHistoryMallBinding, private val creator: HistoryMallVHCreator): DataBindingViewHolder<HistoryMallVO2, AppVhHistoryMallBinding>(viewBinding),
    IReactiveViewHolder<HistoryMallVO2> {
    private var data:HistoryMallVO2?=null

    override fun getReactiveDataIfExist(): ReactiveData<out HistoryMallVO2>? {
        return data
    }

    override fun onPropertyChanged(observable: Observable?, data: HistoryMallVO2, propertyId: Int) {

    }

    var mData: HistoryMallVO2?
        get() = data
        set(data) {this.data=data}

    init {
        // All three listeners are set once at construction and read data when clicked, so they act
        // on whatever item was bound last.
        viewBinding.vhCbFl.setOnClickListener{ this@HistoryMallViewHolder.onCoverClick(it) }
        viewBinding.parent.setOnClickListener{ this@HistoryMallViewHolder.onRowClick(creator, it) }
        viewBinding.vhHistoryCb.setOnClickListener{ this@HistoryMallViewHolder.onCheckClick(it) }
    }

    private fun onCoverClick(view: View) {
        data?.let {
            selectBtn()
        }
    }

    private fun onRowClick(creator: HistoryMallVHCreator, view: View) {
        data?.let {
            // booleanProvider acts as the edit-mode switch: false means a tap opens the item, true
            // means the tap selects it.
            if (!it.booleanProvider.getValue()){ //未编辑
                creator.itemInteract?.onItemClick(data as HistoryMallVO2)
            }else{ //编辑
                selectBtn()
            }
        }
    }

    /**
     * When the creator was given a null itemInteract, both itemInteract calls are skipped, but the
     * item flag and the checkbox still change.
     */
    fun selectBtn(){
        data?.let {
            if (it.isSelect){
                it.isSelect=false
                creator.itemInteract?.removeSelect(data as HistoryMallVO2)
                viewBinding.vhHistoryCb.isChecked = false
            }else{
                it.isSelect=true
                viewBinding.vhHistoryCb.isChecked = true
                creator.itemInteract?.addSelect(data as HistoryMallVO2)
            }

        }
    }

    override fun setData(vo: HistoryMallVO2?) {
        super.setData(vo)
        data=vo
        viewBinding.vh = this
        viewBinding.vo = vo
        vo?.let {
            viewBinding.vMallCollectIV.loadImg(vo.mallHistoryBean.goodPic)
            viewBinding.vMallTitleTV.text = vo.mallHistoryBean.goodName
            // These views are reset on every bind because the holder may be reused; the off-shelf
            // views are always hidden and the title color is restored.
            viewBinding.vContentLL.visibility = View.VISIBLE
            viewBinding.vUnShelvesStatusTV.visibility = View.GONE
            viewBinding.vMallTitleTV.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            viewBinding.vUnShelvesIvRL.visibility = View.GONE
            // Items whose isSelf flag is set hide the coupon-return block; all others show it.
            if (vo.mallHistoryBean.isSelf) {
                viewBinding.vCouponReturnLL.gone()
            } else {
                viewBinding.vCouponReturnLL.visible()
            }
            viewBinding.vMallPriceTV.text = vo.mallHistoryBean.strDiscountsPrice()
            // The coupon block appears only for a positive coupon amount; zero or less hides it.
            if (vo.mallHistoryBean.intCouponAmount() > 0) {

                viewBinding.vCouponPriceTV.text = Transformation.getPriceStrWithSymbolNoSpace(
                    vo.mallHistoryBean.intCouponAmount().toString(),
                    "",
                    0.8f,
                    false
                )
                viewBinding.vCouponLL.visibility = View.VISIBLE
            } else {
                viewBinding.vCouponLL.visibility = View.GONE
            }

            // The pay count goes through useKunitIfOverThousand with 2 as its second argument, and
            // a fixed suffix is then appended.
            viewBinding.vMallSaleCntTV.text =  Transformation.useKunitIfOverThousand(vo.mallHistoryBean.payNum,2)+"人付款"
            if(vo.mallHistoryBean.intRemitAmount()>0){
                val remitPrice: String = vo.mallHistoryBean.strRemitAmount() ?: ""
                val str = String.format(context.resources.getString(com.ralrarix.motorfans.R.string.format_mall_energy),remitPrice)
                val energyText=SpannableString(str)
                // Only the first character of the formatted text is colored, since the span covers
                // index 0 up to 1.
                energyText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c302E2E)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                viewBinding.vMallItemEnergyTV.text = energyText
                viewBinding.vMallItemEnergyTV.visibility=View.VISIBLE
            }else{
                viewBinding.vMallItemEnergyTV.visibility=View.GONE
            }

            // The second amount line stays hidden on every bind.
            viewBinding.vMallItemEnergyTV1.gone()

            if (vo.booleanProvider.getValue()){
                viewBinding.vhCbFl.visibility=View.VISIBLE
                viewBinding.vhHistoryCb.visibility=View.VISIBLE
                // The checked state is copied from isSelect only in edit mode; outside it the
                // checkbox is hidden and its checked state is left unchanged.
                viewBinding.vhHistoryCb.isChecked=vo.isSelect
            }else{
                viewBinding.vhCbFl.visibility=View.GONE
                viewBinding.vhHistoryCb.visibility=View.GONE
            }
        }
        // Runs pending binding updates now, so the row is complete before it is drawn.
        viewBinding.executePendingBindings()
    }

    private fun onCheckClick(view: View) {
        selectBtn()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
