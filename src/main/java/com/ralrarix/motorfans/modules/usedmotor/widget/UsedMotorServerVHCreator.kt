/*
 * Creates the recycler view holder that shows the service row of a used-motor detail page from a
 * UsedMotorServerVO2. createViewHolder inflates the data-binding layout and defines a local holder
 * class. The holder gives the binding a tracking context chained to the creator's parent context,
 * and hands the binding the holder and the interaction callback. On each setData the holder sets
 * the arrow's visibility, then clears and rebuilds the flow of tag chips from the submit title and
 * the comma-separated service string. Finally it flushes the binding so the views hold the new
 * values before the row is laid out.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUsedMotorServerBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorServerVHCreator(val interact: UsedMotorServerItemInteract?, val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorServerVO2, AppVhUsedMotorServerBinding> {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        val binding: AppVhUsedMotorServerBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_server, parent, false)
        class UsedMotorServerViewHolder(binding: AppVhUsedMotorServerBinding)
            : DataBindingViewHolder<UsedMotorServerVO2, AppVhUsedMotorServerBinding>(binding), IReactiveViewHolder<UsedMotorServerVO2> {

            // Each holder gets its own tracking context that adds no data of its own and is
            // wrapped by the creator's parent context.
            val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pageCode: String?): List<Pair<String?, String?>>? {
                    return emptyList()
                }
            }.also { it.wrapBy(this@UsedMotorServerVHCreator.parentContext) }

            init {
                // Set once at construction so layout expressions can read the tracking context.
                binding.bp = buryPointContext
            }

            fun createGuaranteeTag(): TextView? {
                val textView = TextView(context)
                textView.textSize = 11f
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = 12.toPx(context)
                layoutParams.bottomMargin = 7.toPx(context)
                textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c81622E))
                textView.text = "担保购车"
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundResource(R.drawable.shape_usedmotor_server_tag)

                val paddingHor = 5.toPx(context)
                val paddingVer = 3.toPx(context)
                textView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_used_motor_bao, 0, 0, 0)
                textView.compoundDrawablePadding = 3.toPx(context)
                textView.layoutParams = layoutParams

                return textView
            }

            // Builds a chip styled like the other tags, with a 12dp end margin and no icon,
            // showing the given text. It never returns null, so setData always adds it, even when
            // the text is empty.
            fun createSubmitTag(submitStr: String?): TextView? {
                val textView = TextView(context)
                textView.textSize = 11f
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = 12.toPx(context)
                layoutParams.bottomMargin = 7.toPx(context)
                textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c81622E))
                textView.text = submitStr
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundResource(R.drawable.shape_usedmotor_server_tag)

                val paddingHor = 5.toPx(context)
                val paddingVer = 3.toPx(context)
                textView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer)
                textView.compoundDrawablePadding = 3.toPx(context)
                textView.layoutParams = layoutParams

                return textView
            }

            // Builds a service chip with a 15dp end margin and centered text; only the exact text
            // "新上架" gets the highlight color, every other value gets the muted one.
            fun createServiceTag(s: String?): TextView? {
                val textView = TextView(context)
                textView.textSize = 11f
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = 15.toPx(context)
                layoutParams.bottomMargin = 7.toPx(context)
                textView.layoutParams = layoutParams

                if (s == "新上架") {
                    textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c5288F6))
                } else {
                    textView.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c666D7F_C7C9D0))
                }
                textView.text = s

                val paddingHor = 5.toPx(context)
                val paddingVer = 3.toPx(context)
                textView.setPadding(paddingHor, paddingVer, paddingHor, paddingVer)
                textView.gravity = Gravity.CENTER

                textView.background = context.resources.getDrawable(R.drawable.shape_used_motor_server_item_bg)
                return textView
            }

            // Kept so getReactiveDataIfExist can return the currently bound item.
            var mData: UsedMotorServerVO2? = null

            // Order matters: the binding receives the item first, then the chips are rebuilt, then
            // pending bindings are executed once at the end.
            override fun setData(data: UsedMotorServerVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data

                // The arrow is hidden only for a non-null item whose umTradingSnapshot is true; a
                // null item shows the arrow.
                if (null != data && data.umTradingSnapshot) {
                    binding.ivUmDetailServerArrow.gone()
                } else {
                    binding.ivUmDetailServerArrow.visible()
                }

                // A recycled holder still carries the chips of its previous item, so the flow is
                // cleared before new chips are added.
                binding.flowTag.removeAllViews()
                createSubmitTag(data?.submitTitle).also {
                    if (it != null) binding.flowTag.addView(it)
                }
                // isEmpty treats null as empty. Splitting "a,b" gives two chips; a trailing comma,
                // as in "a,", gives an extra empty chip.
                if (!TextUtils.isEmpty(data?.service) && data != null) {
                    val splitSymbol = ","
                    val titles = data.service.split(splitSymbol)
                    for (title in titles) {
                        createServiceTag(title)?.let { binding.flowTag.addView(it) }
                    }
                }

                if (null != data && IUserInfoHolder.userInfo.uid == data.userId) {
                    data.isSale
                }
                if (data != null) {
                    IUserInfoHolder.userInfo.uid
                    data.userId
                }
                // Applies the bound values now instead of on the next frame, so the row is
                // measured with its current content.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until setData has run, or after setData(null).
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorServerVO2>? {
                return mData
            }

            // Checks whether i is among the given values, for example inStatus(2, 1, 2) is true;
            // with no values it is false.
            fun inStatus(i: Int, vararg status: Int): Boolean {
                return status.asList().contains(i)
            }

            // Property changes reported by the bound item do not update this holder; only setData
            // refreshes the views.
            override fun onPropertyChanged(p0: Observable?, data: UsedMotorServerVO2, p1: Int) {
            }
        }

        // interact may be null; the layout receives it as it is, together with the holder.
        return UsedMotorServerViewHolder(binding).also {
            binding.vh = it
            binding.itemInteract = interact
        }
    }

}
