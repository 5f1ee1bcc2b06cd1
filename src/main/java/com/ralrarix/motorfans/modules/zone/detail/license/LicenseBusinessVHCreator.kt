/*
 * Builds data-binding view holders for trade cards. Each holder inflates the card layout and
 * stores the bound VO. It writes the holder, the VO and the click handler into the binding, sets
 * the plate text and colour, and shows the wheel tag only when it has text.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhLicenseBusinessBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @description ：上牌业务卡片
 */
class LicenseBusinessVHCreator(private val itemInteract: LicenseBusinessItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LicenseBusinessVO2, AppVhLicenseBusinessBinding> {
        // Inflated with attachToParent false, because the RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<AppVhLicenseBusinessBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_license_business, parent, false)

        val vh = object : DataBindingViewHolder<LicenseBusinessVO2, AppVhLicenseBusinessBinding>(binding),
                IReactiveViewHolder<LicenseBusinessVO2>{
            var mData: LicenseBusinessVO2? = null
            override fun setData(t: LicenseBusinessVO2?) {
                super.setData(t)

                // Kept so that getReactiveDataIfExist can return the row currently shown.
                mData = t
                binding.vh = this
                binding.vo = t

                t?.run {
                    binding.licenseTag.text = licenseTag
                    // isBlank also hides the tag for whitespace-only text, not only for "".
                    if (wheelTag.isBlank()) {
                        binding.wheelTag.gone()
                    } else {
                        binding.wheelTag.visible()
                    }
                    // An unparsable colour falls back to 1: "3" gives 3, while "" or "red" gives
                    // 1.
                    binding.licenseTag.setLicenseColor(licensePlateColor.toIntOrNull() ?: 1)
                }
                // Flushes the bindings now, so a recycled row does not briefly show the previous
                // item's data.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData call.
            override fun getReactiveDataIfExist(): ReactiveData<LicenseBusinessVO2>? = mData

            // Property changes are received but do nothing here.
            override fun onPropertyChanged(sender: Observable?, data: LicenseBusinessVO2, propertyId: Int) {
            }

        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh as DataBindingViewHolder<LicenseBusinessVO2, AppVhLicenseBusinessBinding>
    }


}
