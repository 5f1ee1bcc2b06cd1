/*
 * Builds the row for same-model cars on the ask-price success page. It inflates a data-binding
 * layout and wraps it in one anonymous holder that is both a DataBindingViewHolder and an
 * IReactiveViewHolder, then hands that holder and the injected itemInteract to the binding. Each
 * setData call stores the item in the binding's vo variable and sets three things by hand: whether
 * the tag flexbox shows, which price view shows, and how the price button looks. It ends with
 * executePendingBindings. getReactiveDataIfExist returns whatever item setData last received.
 */
package com.ralrarix.motorfans.cars.price.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 询价成功页同款车
 */
class AskPriceSuccessItemVHCreator(val itemInteract:AskPriceSuccessItemItemInteract?): ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AskPriceSuccessItemVO2, AppVhAskPriceSuccessItemBinding> {
        // Passing parent with attachToRoot false lets the layout params resolve against the list
        // without attaching the row, since the RecyclerView attaches it itself.
        val binding = DataBindingUtil.inflate<AppVhAskPriceSuccessItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_ask_price_success_item,
            parent,
            false
        )

        val dataBindingViewHolder =object : DataBindingViewHolder<AskPriceSuccessItemVO2, AppVhAskPriceSuccessItemBinding>(binding),
            IReactiveViewHolder<AskPriceSuccessItemVO2> {

            // Holds the item last passed to setData, so it is null before the first bind and after
            // a bind with null.
            var mData: AskPriceSuccessItemVO2? = null

            override fun setData(vo: AskPriceSuccessItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                // On a null item the whole block is skipped, so the views keep the visibility and
                // text left by the previous item.
                mData?.apply {
                    // An empty attribute list always hides the tags. For a new car type they show
                    // only when lineCnt is below 2: lineCnt 1 shows them, lineCnt 2 hides them.
                    // Other types show any non-empty list.
                    if (getAttrList().isEmpty()){
                        binding.vFlexboxLayout.visibility = View.GONE
                    } else {
                        if (isNewCarType()){
                                //当为新版本的车型时,且标签为多行时,(至多两行)不显示
                            binding.vFlexboxLayout.visibility = if (getSaleCarEntity().lineCnt < 2) View.VISIBLE else View.GONE
                        } else binding.vFlexboxLayout.visibility = View.VISIBLE
                    }

                    // The activity price view is used only when both bounds are positive. Min 0
                    // with max 5000 falls through to the normal price row.
                    if (this.getSaleCarEntity().intMinActPrice() > 0 && this.getSaleCarEntity().intMaxActPrice() > 0) {
                        binding.vNormalPriceLL.visibility = View.GONE
                        binding.vMotorActPriceView.visibility = View.VISIBLE
                        binding.vMotorActPriceView.displayAsActPrice(
                            this.getSaleCarEntity().intMinActPrice(),
                            this.getSaleCarEntity().intMaxActPrice()
                        )
                    } else {
                        binding.vNormalPriceLL.visibility = View.VISIBLE
                        binding.vMotorActPriceView.visibility = View.GONE
                        // An empty price string only hides the currency sign. The price text is
                        // filled through decimalPointPricenew in both branches.
                        if (TextUtils.isEmpty(getPriceStr())){
                            binding.renmingbi.gone()
                            binding.vOriginalPriceTV.text =Transformation.decimalPointPricenew(getPriceStr())
                        }else{
                            binding.renmingbi.visible()
                            binding.vOriginalPriceTV.text =Transformation.decimalPointPricenew(getPriceStr())
                        }
                    }

                    // Both branches set text and alpha because holders are reused across items. An
                    // asked item gets the asked label at 0.4 alpha, and any other item gets the
                    // lowest-price label at full opacity.
                    if (isAsked()){
                        binding.priceButton.text = "已询价"
                        binding.priceButton.alpha = 0.4f
                    }else{
                        binding.priceButton.text = "获取底价"
                        binding.priceButton.alpha = 1f
                    }
                }
                // Applies the vo binding now rather than on the next frame, so the bound
                // expressions and the manual view changes land together.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: AskPriceSuccessItemVO2,
                propertyId: Int
            ) {

            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The item itself is the ReactiveData, because AskPriceSuccessItemVO2 extends
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out AskPriceSuccessItemVO2>? {
                return mData
            }
        }
        // These binding variables are set once per holder, not per item. itemInteract may be null.
        binding.vh = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }
}
