/*
 * Creates the large special-activity card holder for a RecyclerView list. The card height is sized
 * once from the screen width when the holder is built. The holder is also a reactive view holder:
 * a visitor can reach it through accept, and getReactiveDataIfExist hands back the item it last
 * bound. Each bind stores the item in mData and passes it to the binding. The interaction callback
 * and the holder are put into the binding once per holder.
 */
package com.ralrarix.motorfans.modules.index.vh.special

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSpecialActivityBigBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SpecialActivityBigVHCreator(itemInteract: SpecialActivityBigItemInteract?) : ViewHolderCreator() {

    val itemInteract: SpecialActivityBigItemInteract? = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SpecialActivityBigVO2, AppVhSpecialActivityBigBinding> {
        val binding: AppVhSpecialActivityBigBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_special_activity_big,
            parent,
            false
        )
        val vh: DataBindingViewHolder<SpecialActivityBigVO2, AppVhSpecialActivityBigBinding> =
            object : DataBindingViewHolder<SpecialActivityBigVO2, AppVhSpecialActivityBigBinding>(binding),
                IReactiveViewHolder<SpecialActivityBigVO2> {
                var mData: SpecialActivityBigVO2? = null

                // Runs once per holder, so rotating or resizing the window does not recompute the
                // height of a holder that already exists.
                init {
                    // card height follows the screen width minus the horizontal margins
                    val width: Int = ScreenUtil.getScreenWidth(context)
                    // Subtracts the two 14-unit margins converted by toPx, then scales the result.
                    // For example, with a width of 1080 px and 14 + 14 converting to 84 px, (1080
                    // - 84) * 0.3768 = 375.29, which truncates to 375.
                    val height: Int = ((width - (14 + 14).toPx(context)) * 0.3768f).toInt()
                    val lp = binding.cardView.layoutParams
                    lp.height = height
                    // The params are reassigned, not only changed in place, so the view requests a
                    // new layout with the new height.
                    binding.cardView.layoutParams = lp
                }

                override fun setData(vo: SpecialActivityBigVO2?) {
                    super.setData(vo)
                    mData = vo
                    // No executePendingBindings call, so the layout picks up the item on the next
                    // frame.
                    binding.vo = vo
                }

                // Visitor double dispatch: the visitor gets this holder as its reactive type.
                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // The item itself is the ReactiveData, so this is null until setData has run.
                override fun getReactiveDataIfExist(): ReactiveData<out SpecialActivityBigVO2>? {
                    return mData
                }

                override fun onPropertyChanged(observable: Observable?, data: SpecialActivityBigVO2, propertyId: Int) {
                }

            }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
