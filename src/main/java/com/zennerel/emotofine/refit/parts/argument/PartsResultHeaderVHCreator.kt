/*
 * Creates view holders for the top car header items. Each holder owns a tracking context chained
 * to the creator's parent context and exposes it to the layout; the creator then hands the layout
 * the holder and the shared itemInteract. setData binds the item, asks the compare helper whether
 * the car is already saved, syncs isAddIntoCompare and restyles the compare button, then sets
 * visibility. Any property change on the item reruns setData in full.
 */
package com.zennerel.emotofine.refit.parts.argument

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhResultHeaderPartsBinding
import com.ralrarix.motorfans.modules.global.binding.visible
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.pk.PartsCompareUtils
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 控制车型对比顶部VHCreator绑定
 *
 * @param itemInteract Item事件的回调
 */
class PartsResultHeaderVHCreator(private val itemInteract: PartsResultHeaderItemInteract?,
                                 private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsResultHeaderVO2, AppVhResultHeaderPartsBinding> {
        val binding: AppVhResultHeaderPartsBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_result_header_parts,
                parent,
                false
        )
        val vh: DataBindingViewHolder<PartsResultHeaderVO2, AppVhResultHeaderPartsBinding> = object : DataBindingViewHolder<PartsResultHeaderVO2, AppVhResultHeaderPartsBinding>(binding), IReactiveViewHolder<PartsResultHeaderVO2> {
            val buryPointContext = object : BuryPointContextWrapper() {
                // Contributes no data of its own; tracking data comes from the parent context it
                // is wrapped by.
                override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList();
                }
            }

            var mData: PartsResultHeaderVO2? = null

            init {
                // Links this holder's context under the parent context passed to the creator, so
                // every row carries the parent's tracking data.
                this.buryPointContext.wrapBy(this@PartsResultHeaderVHCreator.parentContext)
                binding.setBp(this.buryPointContext);
            }

            override fun onPropertyChanged(observable: Observable?, data: PartsResultHeaderVO2, propertyId: Int) {
                // Rebinds the whole row rather than only the changed property.
                setData(data)
            }

            override fun setData(data: PartsResultHeaderVO2?) {
                super.setData(data)

                this.mData = data
                binding.setVh(this)
                binding.vo = data

                //添加对比的逻辑
                PartsCompareUtils.SingleHolder.getInstance().isSaveItem(data?.entity?.carId.toString()) {
                    // The flag is written only when the stored state differs; for example, false
                    // on the item and true from the helper becomes true.
                    isAdd -> if (data != null && data.isAddIntoCompare != isAdd) {
                    data.isAddIntoCompare = isAdd
                }
                    // Styling follows the flag after syncing: true gives the added label, icon and
                    // th19 colour; false or a null item gives the add label.
                    if (data?.isAddIntoCompare == true) {
                        binding.tvCompare.text = "已添加"
                        binding.tvCompare.setTextColor(context.resources.getColor(R.color.th19))
                        binding.tvCompare.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.drawable.icon_hint_compare_added), null, null, null)
                    } else {
                        binding.tvCompare.text = "对比"
                        binding.tvCompare.setTextColor(context.resources.getColor(R.color.c06C584))
                        binding.tvCompare.setCompoundDrawablesRelativeWithIntrinsicBounds(context.resources.getDrawable(R.drawable.icon_hint_compare_add), null, null, null)
                    }
                }

                // Button and divider share one rule, so a null item or a showAdd of false hides
                // both.
                binding.tvCompare.visible = data?.showAdd ?: false
                binding.line.visible = data?.showAdd ?: false
                binding.vFactoryNotConfig.visibility = View.GONE
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PartsResultHeaderVO2>? {
                return mData
            }

        }

        binding.setVh(vh)
        // itemInteract is set once per holder and may be null.
        binding.setItemInteract(itemInteract)

        return vh
    }
}
