/*
 * Builds the recycler view holder for one preview tag chip: it inflates a data-bound layout and,
 * on each bind, shows the tag name with a selected or unselected background and text colour. The
 * holder keeps the bound item in mData so that its one click listener reports whichever item is
 * currently shown to the optional itemInteract. It also implements the reactive-holder interface,
 * so a bound item can find it and push property changes to it.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarportImgPreviewTagItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, in which case clicks are ignored; the same instance is shared by every
 * holder this creator builds.
 */
class MCarportImgPreviewTagItemVHCreator(val itemInteract: MCarportImgPreviewTagItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCarportImgPreviewTagItemVO2, AppVhMCarportImgPreviewTagItemBinding> {
        val dataBinding: AppVhMCarportImgPreviewTagItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_m_carport_img_preview_tag_item,
            parent,
            false
        )
        val dataBindingViewHolder = object : DataBindingViewHolder<MCarportImgPreviewTagItemVO2, AppVhMCarportImgPreviewTagItemBinding>(dataBinding),
            IReactiveViewHolder<MCarportImgPreviewTagItemVO2> {

            var mData: MCarportImgPreviewTagItemVO2? = null

            override fun setData(data: MCarportImgPreviewTagItemVO2?) {
                super.setData(data)
                this.mData = data
                dataBinding.vh = this
                dataBinding.vo = data
                // When data is null, the view keeps the text and styling from its last bind.
                this.mData?.run {
                    dataBinding.vItemNameTV.text = this.tagName
                    // Both branches set the background and colour explicitly, so a recycled holder
                    // never keeps the previous item's selected look.
                    dataBinding.vItemNameTV.setBackgroundResource(
                        if (this.select) R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_3dp
                        else com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp
                    )
                    dataBinding.vItemNameTV.setTextColor(
                        ContextCompat.getColor(context,
                            if (this.select) com.zennerel.emotofine.R.color.c4CF0B6
                            else com.zennerel.emotofine.R.color.c111111
                        )
                    )
                }
                // Pushes the vh and vo variables into the layout's expressions now, rather than on
                // the next frame, so the row is complete before it is drawn.
                dataBinding.executePendingBindings()
            }

            override fun onPropertyChanged(
                sender: Observable?,
                vo: MCarportImgPreviewTagItemVO2,
                propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MCarportImgPreviewTagItemVO2>? = mData

            private fun onTagClick(v: View) {
                mData?.run {
                    itemInteract?.onItemClick(this)
                }
            }

            init {
                // The listener is attached once per holder. onTagClick reads mData when the click
                // happens, so after recycling it reports the newly bound item.
                dataBinding.vItemNameTV.setOnClickListener(this::onTagClick)
            }

        }
        dataBinding.vh = dataBindingViewHolder
        dataBinding.itemInteract = itemInteract
        return dataBindingViewHolder
    }

}
