/*
 * Builds view holders for a dialog's selectable case list. Each bind sets the binding variables
 * and also writes the item's selection state, image, title and add-button flag directly onto the
 * views, then flushes bindings. The click handler is fixed per holder at creation, and the holder
 * exposes its current item as reactive data.
 */
package com.zennerel.emotofine.refit.game

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDialogGameSelectCaseBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DialogGameSelectCaseVHCreator(private val itemInteract: DialogGameSelectCaseItemInteract?):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DialogGameSelectCaseVO2, AppVhDialogGameSelectCaseBinding> {
        val inflate = DataBindingUtil.inflate<AppVhDialogGameSelectCaseBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_dialog_game_select_case, parent, false
        )
        var vh = object : DataBindingViewHolder<DialogGameSelectCaseVO2, AppVhDialogGameSelectCaseBinding>(inflate), IReactiveViewHolder<DialogGameSelectCaseVO2>{
            var mData: DialogGameSelectCaseVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: DialogGameSelectCaseVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: DialogGameSelectCaseVO2?) {
                super.setData(data)
                mData = data
                inflate.vh = this
                inflate.vo = data
                // A null item counts as unselected, so the selection icon and background are
                // hidden.
                inflate?.selectIcon?.let { setVisible(it, mData?.isSelect ?: false) }
                inflate?.selectBg?.let { setVisible(it, mData?.isSelect ?: false) }
                // The typeface is set in both branches because holders are reused; otherwise a
                // holder that last showed a selected item would keep bold text.
                if (mData?.isSelect == true){
                    inflate?.content?.typeface = Typeface.DEFAULT_BOLD
                }else{
                    inflate?.content?.typeface = Typeface.DEFAULT
                }
                ImageLoader.adapterLoadImg(inflate.img, data?.gameRecordBean?.sketchImg)
                // The title falls back to an empty string, so a reused holder never keeps the
                // previous item's text. The add layout shows only when isAddBtn is true.
                inflate.content.text = data?.gameRecordBean?.title ?: ""
                setVisible(inflate.addLayout,data?.isAddBtn ?: false)

                inflate.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out DialogGameSelectCaseVO2>? {
                return mData
            }
        }
        inflate.vh = vh
        inflate.itemInteract = itemInteract
        return vh
    }

}
