/*
 * Builds and binds one row of the filter's group navigation list and styles it by where its group
 * sits in a NavWindow. The window has previous, current and next group indices. createViewHolder
 * inflates the layout through a tracking-aware inflater, creates FilterNavigationVH, and gives the
 * binding the holder and the item-interaction callback. The holder's init builds two rounded
 * shapes once and wraps its bury-point context in the creator's parent context. setData runs
 * either directly or from onPropertyChanged when the item's window changes, chooses one of four
 * background styles and the selected flag, then flushes the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterNavigationBinding
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.davinci.DaVinCi
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 筛选分组导航项
 */

class FilterNavigationVHCreator(val itemInteract: FilterNavigationItemInteract?,
                                val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    @Suppress("MemberVisibilityCanBePrivate")
    class FilterNavigationVH(
            private val binding: AppVhFilterNavigationBinding,
            creator: FilterNavigationVHCreator
    ) : DataBindingViewHolder<FilterNavigationVO2, AppVhFilterNavigationBinding>(binding), IReactiveViewHolder<FilterNavigationVO2> {
        /**
         * Kept so that getReactiveDataIfExist returns the item this holder last received.
         */
        var mData: FilterNavigationVO2? = null
        /**
         * Built once in init and reused on every setData; preBg and nextBg differ only in which
         * corner argument gets the 8 (converted to pixels) radius.
         */
        val preBg: DaVinCiExpression.Shape
        val nextBg: DaVinCiExpression.Shape

        val buryPointContext = NavBuryPointContext()

        init {
            preBg = DaVinCiExpression.shape()
                .rectAngle()
                .corners(0, 0, 8.toPx(context), 0)
                .solid(context.resources.getColor(com.zennerel.emotofine.R.color.cF8F9FB_292A30))

            nextBg = DaVinCiExpression.shape()
                .rectAngle()
                .corners(0, 8.toPx(context), 0, 0)
                .solid(context.resources.getColor(com.zennerel.emotofine.R.color.cF8F9FB_292A30))
            // wrapBy runs before setBp, so the binding receives a context that is already wrapped
            // by the creator's parent context.
            buryPointContext.wrapBy(creator.parentContext)
            binding.setBp(buryPointContext)
        }

        /**
         * Reactive path: FilterNavigationVO2.Impl forwards window changes here, and rebinding the
         * same item recomputes background and selection from the new window.
         */
        override fun onPropertyChanged(sender: Observable?, data: FilterNavigationVO2, propertyId: Int) {
            setData(data)
        }

        /**
         * With null data the binding still gets vh and vo and executes, but the backgrounds and
         * selected flag keep their previous state.
         */
        override fun setData(data: FilterNavigationVO2?) {
            super.setData(data)
            this.mData = data

            binding.setVh(this)
            binding.setVo(data)

            if (data != null) {
                // If no window has been set yet, a default NavWindow(null, 0, null) is substituted
                // so the comparisons below have something to test.
                val window = data.windowObserver.get() ?: NavWindow(null, 0, null)
                val groupIndex = data.groupIndex
                // Branches are tested in the order pre, cur, next, so the first matching slot
                // wins; for example, with pre=2, cur=3, next=4, groupIndex 3 gets the current
                // style with selected=true, and groupIndex 7 falls to the last branch.
                if (groupIndex == window.pre) { //    pre
                    binding.root.setBackgroundResource(com.zennerel.emotofine.R.color.cFFFFFF_292A30)
                    applyShape(preBg, binding.tv)
                    binding.selected = false
                } else if (groupIndex == window.cur) {                      //    current
                    binding.root.setBackgroundResource(com.zennerel.emotofine.R.color.cFFFFFF_1E1F24)
                    // The current and default branches reset tv to a transparent drawable, so a
                    // shape left from an earlier item on a recycled holder does not remain.
                    binding.tv.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                    binding.selected = true
                } else if (groupIndex == window.next) {                    //    next
                    binding.root.setBackgroundResource(com.zennerel.emotofine.R.color.cFFFFFF_292A30)
                    applyShape(nextBg, binding.tv)
                    binding.selected = false
                } else {
                    binding.root.setBackgroundResource(com.zennerel.emotofine.R.color.cF8F9FB_292A30)
                    binding.tv.setBackgroundResource(com.zennerel.emotofine.R.drawable.transparent)
                    binding.selected = false
                }
            }

            // Applies the pending binding values now instead of on the next frame.
            binding.executePendingBindings()
        }

        /**
         * Order matters here: the expression's start tag is set as the current token, then it is
         * parsed into the DaVinCi and interpreted, and only after that is the built drawable set
         * as the view background.
         */
        private fun applyShape(shape: DaVinCiExpression, bgTargetView: View) {
            val ci = DaVinCi(null, bgTargetView)
            ci.setCurrentToken(shape.startTag())
            shape.injectThenParse(ci)
            shape.interpret()
            ViewCompat.setBackground(bgTargetView, ci.core.build())
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out FilterNavigationVO2>? {
            return mData
        }
    }

    /**
     * vh is set here at creation, and setData sets it again on every bind.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterNavigationVO2, AppVhFilterNavigationBinding> {
        val binding = DataBindingUtil.inflate<AppVhFilterNavigationBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_filter_navigation, parent, false)
        val viewHolder = FilterNavigationVH(binding, this)
        binding.vh = viewHolder
        binding.setItemInteract(itemInteract)
        return viewHolder
    }
}
