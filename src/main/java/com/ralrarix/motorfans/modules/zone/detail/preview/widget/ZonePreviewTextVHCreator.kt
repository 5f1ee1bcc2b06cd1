/*
 * Builds the RecyclerView holder for a zone preview text item. createViewHolder inflates the
 * data-binding layout and wraps it in an anonymous DataBindingViewHolder that is also an
 * IReactiveViewHolder. It then hands the binding both the holder and the optional interaction
 * callback. Each later setData call stores the item and pushes it into the binding, which renders
 * it at once.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZonePreviewTextBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZonePreviewTextVHCreator constructor(
    private val itemInteract: ZonePreviewTextItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZonePreviewTextVO2, AppVhZonePreviewTextBinding> {
        // Passing the parent with attachToRoot false lets the inflater use the parent's layout
        // params, while the list attaches the view itself.
        val viewBinding: AppVhZonePreviewTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_zone_preview_text,
            parent,
            false
            )

        val result: DataBindingViewHolder<ZonePreviewTextVO2, AppVhZonePreviewTextBinding> =
            object : DataBindingViewHolder<ZonePreviewTextVO2, AppVhZonePreviewTextBinding>(viewBinding),
                IReactiveViewHolder<ZonePreviewTextVO2> {

                var vo: ZonePreviewTextVO2? = null
                var mData: ZonePreviewTextVO2?
                    get() = vo
                    set(value) {
                        vo = value
                    }

                override fun setData(data: ZonePreviewTextVO2?) {
                    super.setData(data)
                    // Keeps the item so getReactiveDataIfExist can return it; mData reads and
                    // writes this same field.
                    vo = data

                    viewBinding.vo = data

                    // Makes the binding apply the new vo now rather than on the next frame, so a
                    // recycled holder does not briefly show the previous item's text.
                    viewBinding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out ZonePreviewTextVO2>? {
                    return vo
                }

                override fun onPropertyChanged(
                    p0: Observable?,
                    data: ZonePreviewTextVO2,
                    id: Int
                ) {
                }
            }

        viewBinding.vh = result
        viewBinding.itemInteract = itemInteract

        return result
    }
}
