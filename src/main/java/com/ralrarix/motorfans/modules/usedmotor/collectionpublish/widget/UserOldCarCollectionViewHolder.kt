/*
 * Binds one collected used-vehicle item into a data-binding row. setData fills the licence badge,
 * name, tips, publish time and price, then styles the row as active or invalid by the item's
 * concrete type. It then rebuilds up to three tag views from the new-goods flag and the
 * comma-separated service string. Last, placeStatus decides whether the tag row or the
 * remaining-payment block is shown. mData keeps the last bound item for getReactiveDataIfExist,
 * onPropertyChanged does nothing so property changes never rebind, and boundCallback runs once all
 * views and pending bindings are set.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhUserOldCarCollectionItemBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.modules.usedmotor.utils.showUMNameWithLicenceOnlyPAC
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * v is handed to the base holder as its item view; the secondary constructor passes binding.root
 * and leaves boundCallback null.
 */
open class UserOldCarCollectionViewHolder(val binding: AppVhUserOldCarCollectionItemBinding,
                                     v:View, private val interact: UserOldCarCollectionItemItemInteract?,
                                     private val boundCallback: ((RecyclerView.ViewHolder) -> Unit)? = null)
    :DataBindingViewHolder<UserOldCarCollectionItemVO2, AppVhUserOldCarCollectionItemBinding>(
        binding, v),
        IReactiveViewHolder<UserOldCarCollectionItemVO2> {
    constructor(binding: AppVhUserOldCarCollectionItemBinding,
                        interact: UserOldCarCollectionItemItemInteract?):
            this(binding,binding.root,interact)

    /**
     * Last item given to setData, null before the first bind or after binding null; returned as
     * the reactive data.
     */
    var mData: UserOldCarCollectionItemVO2? = null

    override fun setData(data: UserOldCarCollectionItemVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        data?.let {
            var licence: String
            // The badge shows only when the flag is set and card is non-empty; a true flag with
            // card "" hides it and passes "" as the licence to the name formatter.
            if (it.isHasCard && it.card.isNotEmpty()) {
                binding.tvCard.visibility = View.VISIBLE
                binding.tvCard.text = it.card
                licence = it.card

            } else {
                binding.tvCard.visibility = View.GONE
                licence = ""
            }
            binding.name.showUMNameWithLicenceOnlyPAC(it.name()?:"",licence)
            binding.shangpaitime.text = it.allTips()
            binding.fabutime.text = it.fabutime()
            // A null money is formatted as 0.
            binding.ordercarNewmoney.text = Transformation.getPriceStr(it.money()?:0)
        }
        // This when has no else, so null data or any other subtype leaves the styles already on
        // the views untouched.
        when (data) {
            is UserOldCarCollectionItemVO2.Impl -> {
                binding.tvCard.setBackgroundResource(R.drawable.icon_used_item_card)
                // Alphas are reset to 1 because the invalid branch dims these views to 0.4 and a
                // reused holder would keep that.
                binding.tvCard.alpha = 1.0f
                binding.ivLogo.alpha = 1.0f
                //显示有效的样式
                binding.name.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.th1))
                binding.shangpaitime.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.th5))
                binding.ordercarNewmoney.alpha = 1.0f
                binding.tvPriceUnit.alpha = 1.0f
                binding.rlInvalid.visibility  = View.GONE
                // For example downPrice 500 shows the tag with ￥500; 0 or any negative value hides
                // it.
                if(data.downPrice() > 0) {
                    binding.tvDownPrice.visibility = View.VISIBLE
                    binding.tvDownPrice.text = "距收藏降￥${data.downPrice()}"
                }
                else {
                    binding.tvDownPrice.visibility = View.GONE
                }
            }
            is UserOldCarCollectionItemVO2.NImpl -> {
                binding.tvCard.setBackgroundResource(R.drawable.bg_um_not_sell_card_plate)
                binding.tvDownPrice.visibility = View.GONE
                //显示失效的样式
                binding.name.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.caaaaaa))
                binding.shangpaitime.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.caaaaaa))
                binding.ordercarNewmoney.alpha = 0.4f
                binding.tvPriceUnit.alpha = 0.4f
                // Both branches show the invalid overlay and dim the same views; only the tip text
                // depends on hasSell.
                if (data.hasSell()) {
                    binding.rlInvalid.visibility  = View.VISIBLE
                    binding.tvItemTips.text = "已售出"
                    binding.ordercarNewmoney.alpha = 0.4f
                    binding.tvPriceUnit.alpha = 0.4f
                    binding.ivLogo.alpha = 0.4f
                } else {
                    binding.rlInvalid.visibility  = View.VISIBLE
                    binding.tvItemTips.text = "已失效"
                    binding.ordercarNewmoney.alpha = 0.4f
                    binding.tvPriceUnit.alpha = 0.4f
                    binding.ivLogo.alpha = 0.4f
                }
            }
        }
        //推广信息
        binding.vTagRV.removeAllViews()
        // Only a non-null empty string hides the row; a null service string or null data leaves it
        // VISIBLE.
        binding.vTagRV.visibility = if (data?.strProvideService()?.isEmpty()==true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val policys : ArrayList<String> = ArrayList()
        if(data?.isNewGoods() == true){
            // Inserted at index 0, so the new-goods tag comes first and counts toward the
            // three-tag cap.
            policys.add(0,"新上架")
        }
        data?.strProvideService()?.takeIf { it.isNotEmpty() }?.let {
            policys.addAll(it.split(","))
        }
        // Example: new-goods plus "a,b,c" gives four entries, and subList(0,3) keeps the new-goods
        // tag, a and b, dropping c.
        val policyNeedShow = if (policys.size > 3) {
            policys.subList(0,3)
        } else {
            policys
        }
        for (policy in policyNeedShow){
            val inflate = LayoutInflater.from(context).inflate(R.layout.app_vh_used_motor_item_tag, null)
            val vTagTV = inflate.findViewById<TextView>(R.id.vTagTV)
            // Matching is by text, so a service entry equal to this literal gets the same blue
            // styling.
            if("新上架" == policy) {
                vTagTV.setTextColor(Color.parseColor("#3A81CC"))
                vTagTV.setSimpleColoredShapeStroke(com.zennerel.emotofine.R.color.used_new_blue,1, listOf(2))
            } else {
                vTagTV.setTextColor(Color.parseColor("#666D7F"))
                vTagTV.setSimpleColoredShapeStroke(com.zennerel.emotofine.R.color.th19,1, listOf(2))
            }
            vTagTV.text = policy
            binding.vTagRV.addView(inflate)
        }
        if(data != null){
            // Status 2 with a balance payment other than "0" or "" shows the remaining-money block
            // and hides the tags just built; every other case hides the block and applies the same
            // tag-row visibility rule as above.
            when( data.placeStatus()){
                2 ->{
                    if(data.carBalancePayment() != "0" && data.carBalancePayment() != ""){
                        binding.remainedMoneyLot.visibility = View.VISIBLE
                        binding.vTagRV.gone()
                    }else{
                        binding.remainedMoneyLot.visibility = View.GONE
                        binding.vTagRV.visibility = if (data.strProvideService()?.isEmpty() == true) View.GONE else View.VISIBLE
                    }
                }else ->{
                binding.remainedMoneyLot.visibility = View.GONE
                binding.vTagRV.visibility = if (data.strProvideService()?.isEmpty()==true) View.GONE else View.VISIBLE
            }
            }
        }
        // Applies the vo binding at once, so the row is complete before boundCallback sees it.
        binding.executePendingBindings()

        boundCallback?.invoke(this)
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The last bound item is returned as the holder's ReactiveData, or null if nothing is bound.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UserOldCarCollectionItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: UserOldCarCollectionItemVO2, propId: Int) {

    }
}
