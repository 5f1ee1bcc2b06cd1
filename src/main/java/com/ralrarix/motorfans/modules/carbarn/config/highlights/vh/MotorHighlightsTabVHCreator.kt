/*
 * Builds the recycler view holder for a highlights tab item. It inflates the data-binding layout
 * and routes a click on the card to the supplied interaction callback. On each setData it stores
 * the item, pushes it into the binding and tints the card by the item's selection flag. The holder
 * keeps the last bound item in mData, which both the click handler and getReactiveDataIfExist
 * read, so a click before the first bind does nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsTabBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorHighlightsTabVHCreator(private val itemInteract: MotorHighlightsTabItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHighlightsTabVO2, AppVhMotorHighlightsTabBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorHighlightsTabBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_motor_highlights_tab,
            parent,
            false)
        val vh = object : DataBindingViewHolder<MotorHighlightsTabVO2, AppVhMotorHighlightsTabBinding>(binding),
            IReactiveViewHolder<MotorHighlightsTabVO2> {
            var mData: MotorHighlightsTabVO2? = null

            // The listener is registered once per holder, not on every bind, so it reads whatever
            // item mData holds at click time.
            init {
                binding.vContainerCV.setOnClickListener{
                    handleCardClick(this@MotorHighlightsTabVHCreator,it)
                }
            }


            private fun handleCardClick(creator: MotorHighlightsTabVHCreator, view: View) {
                // When no item is bound or the creator was given a null callback, the click is
                // dropped.
                mData?.let {
                    creator.itemInteract?.onItemClick(it)
                }
            }

            override fun setData(data: MotorHighlightsTabVO2?) {
                super.setData(data)

                mData = data

                binding.vh = this
                binding.vo = data
                // Applies the new vo right away instead of on the next frame, so a recycled card
                // shows this item's values before it is drawn.
                binding.executePendingBindings()

                // Selected items get c4CF0B6 and others get cffffff_c111e36; with null data the
                // previous color is left as it was.
                mData?.let {
                    binding.vContainerCV.setCardBackgroundColor(
                            if (it.isSelect)
                            context.resources.getColor(R.color.c4CF0B6)
                    else
                        context.resources.getColor(R.color.cffffff_c111e36)
                    )
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the held item as reactive data, or null before any bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorHighlightsTabVO2>? {
                return mData
            }

            // Empty, so later changes to the item only reach the views on the next setData.
            override fun onPropertyChanged(sender: Observable?, data: MotorHighlightsTabVO2, propertyId: Int) {

            }

        }
        // Setting vh and itemInteract here lets layout expressions use them even before the first
        // setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
