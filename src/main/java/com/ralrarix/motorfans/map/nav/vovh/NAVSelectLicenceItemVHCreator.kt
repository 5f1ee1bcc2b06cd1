/*
 * Builds recycler-list rows that each show one licence for selection, with its number, a selected
 * state and an energy-type tag. setData fills the row from the item: it copies the number, mirrors
 * the item's selection flag onto the root view's selected state and the visibility of the selected
 * description, then picks the tag's text, text colour and background from the energy type. Every
 * row's binding shares the one interaction object given to the creator. A row changes only when
 * setData runs again.
 */
package com.ralrarix.motorfans.map.nav.vovh

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutNavLicenceItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class NAVSelectLicenceItemVHCreator(val itemInteract: NAVSelectLicenceItemInteract)
    : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NAVSelectLicenceItemVO, LayoutNavLicenceItemBinding> {
        val binding: LayoutNavLicenceItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.layout_nav_licence_item, parent, false)
        return object : DataBindingViewHolder<NAVSelectLicenceItemVO, LayoutNavLicenceItemBinding>(binding),
                IReactiveViewHolder<NAVSelectLicenceItemVO> {
            var mData: NAVSelectLicenceItemVO? = null

            override fun setData(data: NAVSelectLicenceItemVO?) {
                super.setData(data)
                mData = data
                binding.vo = data
                binding.vh = this
                binding.itemInteract = this@NAVSelectLicenceItemVHCreator.itemInteract
                // A null item or licence shows an empty number instead of stale text from a
                // recycled row.
                binding.tvLicence.text = data?.licenceData?.licenseNum ?: ""
                binding.clRoot.isSelected = data?.isSelected ?: false

                // GONE rather than INVISIBLE, so the description takes no space on unselected
                // rows.
                if (binding.clRoot.isSelected) {
                    binding.tvSelectedDesc.visibility = View.VISIBLE
                } else {
                    binding.tvSelectedDesc.visibility = View.GONE
                }

                // The type is parsed from text: "2" gives 2, while a null, missing or non-numeric
                // value such as "abc" gives null and falls back to 1.
                var type = data?.licenceData?.energyType?.toIntOrNull() ?: 1
                val currentColor: Int
                val currentBg: Int
                val currentText: String

                when (type) {
                    1 -> {// 油车
                        currentText = "油车"
                        currentColor = com.zennerel.emotofine.R.color.c3484DE
                        currentBg = R.drawable.bg_eaf2fb_radius_2
                    }
                    2 -> { // 电车
                        currentText = "纯电"
                        currentColor = com.zennerel.emotofine.R.color.c00bd9d
                        currentBg = R.drawable.bg_e5f8f5_radius_2
                    }
                    else -> {
                        currentText = "油车"
                        currentColor = com.zennerel.emotofine.R.color.c3484DE
                        currentBg = R.drawable.bg_eaf2fb_radius_2
                    }

                }
                // The colour is a resource id, so it is resolved to a colour value against the
                // row's context before use.
                binding.tvType.setTextColor(ContextCompat.getColor(context, currentColor))
                binding.tvType.text = currentText
                binding.tvType.setBackgroundResource(currentBg)

                // Applies the bound variables now, so the row is correct before it is measured and
                // drawn.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(host: Observable?, vo: NAVSelectLicenceItemVO?, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<NAVSelectLicenceItemVO>? {
                return mData
            }

        }
    }

}
