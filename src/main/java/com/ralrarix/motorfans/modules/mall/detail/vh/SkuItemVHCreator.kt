/*
 * Builds and binds one selectable SKU property option. createViewHolder inflates the layout and
 * hands the creator's shared itemInteract to every binding. Each holder chains its own tracking
 * context under the creator's parent context. In init, a minimum width is fixed so options are
 * sized for five per row. setData first applies data binding, then styles the views by hand. It
 * picks image-plus-label or text-only display, highlights the option when selected, and marks the
 * option out of stock when it cannot be edited.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhSkuItemBinding
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SkuItemVHCreator(
        val itemInteract: SkuItemItemInteract?,
        val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SkuItemVO2, AppVhSkuItemBinding> {
        val binding: AppVhSkuItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_sku_item,
                parent,
                false)
        val vh = SkuItemVH(parentContext, binding)
        binding.vh = vh
        // itemInteract may be null; every holder from this creator shares the same instance.
        binding.itemInteract = itemInteract
        return vh
    }

    class SkuItemVH(buryPointContext: BuryPointContextWrapper, private val binding: AppVhSkuItemBinding)
        : DataBindingViewHolder<SkuItemVO2, AppVhSkuItemBinding>(binding), IReactiveViewHolder<SkuItemVO2> {

        val buryPointContext = SkuItemBuryPointContext()

        private var currentData: SkuItemVO2? = null

        var mData: SkuItemVO2?
            get() = currentData
            set(value) {
                currentData = value
            }

        init {
            this.buryPointContext.wrapBy(buryPointContext)
            binding.bp = this.buryPointContext
            // Computed as screen width minus two 14dp margins and four 15dp gaps, divided by 5
            // with integer division. Example: a 1080px screen at density 3 gives (1080 − 84 − 180)
            // / 5 = 163px.
            binding.vContainerFL.minimumWidth = (ScreenUtil.getScreenWidth(context) - Utility.dip2px(14f) * 2
                    - Utility.dip2px(15f) * 4) / 5
        }


        override fun setData(data: SkuItemVO2?) {
            super.setData(data)
            this.currentData = data
            binding.vh = this
            binding.vo = data
            binding.executePendingBindings()

            // Runs only when data is non-null; binding null leaves the manual styling from the
            // previous item in place.
            currentData?.run {
                // A null or empty image hides the image-and-label group and shows the single text
                // label; the next line makes the two mutually exclusive.
                binding.vSkuIvLL.visibility = if (TextUtils.isEmpty(propInfoValue.image)) View.GONE else View.VISIBLE
                binding.vSinglePropTV.visibility = if (TextUtils.isEmpty(propInfoValue.image)) View.VISIBLE else View.GONE
                // Only a null image skips loading.
                if (propInfoValue.image != null) {
                    binding.vPropIV.loadImg(propInfoValue.image!!)
                }

                // Editable options show the plain name on both labels, colored cff3c08 when
                // selected and colorTextFirst otherwise.
                if (this.canEdit) {
                    binding.vPropTV.text = propInfoValue.name
                    binding.vSinglePropTV.text = propInfoValue.name
                    // Both branches choose the same background: mall_sku_select when selected,
                    // otherwise mall_sku_not_edit.
                    binding.vContainerFL.setBackgroundResource(if (!isSelect) R.drawable.mall_sku_not_edit else R.drawable.mall_sku_select)
                    binding.vPropTV.setTextColor(if (isSelect) ContextCompat.getColor(context, R.color.cff3c08) else ContextCompat.getColor(context, R.color.colorTextFirst))
                    binding.vSinglePropTV.setTextColor(if (isSelect) ContextCompat.getColor(context, R.color.cff3c08) else ContextCompat.getColor(context, R.color.colorTextFirst))
                } else {
                    // Non-editable options get the name followed by an out-of-stock suffix in
                    // full-width parentheses.
                    val spannableStringBuilder = SpannableStringBuilder()
                    binding.vContainerFL.setBackgroundResource(if (!isSelect) R.drawable.mall_sku_not_edit else R.drawable.mall_sku_select)
                    spannableStringBuilder.append(propInfoValue.name).append("（缺货）")
                    // The span covers only the name, from 0 to name.length; for the name "Red" it
                    // colors [0,3). It uses th19_d when unselected and cff3c08 when selected. The
                    // suffix takes the th19_d text color set below, which the span overrides for
                    // the name.
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, if (!isSelect) R.color.th19_d else R.color.cff3c08)), 0, propInfoValue.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.vPropTV.text = (spannableStringBuilder)
                    binding.vSinglePropTV.text = (spannableStringBuilder)
                    binding.vSinglePropTV.setTextColor(ContextCompat.getColor(context, R.color.th19_d))
                    binding.vPropTV.setTextColor(ContextCompat.getColor(context, R.color.th19_d))
                }
            }
        }


        /**
         * Double dispatch: the visitor receives this concrete holder.
         */
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }


        /**
         * Null until the first setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out SkuItemVO2>? {
            return currentData
        }

        /**
         * Empty, so property changes do not restyle the option; the row updates only through a new
         * setData.
         */
        override fun onPropertyChanged(observable: Observable?, data: SkuItemVO2, propertyId: Int) {
        }
    }
}
