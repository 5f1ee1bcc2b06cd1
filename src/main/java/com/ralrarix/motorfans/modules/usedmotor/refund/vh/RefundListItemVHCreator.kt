/*
 * Builds the recycler row for one refund-progress entry: it inflates the data-bound layout, then
 * each setData call restyles the row by its position in the list, rebuilds the image grid and
 * finally hands the entry to the layout's bindings. The first entry gets the big title, a
 * highlighted dot and dark text, and later entries get muted text. The decorate line below the row
 * depends on whether it is the last entry. The creator's itemInteract and the holder itself are
 * put on the binding once, so layout expressions can call back into them.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefundListItemBinding
import com.ralrarix.motorfans.modules.usedmotor.refund.GridImageShowCallback
import com.ralrarix.motorfans.modules.usedmotor.refund.GridImageShowController
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RefundListItemVHCreator(
        val itemInteract: RefundListItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundListItemVO2, AppVhRefundListItemBinding> {
        // attachToRoot is false because the recycler view attaches the row itself.
        val viewBinding = DataBindingUtil.inflate<AppVhRefundListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_refund_list_item,
                parent,
                false)

        // The holder also acts as a reactive holder: it keeps the last bound entry in mData and
        // returns it from getReactiveDataIfExist.
        val viewHolder = object : DataBindingViewHolder<RefundListItemVO2, AppVhRefundListItemBinding>(viewBinding),
                IReactiveViewHolder<RefundListItemVO2> {

            var mData: RefundListItemVO2? = null

            // Replaced with a new controller on every setData, so the click callback always reads
            // the entry bound last.
            var imageController: GridImageShowController? = null

            override fun setData(data: RefundListItemVO2?) {
                super.setData(data)
                mData = data
                data?.let {
                    viewBinding.let {
                        // Both branches set every view they touch, because a reused holder may
                        // still carry the other style from its previous entry.
                        if (data.itemIndex == 0) {
                            viewBinding.tvBigTitle.visible()
                            viewBinding.topSpace.gone()

                            viewBinding.firstDot.visible()
                            viewBinding.normalDot.gone()

                            viewBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.bg_ff3c08))
                            viewBinding.tvSubDesc.setTextColor(ContextCompat.getColor(context, R.color.colorTextFirst))
                            viewBinding.tvSubCopyWrite.setTextColor(ContextCompat.getColor(context, R.color.colorTextFirst))
                            viewBinding.tvSubTime.setTextColor(ContextCompat.getColor(context, R.color.colorTextFirst))

                            (viewBinding.viewDecorateLine.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                // Extra 4dp gap above the line, only for the first entry; the
                                // other branch resets it to 0.
                                topMargin = Utility.dip2px(4f)
                            }

                        } else {
                            viewBinding.tvBigTitle.gone()
                            viewBinding.topSpace.visible()
                            viewBinding.firstDot.gone()
                            viewBinding.normalDot.visible()

                            viewBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                            viewBinding.tvSubDesc.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                            viewBinding.tvSubCopyWrite.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                            viewBinding.tvSubTime.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))

                            (viewBinding.viewDecorateLine.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                topMargin = 0
                            }
                        }
                        // With listSize 1, entry 0 is both first and last and shows no line. With
                        // listSize 3, entries 0 and 1 show the normal line and entry 2 shows only
                        // viewDecorateLineLast.
                        if (data.itemIndex == 0 && data.itemIndex == data.listSize - 1) {
                            viewBinding.viewDecorateLine.gone()
                            viewBinding.viewDecorateLineLast.gone()
                        } else if (data.itemIndex == data.listSize - 1) {
                            viewBinding.viewDecorateLine.gone()
                            viewBinding.viewDecorateLineLast.visible()
                        } else {
                            viewBinding.viewDecorateLine.visible()
                            viewBinding.viewDecorateLineLast.gone()
                        }

                        //处理图片
                        imageController = GridImageShowController(viewBinding.recyclerImage, object : GridImageShowCallback {
                            // The clicked image is found in the entry's own list by matching its
                            // URL, and the viewer opens at that position.
                            override fun onItemClick(position: Int, vo: RefundShowImageVO2, clickView: View) {
                                // an image that is not found opens the viewer at the first image
                                val index = data.imagesUrlList?.indexOfFirst { it.imgUrl == vo.imageUrl }?.takeIf { it >= 0 }
                                // The viewer opens only when the entry has images, so a click on
                                // an empty list does nothing.
                                if (!data.imagesUrlList.isNullOrEmpty()) ImageActivity.startSelfForImageInfo(context, clickView, data.imagesUrlList, index ?: 0)
                            }
                        })

                        val imagesUrlList = data.imagesUrlList
                        // With a null or empty list the new controller gets no images.
                        if (!imagesUrlList.isNullOrEmpty()) {
                            // A null URL becomes an empty string, so the grid keeps one cell per
                            // image.
                            imageController?.setImageList(
                                    imagesUrlList.map { it.imgUrl ?: "" })
                        }

                        data.copyWriting.let { copyWriting ->
                            //处理文案
                            viewBinding.tvSubCopyWrite.isVisible = !copyWriting.isNullOrBlank()
                        }
                    }
                }

                // executePendingBindings applies the new entry at once rather than on the next
                // frame, so a recycled row never shows the old entry's values.
                viewBinding.vo = data
                viewBinding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefundListItemVO2>? {
                // Null until the first setData.
                return mData
            }

            // Left empty, so property changes on the entry do not update the row; only a new
            // setData does.
            override fun onPropertyChanged(p0: Observable?, data: RefundListItemVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // Set once per holder, not per entry, since neither changes when the row is rebound.
        viewBinding.vh = viewHolder
        viewBinding.itemInteract = itemInteract
        return viewHolder
    }
}
