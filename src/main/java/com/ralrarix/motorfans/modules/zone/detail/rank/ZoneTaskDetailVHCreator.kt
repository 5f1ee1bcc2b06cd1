/*
 * Builds the data-bound row for task detail items and fills it from a ZoneTaskDetailVO2.
 * createViewHolder inflates the layout and puts the holder and the shared interaction callback,
 * which may be null, into the binding. setData then shows or hides the energy view, sets the audit
 * text and colour, loads the cover image and pushes holder and item into the binding before
 * evaluating it at once. The holder keeps the last item so it can report it as reactive data, but
 * it does nothing with property-change notifications.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneTaskDetailBinding
import com.ralrarix.motorfans.modules.global.binding.textColor
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneTaskDetailVHCreator(private val itemInteract: ZoneTaskDetailItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<ZoneTaskDetailVO2, AppVhZoneTaskDetailBinding> {
        // The parent supplies layout parameters only; passing false means the view is not attached
        // to it here.
        val viewBinding = DataBindingUtil.inflate<AppVhZoneTaskDetailBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_task_detail, parent, false)

        // vh is set here and again in setData, so the binding has its holder even before the first
        // item is bound.
        return DetailViewHolder(viewBinding).apply {
            viewBinding.vh = this
            viewBinding.itemInteract = itemInteract
        }
    }

    private class DetailViewHolder(private val viewBinding: AppVhZoneTaskDetailBinding)
        : DataBindingViewHolder<ZoneTaskDetailVO2, AppVhZoneTaskDetailBinding>(viewBinding),
            IReactiveViewHolder<ZoneTaskDetailVO2> {

        /**
         * Written only by setData, and null until the first call.
         */
        var mData: ZoneTaskDetailVO2? = null

        override fun setData(data: ZoneTaskDetailVO2?) {
            super.setData(data)
            this.mData = data

            // taskEnergy is parsed as a Double. Null or non-numeric text counts as 0.0, so "5"
            // shows the energy view while "0", "-1" or "abc" hides it.
            val intValue = data?.bean?.taskEnergy?.toDoubleOrNull() ?: 0.0

            if (intValue > 0) {
                viewBinding.energy?.visible()
            } else {
                viewBinding.energy?.gone()
            }

            // Only statuses "0", "1" and "2" set text and colour. Any other value, including null,
            // clears the text of reasonTv.
            when (mData?.bean?.auditStatus) {
                "0" -> {
                    viewBinding.reasonTv.text = "审核中"
                    viewBinding.reasonTv.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                }
                "1" -> {
                    viewBinding.reasonTv.text = "审核通过"
                    viewBinding.reasonTv.textColor(com.zennerel.emotofine.R.color.c999999)
                }
                "2" -> {
                    // For status "2" the reason is appended after a space only when it has
                    // non-blank text.
                    viewBinding.reasonTv.text = if (mData?.bean?.auditReason.isNullOrBlank()) {
                        "审核不通过"
                    } else {
                        "审核不通过 ${mData?.bean?.auditReason}"
                    }
                    viewBinding.reasonTv.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                }
                else -> {
                    viewBinding.reasonTv.text = ""
                }

            }


            // getImg yields an empty string when the cover is missing; with null data the loader
            // receives null.
            ImageLoader.adapterLoadImg(viewBinding.img, data?.getImg())

            viewBinding.vh = this
            viewBinding.vo = data

            // Applies the vh and vo expressions now rather than on the next frame, so a reused row
            // does not briefly show the previous item's values.
            viewBinding.executePendingBindings()

        }


        /**
         * The item is itself ReactiveData, so this returns the last item set, or null before any
         * setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out ZoneTaskDetailVO2>? = mData

        /**
         * Left empty, so changes forwarded from the item cause no view update and the row
         * refreshes only through setData.
         */
        override fun onPropertyChanged(observable: Observable?, data: ZoneTaskDetailVO2,
                                       propertyId: Int) {
        }

        /**
         * Double dispatch: the visitor gets this concrete holder.
         */
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

    }
}
