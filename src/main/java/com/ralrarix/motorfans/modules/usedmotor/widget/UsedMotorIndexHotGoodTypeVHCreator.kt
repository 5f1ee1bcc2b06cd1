/*
 * Builds and fills the type-tag cards of a list. The creator inflates the data-bound layout, wraps
 * it in GoodTypeViewHolder and gives the layout both the holder and the shared itemInteract. At
 * construction, the holder links its own tracking context under the creator's parentContext and
 * sets the card width once from the screen width. Each setData call stores the item and rebinds it
 * as vo. It then flushes pending bindings and writes an icon and a label straight into the views.
 * The holder reports the stored item as its reactive data, but it ignores the item's property
 * changes.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexHotGoodTypeBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.UMConfig
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorIndexHotGoodTypeVHCreator(
        val itemInteract: UsedMotorIndexHotGoodTypeItemInteract?,
        val parentContext:BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexHotGoodTypeVO2,AppVhUsedMotorIndexHotGoodTypeBinding> {
        val binding: AppVhUsedMotorIndexHotGoodTypeBinding =
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_used_motor_index_hot_good_type,
                        parent, false)
        // The creator is passed in so that the holder's init can reach parentContext.
        val vh = GoodTypeViewHolder(binding,this)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}

class GoodTypeViewHolder(
        private val binding: AppVhUsedMotorIndexHotGoodTypeBinding,
        creator: UsedMotorIndexHotGoodTypeVHCreator
)
    : DataBindingViewHolder<UsedMotorIndexHotGoodTypeVO2,AppVhUsedMotorIndexHotGoodTypeBinding>(binding),
        IReactiveViewHolder<UsedMotorIndexHotGoodTypeVO2>{
    /**
     * The last item passed to setData. It stays null until the first call or after a null item.
     */
    var mData: UsedMotorIndexHotGoodTypeVO2? = null
    val buryPointContext = UsedMotorIndexHotGoodTypeBuryPointContext()
    init {
        // Linked under the creator's parentContext before the layout receives it as bp, so every
        // card in the list chains to the same parent context.
        buryPointContext.wrapBy(creator.parentContext)
        binding.bp=buryPointContext
        val layoutParams = binding.cardview.layoutParams
        if (layoutParams != null) {
            // When the params are null, the card keeps its layout width. The Int division runs
            // before the doubling: with a width of 1080 and toPx giving 141, (1080 - 141) / 9 =
            // 104, and 104 * 2 = 208 px.
            layoutParams.width = (ScreenUtil.getScreenWidth(context) - toPx(47, binding.cardview))/9*2
            // Assigning the params back is what makes the view take the new width.
            binding.cardview.layoutParams = layoutParams
        }
    }

    override fun setData(t: UsedMotorIndexHotGoodTypeVO2?) {
        super.setData(t)
        mData=t
        binding.vh = this
        binding.vo = t
        // Forces the pending binding expressions to run now, ahead of the direct view writes
        // below, instead of on the next frame.
        binding.executePendingBindings()

        //绑定具体数据
        mData?.let {
            // A null item skips both writes. When the tag id has no entry in UMConfig.umTypeMap,
            // setImageResource is skipped and the image view keeps the drawable it already had,
            // while the label is still replaced.
            UMConfig.umTypeMap[it.idCondition.id]?.apply{
                binding.vUmTypeIV.setImageResource(this)
            }
            binding.vUmTypeTV.text = it.idCondition.displayText
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The item is itself the reactive data, so this returns whatever setData stored last.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexHotGoodTypeVO2>? {
        return mData
    }

    /**
     * Changes forwarded by the item's callback end here; the card changes only through setData.
     */
    override fun onPropertyChanged(dataInstance: Observable?, data: UsedMotorIndexHotGoodTypeVO2, propertyId: Int) {
        // do nothing
    }

}
