/*
 * Builds the list view holder for the province chooser's empty-state row. It inflates a data
 * binding and returns a holder that is also reactive. setData remembers the item, binds it and its
 * text, and flushes the binding. onPropertyChanged replays setData, so a text change made on the
 * item redraws the row. getReactiveDataIfExist gives back the last bound item so the list
 * framework can link holder and item. The interaction handler is set on the binding once, when the
 * holder is created.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChooseProvinceEmptyBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChooseProvinceEmptyVHCreator(private val itemInteract: ChooseProvinceEmptyItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChooseProvinceEmptyVO2, AppVhChooseProvinceEmptyBinding> {
        DataBindingUtil.inflate<AppVhChooseProvinceEmptyBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_choose_province_empty, parent, false).let { binding ->
            return object : DataBindingViewHolder<ChooseProvinceEmptyVO2, AppVhChooseProvinceEmptyBinding>(binding),
                    IReactiveViewHolder<ChooseProvinceEmptyVO2> {

                // Holds the last item passed to setData, which may be null. It is the only state
                // getReactiveDataIfExist reads.
                var mData: ChooseProvinceEmptyVO2? = null

                override fun onPropertyChanged(observable: Observable?, data: ChooseProvinceEmptyVO2, propertyId: Int) {
                    this.setData(data)
                }

                override fun setData(data: ChooseProvinceEmptyVO2?) {
                    super.setData(data)
                    mData = data
                    // Both the vo variable and the text view are set, so the text shows even if
                    // the layout does not bind vo to it.
                    binding.vo = data
                    binding.tvText.text = data?.showText
                    // Applies the bindings now instead of on the next frame, so the row is already
                    // updated when the holder is measured.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out ChooseProvinceEmptyVO2>? {
                    return mData
                }
            }.also { binding.itemInteract = itemInteract }
        }
    }


}
