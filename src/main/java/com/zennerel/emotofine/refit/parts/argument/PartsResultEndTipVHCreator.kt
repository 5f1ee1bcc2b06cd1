/*
 * Creates view holders for the trailing tip row. Each holder inflates the tip layout through data
 * binding and, being reactive, hands its last item back through getReactiveDataIfExist so the item
 * can be linked to it. All display work happens in setData, which stores the item, shows or hides
 * the title from isShow and flushes the bindings.
 */
package com.zennerel.emotofine.refit.parts.argument

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsResultEndTipBinding
import com.ralrarix.motorfans.modules.global.binding.visible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 控制车型对比结尾部分的VHCreator绑定
 *
 * @param itemInteract Item事件的回调
 */
class PartsResultEndTipVHCreator(private val itemInteract: PartsResultEndTipItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsResultEndTipVO2, AppVhPartsResultEndTipBinding> {
        val binding: AppVhPartsResultEndTipBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_parts_result_end_tip,
                parent,
                false
        )
        return object : DataBindingViewHolder<PartsResultEndTipVO2, AppVhPartsResultEndTipBinding>(binding), IReactiveViewHolder<PartsResultEndTipVO2> {
            var mData: PartsResultEndTipVO2? = null

            // Change notifications are ignored, so a new isShow value appears only when setData is
            // called again.
            override fun onPropertyChanged(observable: Observable?, data: PartsResultEndTipVO2, propertyId: Int) {

            }

            override fun setData(data: PartsResultEndTipVO2?) {
                super.setData(data)
                this.mData = data

                // A null item hides the title.
                binding.vTitleInfoTV.visible = (data?.isShow ?: false)

                // Applies the change now rather than on the next frame, so a reused holder does
                // not briefly show the previous item's state.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsResultEndTipVO2>? {
                return mData
            }

        }
    }
}
